/*
 * Drives the groups screens end to end on top of AppTest, logging in as student1, writing a module
 * permission list and launching GroupActivity before following taps into the community or
 * committee screens. Each step clicks a view on the current screen and opens the activity that
 * click started, so every screen is reached only through the one before it. Request bodies
 * captured by server are parsed as JSON to check the ids and dates the edit and add screens sent.
 * Reload flags are reset before and after every test so no state carries between tests.
 */
package com.oblaro.academiassb.notices

import android.app.Activity
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.serviceandcommunities.groups.GroupActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.AcademyLocationActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.MyCommitteeDetailActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.ParticipantsActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.AddCommunityActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.CommunityDetailsActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.EditCommunityActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.fragments.PastCommunityFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test

/** Groups: communities (list, add, details, edit) and committees (list, detail, participants, locations). */
class GroupsTest : AppTest() {

    /**
     * Annotated as both setup and teardown, so the reset runs on each side of every test.
     */
    @Before
    @After
    fun freshFlags() = resetReloadFlags()

    /**
     * Login has to happen before the permission list is stored and before GroupActivity starts,
     * since both tests enter the groups screens only through this helper.
     */
    private fun groups(): Activity {
        login("student1", "Student@123")
        SharedPrefrenceManager(context).setModulePermissionList("module_permission", arrayListOf(10211, 10061))
        return launch(GroupActivity::class.java)
    }

    /**
     * Clicks the view with the given id and returns the activity that click started; the passed
     * activity must be one whose click actually starts a new screen.
     */
    private fun tap(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        return open(next(activity))
    }

    @Test
    fun communitiesListAddDetailsAndEdit() {
        val communities = tap(groups(), R.id.llMyCommunity)
        // Current and past communities are each expected to hold one row; the past list is found
        // by fragment type because both lists live inside the same activity.
        val current = rowsIn(communities.window.decorView, 1)
        val past = (communities as FragmentActivity).supportFragmentManager.fragments.first { it is PastCommunityFragment }
        rowsIn(past.requireView(), 1)
        assertTrue(texts(communities).contains("Chess club"))

        current.row(0).performClick()
        val details = open(next(communities))
        assertEquals(CommunityDetailsActivity::class.java, details.javaClass)
        assertTrue(texts(details).contains("Debate society"))
        val edit = tap(details, R.id.ivEdit)
        assertEquals(EditCommunityActivity::class.java, edit.javaClass)
        val editName = edit.findViewById<Spinner>(R.id.spnCommunityName)
        // Submitting before the spinner has its four entries and position 1 selected would send a
        // different community, so the wait guards the update body checked below.
        assertTrue(waitFor { editName.adapter?.count == 4 && editName.selectedItemPosition == 1 })
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(waitFor { server.bodies("rest/personCommunity/update").isNotEmpty() })
        // single() also fails the test if more than one update request was sent.
        val updated = JSONObject(server.bodies("rest/personCommunity/update").single())
        assertEquals(701, updated.getInt("id"))
        assertEquals(11, updated.getJSONObject("community").getInt("id"))
        assertTrue(waitFor { edit.isFinishing })

        communities.findViewById<View>(R.id.ivAdd).performClick()
        val add = open(next(communities))
        assertEquals(AddCommunityActivity::class.java, add.javaClass)
        // Picks from the same four-entry spinner as the edit screen, and the create body must then
        // carry community id 12.
        choose(add.findViewById(R.id.spnCommunityName), 4, 2)
        // The month argument is zero-based, so 2027, 0, 11 must reach the server as 2027-01-11.
        pickDate(add.findViewById(R.id.tvDOJ), 2027, 0, 11)
        add.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(waitFor { server.bodies("rest/personCommunity/create").isNotEmpty() })
        val created = JSONObject(server.bodies("rest/personCommunity/create").single())
        assertEquals(12, created.getJSONObject("community").getInt("id"))
        assertEquals("2027-01-11", created.getString("joiningDate"))
        assertTrue(waitFor { add.isFinishing })
    }

    @Test
    fun committeeDetailParticipantsAndLocations() {
        val committees = tap(groups(), R.id.llMyCommittees)
        rowsIn(committees.window.decorView, 2).row(0).performClick()
        val committee = open(next(committees))
        assertEquals(MyCommitteeDetailActivity::class.java, committee.javaClass)
        // The committee detail is loaded once the text (2) appears exactly twice.
        assertTrue(waitFor { texts(committee).count { it == "(2)" } == 2 })

        val participants = tap(committee, R.id.rlParticipants)
        assertEquals(ParticipantsActivity::class.java, participants.javaClass)
        rowsIn(participants.window.decorView, 2)
        assertTrue(texts(participants).contains("Kemi Adebayo"))

        // tap is called on committee again, so the locations screen opens from the committee
        // detail, not from participants.
        val locations = tap(committee, R.id.rlAcademyLocation)
        assertEquals(AcademyLocationActivity::class.java, locations.javaClass)
        assertTrue(waitFor { texts(locations).contains("Junior campus") })
    }
}
