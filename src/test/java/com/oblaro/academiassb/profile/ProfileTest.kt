/*
 * Exercises the profile hub's screens against the test server: personal and contact edits,
 * documents with download and upload, disciplinary records, fee payers, medical conditions and
 * parents. fromProfile logs in, drains the activities the dashboard starts, grants edit permission
 * ids in preferences, selects the drawer's profile item and opens the given hub row. rows waits
 * for a list to fill and settle, tap clicks a row or a view inside it, and put reads the latest
 * update body. Two content providers answer the file chooser's name query and the Downloads
 * insert, so upload and download run under Robolectric.
 */
package com.oblaro.academiassb.profile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.UserInfoActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.MisconductDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.NegativeIncidentDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.PositiveIncidentDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentUploadActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentsDetailActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.FeePayerDetailActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.MyContactDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.MyPersonalDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.PersonalInformationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The profile hub's jobs, each reached from the dashboard drawer's "my profile". */
class ProfileTest : AppTest() {

    /** Logs in, opens the dashboard and its drawer's profile item, then the hub's [row]. */
    private fun fromProfile(row: Int): Activity {
        val dashboard = open(login("student1", "Student@123")) as DashboardActivity
        settle()
        // Drains every activity the dashboard started on launch, so the following next call
        // returns the profile hub and not one of these.
        while (shadowOf(dashboard).nextStartedActivity != null) Unit
        // The edit permissions the dashboard keeps from the student's feature privileges.
        SharedPrefrenceManager(context).setModulePermissionList(
            "module_permission", arrayListOf(10439, 10440, 10441, 10126, 10130, 10438, 10436, 10437)
        )
        val menu = dashboard.findViewById<NavigationView>(R.id.nav_view).menu
        // Calls the activity's drawer item handler directly instead of opening the drawer and
        // tapping the item.
        dashboard.onNavigationItemSelected(menu.findItem(R.id.myProfile))
        val hub = open(next(dashboard))
        // Checked with assertTrue rather than a cast, so a wrong screen fails as an assertion.
        assertTrue(hub is UserInfoActivity)
        hub.findViewById<View>(row).performClick()
        return open(next(hub))
    }

    /**
     * Callers whose list sits in a pager pass that list, and otherwise the activity's recyclerView
     * is used. The method waits for at least one row, then settles so rows are laid out before tap
     * asks for their view holders.
     */
    private fun rows(activity: Activity, list: RecyclerView = activity.findViewById(R.id.recyclerView)): RecyclerView {
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        settle()
        return list
    }

    private fun tap(list: RecyclerView, position: Int, on: Int? = null) {
        // Throws when the row has no view holder yet, which is why rows settles before returning
        // the list.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (on != null) item.findViewById(on) else item).performClick()
    }

    /** Asserts [ok], telling the latest toast when it fails. */
    private fun check(ok: Boolean) = assertTrue("toast: ${toast()}", ok)

    /**
     * Reads the body of the latest update request and throws when none has been sent.
     */
    private fun put(): JSONObject = JSONObject(server.bodies("rest/student/updateStudentForMobileApp").last())

