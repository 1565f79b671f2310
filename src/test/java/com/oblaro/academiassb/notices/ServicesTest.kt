/*
 * Walks the services screens against the test server, checking what each list shows and the JSON
 * each form posts. services logs in, writes three permission ids into preferences so the hub shows
 * its rows, and then launches the hub. tap clicks a view and opens the activity the click started.
 * The main test goes from the list to the detail and the edit screen, then to the add screen,
 * where it fills the spinners in order. The reload flags are reset around every test.
 */
package com.oblaro.academiassb.notices

import android.app.Activity
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.serviceandcommunities.services.ServiceActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.hosteldetails.HostelDetailsActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.AddServiceActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.EditServiceActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.ServiceDetailActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.fragments.PastServiceFragment
import com.oblaro.academiassb.modules.serviceandcommunities.services.transportdetails.TransportDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test

/** Services: my services (current, past, add, edit, detail), hostel and transport details. */
class ServicesTest : AppTest() {

    /**
     * Runs both before and after each test, so the static reload flags start every test as a fresh
     * start has them, even if an earlier test left screens open.
     */
    @Before
    @After
    fun freshFlags() = resetReloadFlags()

    /** Logs in and opens the services screen with the rows the dashboard's privileges grant. */
    private fun services(user: String, password: String): Activity {
        login(user, password)
        // Written after login and before the launch, so the hub sees these permission ids when it
        // is created.
        SharedPrefrenceManager(context).setModulePermissionList("module_permission", arrayListOf(10210, 10057, 10059))
        return launch(ServiceActivity::class.java)
    }

    private fun tap(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        // next gives what the click started and open runs it, so the caller gets the new screen as
        // a live activity.
        return open(next(activity))
    }

    @Test
    fun myServicesListAddEditAndDetail() {
        val myServices = tap(services("student1", "Student@123"), R.id.llMyService)
        val current = rowsIn(myServices.window.decorView, 1)
        // The past services list lives in its own fragment, so its rows are looked up under that
        // fragment's view rather than the window.
        val past = (myServices as FragmentActivity).supportFragmentManager.fragments.first { it is PastServiceFragment }
        rowsIn(past.requireView(), 1)
        assertTrue(texts(myServices).contains("Lunch club"))

        current.row(0).performClick()
        val detail = open(next(myServices))
        assertEquals(ServiceDetailActivity::class.java, detail.javaClass)
        assertTrue(waitFor { texts(detail).contains("Termly instalments") })

        val edit = tap(detail, R.id.ivEdit)
        assertEquals(EditServiceActivity::class.java, edit.javaClass)
        assertTrue(waitFor { edit.findViewById<Spinner>(R.id.spnFeePlanStage).adapter?.count == 2 })
        settle()
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(waitFor { server.bodies("rest/personServiceOpted/update").isNotEmpty() })
        val updated = JSONObject(server.bodies("rest/personServiceOpted/update").single())
        assertEquals("601", updated.getString("id"))
        assertEquals(51, updated.getJSONObject("service").getInt("id"))
        assertTrue(waitFor { edit.isFinishing })

        myServices.findViewById<View>(R.id.ivAdd).performClick()
        val add = open(next(myServices))
        assertEquals(AddServiceActivity::class.java, add.javaClass)
        // choose waits until each spinner holds the given count, selects position 1 (the second
        // choice), then waits for requests to stop, so the next spinner's options can arrive
        // before it is chosen.
        choose(add.findViewById(R.id.spnServiceName), 3, 1)
        choose(add.findViewById(R.id.spnFeePlan), 2, 1)
        choose(add.findViewById(R.id.spnFeePlanRule), 2, 1)
        choose(add.findViewById(R.id.spnFeePlanStage), 3, 1)
        assertTrue(waitFor { texts(add).contains("450.0") })
        val amounts = server.received.filter { it.path.endsWith("ByFeePlanStageIdForServiceOptInScreen") }
        // Every amount lookup must carry raiseBillCategory=BILL_RECEIVABLE as a whole query
        // parameter; splitting on & keeps a longer value from matching.
        assertTrue(amounts.isNotEmpty() && amounts.all { "raiseBillCategory=BILL_RECEIVABLE" in it.query!!.split('&') })
        // Months are zero-based in the picker: 0 is January, so this day must be sent as
        // 2027-01-04, and 6 is July.
        pickDate(add.findViewById(R.id.tvStartDate), 2027, 0, 4)
        pickDate(add.findViewById(R.id.tvEndDate), 2027, 6, 16)
        add.findViewById<View>(R.id.btnSubmit).performClick()
        // On failure the message shows the latest toast, the screen's texts and the paths
        // requested, to show why nothing was created.
        assertTrue("${toast()} ${texts(add)} ${server.received.map { it.path }}", waitFor { server.bodies("rest/personServiceOpted/create").isNotEmpty() })
        val created = JSONObject(server.bodies("rest/personServiceOpted/create").single())
        // checkPersonCovered may be asked more than once, and its last body must name service 51.
        assertEquals(51, JSONObject(server.bodies("rest/personServiceOpted/checkPersonCovered").last()).getJSONObject("service").getInt("id"))
        assertEquals(61, created.getJSONObject("feePlan").getInt("id"))
        assertEquals(81, created.getJSONObject("feePlanRuleStage").getInt("id"))
        assertEquals("2027-01-04", created.getString("fromDate"))
        assertEquals("450.0", created.getString("amountToBePaid"))
        assertTrue(waitFor { add.isFinishing })
    }

    @Test
    fun aParentWithNoServicesSeesTheEmptyState() {
        val myServices = tap(services("parent1", "Parent@123"), R.id.llMyService)
        assertTrue(waitFor { myServices.findViewById<View>(R.id.superStateView).visibility == View.VISIBLE })
    }

    @Test
    fun hostelAndTransportDetails() {
        val hub = services("student1", "Student@123")
        val hostels = tap(hub, R.id.llHostelDetails)
        rowsIn(hostels.window.decorView, 2).row(0).performClick()
        val hostel = open(next(hostels))
        assertEquals(HostelDetailsActivity::class.java, hostel.javaClass)
        assertTrue(waitFor { texts(hostel).contains("Room allotment letter") })
        hostel.findViewById<View>(R.id.rlAttachment).performClick()
        // Only the download request is checked: tapping the attachment must ask for the file's
        // download path.
        assertTrue(waitFor { server.received.any { it.path == "rest/documents/downloadFile/c2VjcmV0LTkzMQ" } })

        val routes = tap(hub, R.id.llTransportDetails)
        rowsIn(routes.window.decorView, 2).row(1).performClick()
        val route = open(next(routes))
        assertEquals(TransportDetailActivity::class.java, route.javaClass)
        assertTrue(texts(route).toString(), texts(route).contains("BUS-12"))
    }
}