    @Test
    fun personalDetailsShowTheHoldAndSaveTheFieldsNotLocked() {
        val info = fromProfile(R.id.tvPersonalDetails)
        assertTrue(info is PersonalInformationActivity)
        assertTrue(texts(info).contains("Amara Okafor"))
        // Waits for the static hold flags the personal information screen sets once its lookups
        // answer, before its edit screen is opened.
        assertTrue(waitFor { PersonalInformationActivity.holdPersonalDetails && PersonalInformationActivity.lockMobileNo })
        info.findViewById<View>(R.id.fabPersonalDetails).performClick()
        val edit = open(next(info)) as MyPersonalDetailsActivity
        val salutation = edit.findViewById<Spinner>(R.id.spnSalutation)
        // Waits until the education text, the salutation options and the disability list are all
        // in, since the submitted body is checked for each.
        assertTrue(waitFor { edit.findViewById<TextView>(R.id.tvCurrentEducation).text != null && salutation.adapter != null && edit.disabilitiesList?.isNotEmpty() == true })
        settle()
        // The place of birth is locked: read-only, with its hold shown.
        assertFalse(edit.findViewById<EditText>(R.id.etPOB).isEnabled)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.tvPlaceOfBirthHold).visibility)
        // The loaded salutation has id 2; after position 3 is selected the body must carry id 3.
        assertEquals(2, edit.selectedSalutationId)
        salutation.setSelection(3)
        settle()
        typeIn(edit.findViewById(R.id.etAadhaarNumber), "1001015800082")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(waitFor { server.bodies("rest/student/updateStudentForMobileApp").isNotEmpty() })
        val person = put().getJSONObject("person")
        assertEquals(3, person.getJSONObject("salutation").getInt("id"))
        // The locked place of birth is still part of the body.
        assertEquals("Pretoria", person.getString("birthPlace"))
        assertEquals("1001015800082", person.getString("nationalID"))
        assertEquals(1, person.getJSONArray("personDisability").getJSONObject(0).getJSONObject("haveDisabilities").getInt("id"))
        // The mobile number is sent too, though this screen does not edit it.
        assertEquals("0821234567", person.getString("mobileNumber"))
        assertTrue(waitFor { edit.isFinishing })
    }

    @Test
    fun contactDetailsRefuseAWrongEmailThenSave() {
        val info = fromProfile(R.id.tvPersonalDetails)
        // The contact screen is opened only after lockMobileNo is set, so its mobile field starts
        // locked.
        assertTrue(waitFor { PersonalInformationActivity.lockMobileNo })
        info.findViewById<View>(R.id.fabContactDetails).performClick()
        val edit = open(next(info)) as MyContactDetailsActivity
        val email = edit.findViewById<EditText>(R.id.etEmailId)
        assertTrue(waitFor { email.text.isNotEmpty() && edit.findViewById<Spinner>(R.id.spnMNCountryCode).adapter != null })
        settle()
        // The locked mobile number can't be edited.
        val mobile = edit.findViewById<EditText>(R.id.etMobileNumber)
        assertFalse(mobile.isEnabled)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.tvMobileNumberHold).visibility)
        assertEquals("0821234567", mobile.text.toString())

        typeIn(email, "amara.at.school")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        // An address without @ is refused before any request: a toast shows and no update body is
        // sent.
        assertTrue(toast()!!.startsWith("Please enter valid"))
        assertTrue(server.bodies("rest/student/updateStudentForMobileApp").isEmpty())

        typeIn(email, "amara.okafor@mail.org")
        typeIn(edit.findViewById(R.id.etAlternateNumber), "0731234567")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        check(waitFor { server.bodies("rest/student/updateStudentForMobileApp").isNotEmpty() })
        val sent = server.received.last { it.path == "rest/student/updateStudentForMobileApp" }
        // The update goes as PUT, and the locked mobile number and the +27 country code ride
        // along.
        assertEquals("PUT", sent.method)
        val person = put().getJSONObject("person")
        assertEquals("amara.okafor@mail.org", person.getString("emailId"))
        assertEquals("0731234567", person.getString("alternateMobileNo"))
        assertEquals("+27", person.getString("mobileCountryCode"))
        assertEquals("0821234567", person.getString("mobileNumber"))
        assertTrue(waitFor { edit.isFinishing })
    }

    @Test
    fun documentsListOpenAndDownload() {
        val documents = fromProfile(R.id.tvDocuments)
        // The phone's Downloads collection, where the downloader saves.
        Robolectric.setupContentProvider(Downloads::class.java, "media")
        for (name in listOf("sports_certificate.png", "birth_certificate.pdf")) {
            shadowOf(documents.contentResolver).registerOutputStream(Downloads.uri(name), java.io.ByteArrayOutputStream())
        }
        val list = rows(documents)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(documents).containsAll(listOf("Sports Certificate", "Birth Certificate")))
        for (position in 0..1) {
            tap(list, position, R.id.innerConstraint)
            val detail = open(next(documents)) as DocumentsDetailActivity
            detail.findViewById<View>(R.id.llAttachment).performClick()
            // The list shows document 9002 first and 9001 second, so the row order is checked
            // through the download path.
            val id = if (position == 0) "9002" else "9001"
            assertTrue(waitFor { server.received.any { it.path == "rest/documents/downloadFile/$id" } })
            check(waitFor { toast()?.contains(context.getString(R.string.file_downloaded_successfully)) == true })
            // The saved file is then offered to the apps that open it.
            assertEquals(Intent.ACTION_CHOOSER, next(detail).action)
        }
    }

    @Test
    fun documentUploadSendsTheFileThenCreatesTheDocumentAndRefusesAnUnsupportedFile() {
        val documents = fromProfile(R.id.tvDocuments)
        rows(documents)
        documents.findViewById<View>(R.id.ivAdd).performClick()
        val upload = open(next(documents)) as DocumentUploadActivity
        val types = upload.findViewById<Spinner>(R.id.spnDocumentType)
        assertTrue(waitFor { types.adapter != null })
        // Position 2 must arrive as document type id 2 in the create body.
        types.setSelection(2)

        // An .exe file is refused with a toast when picked, and a later submit uploads nothing.
        pick(upload, "setup.exe")
        check(toast()!!.contains(context.getString(R.string.can_not_upload_document)))
        upload.findViewById<View>(R.id.btnSubmit).performClick()
        settle()
        assertTrue(server.bodies("rest/file/uploadTemp").isEmpty())

        pick(upload, "report_card.pdf")
        assertTrue(waitFor { upload.findViewById<TextView>(R.id.tvAttachment).text.toString() == "report_card.pdf" })
        typeIn(upload.findViewById(R.id.etRemark), "Term one report")
        upload.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(waitFor { server.bodies("rest/studentDocument/create").isNotEmpty() })
        // Three requests are checked: the file sent to uploadTemp, then a document whose path is
        // temp/student_document/ plus the file name. The last is the student document, carrying id
        // 9003, type 2, student 101 and the remark.
        assertTrue(server.bodies("rest/file/uploadTemp").single().contains("report_card.pdf"))
        assertEquals("temp/student_document/report_card.pdf", JSONObject(server.bodies("rest/documents/create").single()).getString("path"))
        val created = JSONObject(server.bodies("rest/studentDocument/create").single())
        assertEquals("9003", created.getString("documentId"))
        assertEquals(2, created.getJSONObject("documentType").getInt("id"))
        assertEquals(101, created.getJSONObject("student").getInt("id"))
        assertEquals("Term one report", created.getString("remark"))
        assertTrue(waitFor { upload.isFinishing })
    }

    /** Picks [name] in the file chooser the screen opens. */
    private fun pick(activity: Activity, name: String) {
        activity.findViewById<View>(R.id.btnBrowse).performClick()
        // The chooser must be started for a result, because its intent is needed to send the
        // answer back.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // With the provider registered, a name query on the picked URI answers with its last
        // segment, which the screen uses as the file name.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        val uri = Uri.parse("content://picked.files/$name")
        // These bytes are what the screen reads for upload; the upload body is checked only for
        // the file name.
        shadowOf(activity.contentResolver).registerInputStream(uri, "Report card of Amara Okafor".byteInputStream())
        // Delivers RESULT_OK with the file's URI, as a user's pick would.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    @Test
    fun disciplinaryMisconductAndIncidentsOpenTheirDetails() {
        val main = fromProfile(R.id.tvDisciplinaryAction)
        // The misconduct list sits inside the view pager, so the lookup is scoped to it.
        val misconduct = rows(main, main.findViewById<View>(R.id.viewPager).findViewById(R.id.recyclerView))
        assertEquals(2, misconduct.adapter!!.itemCount)
        for (position in 0..1) {
            tap(misconduct, position, R.id.cardPersonalDetails)
            val detail = open(next(main)) as MisconductDetailsActivity
            // Rows must appear in the order Late coming, then Uniform.
            assertTrue(texts(detail).contains(if (position == 0) "Late coming" else "Uniform"))
        }
        main.findViewById<View>(R.id.cardPositive).performClick()
        val positive = open(next(main))
        tap(rows(positive), 0)
        val positiveDetail = open(next(positive)) as PositiveIncidentDetailsActivity
        assertTrue(texts(positiveDetail).contains("Academic excellence"))

        main.findViewById<View>(R.id.cardNegative).performClick()
        val negative = open(next(main))
        tap(rows(negative), 1)
        val negativeDetail = open(next(negative)) as NegativeIncidentDetailsActivity
        assertTrue(texts(negativeDetail).contains("Disruptive behaviour"))
        assertTrue(texts(negativeDetail).contains("Others"))
    }

    @Test
    fun feePayersListAndDetailWithDocuments() {
        val payers = fromProfile(R.id.tvFeePayers)
        val list = rows(payers)
        assertTrue(texts(payers).any { "Okafor Logistics" in it })
        // Newest first: 42 then 41.
        tap(list, 1)
        val detail = open(next(payers)) as FeePayerDetailActivity
        assertTrue(waitFor { detail.findViewById<TextView>(R.id.tvAttachment).text.contains("proof_of_address.pdf") })
        assertTrue(texts(detail).contains("grace.okafor@mail.example"))
    }

    @Test
    fun medicalConditionsAndParentDetailsList() {
        val medical = fromProfile(R.id.tvMedicalConditions)
        assertEquals(2, rows(medical).adapter!!.itemCount)
        assertTrue(texts(medical).any { "Peanut allergy" in it })

        // A fresh hub is launched by intent instead of repeating the login path.
        val hub = open(Intent(context, UserInfoActivity::class.java))
        hub.findViewById<View>(R.id.tvParentDetails).performClick()
        val parents = open(next(hub))
        assertEquals(2, rows(parents).adapter!!.itemCount)
        assertTrue(texts(parents).any { "Daniel Okafor" in it })
    }
}

/** A file chooser's answer: the picked file's name (its bytes are registered with the resolver). */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query returns one row whose display name is the URI's last segment, whatever
     * projection or selection is asked.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** The Downloads collection: a saved file gets a content address named after it. */
class Downloads : ContentProvider() {
    /**
     * Shared by the insert below and the test's stream registrations, so both land on the same
     * address for a given file name.
     */
    companion object {
        fun uri(name: String): Uri = Uri.parse("content://media/external/downloads/$name")
    }
    override fun onCreate() = true
    /**
     * The inserted values must hold a display name, which becomes the last segment of the returned
     * address and so matches a registered stream.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = uri(values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
