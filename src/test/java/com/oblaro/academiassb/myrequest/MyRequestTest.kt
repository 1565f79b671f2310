/*
 * Exercises the my-requests module end to end. The module is opened from the dashboard drawer;
 * then the list is filtered, every request type's details screen is opened, and each request type
 * is raised through its form until the server receives the expected JSON. Every form is driven the
 * same way: submit, check the toast naming the first missing field, fill that field, and repeat.
 * Then documents are attached through the document dialog and the form is submitted again. The
 * picker and spinners hooks register PickedFiles and set, then clear, a Robolectric spinner
 * property around each test.
 */
package com.oblaro.academiassb.myrequest

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.myrequest.certificate.AddCertificateRequestActivity
import com.oblaro.academiassb.modules.myrequest.certificate.CertificateDetailsActivity
import com.oblaro.academiassb.modules.myrequest.common.ApprovalActivity
import com.oblaro.academiassb.modules.myrequest.common.FollowupActivity
import com.oblaro.academiassb.modules.myrequest.common.TransferExecutionActivity
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.AddChangeExamCenterActivity
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.AddChangeExamDateActivity
import com.oblaro.academiassb.modules.myrequest.filter.MyRequestFilterDialog
import com.oblaro.academiassb.modules.myrequest.general.AddGeneralRequestActivity
import com.oblaro.academiassb.modules.myrequest.general.GeneralRequestDetailsActivity
import com.oblaro.academiassb.modules.myrequest.main.MyRequestMainActivity
import com.oblaro.academiassb.modules.myrequest.main.adapters.MyRequestAdapter
import com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest.AddHostelLeaveRequestActivity
import com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest.HostelLeaveRequestDetailsActivity
import com.oblaro.academiassb.modules.myrequest.others.leaverequest.AddLeaveRequestActivity
import com.oblaro.academiassb.modules.myrequest.others.leaverequest.LeaveRequestDetailsActivity
import com.oblaro.academiassb.modules.myrequest.personaldatachange.PersonalDataChangeActivity
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.AddressDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.AddCourseTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.CourseTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.AddWithdrawCourseActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.WithdrawCourseDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.AddSectionTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.SectionTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer.AddStudentTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer.StudentTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.AddSchoolLeavingActivity
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.SchoolLeavingDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.AddProgramTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.ProgramTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.scholarshiprequest.AddScholarshipRequestActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram.AddWithdrawProgramActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram.WithdrawProgramDetailsActivity
import com.oblaro.academiassb.utils.BaseActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** My requests: the list and its filter, a details screen, and raising each request type. */
class MyRequestTest : AppTest() {

    /** Stands in for the phone's file picker: serves files written to the app's files folder. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                addRow(projection!!.map { if (it == MediaStore.MediaColumns.DISPLAY_NAME) uri.lastPathSegment else "1" })
            }
        override fun getType(uri: Uri) = "text/plain"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun picker() {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // Spinners tell their listener of a choice on layout, with the chosen row's view, as on a phone.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun spinners() {
        // The property is cleared after each test so it does not carry into other test classes run
        // in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Lets the main thread run for a second (dialog buttons and spinners answer through it). */
    private fun pause() {
        // The deadline is one second ahead on the wall clock, and the condition given to waitFor
        // turns true only after it passes.
        val until = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > until }
    }

    /** Logs in and opens "my requests" from the dashboard drawer. */
    private fun myRequests(): MyRequestMainActivity {
        val dashboard = open(login("student1", "Student@123")) as DashboardActivity
        settle()
        // Drains every intent the dashboard started while loading, so that next(dashboard) after
        // the drawer call returns the my-requests screen.
        while (shadowOf(dashboard).nextStartedActivity != null) Unit
        // Calls the dashboard's navigation handler directly with a RoboMenuItem for myRequest,
        // without opening the drawer.
        dashboard.onNavigationItemSelected(RoboMenuItem(R.id.myRequest))
        val main = open(next(dashboard)) as MyRequestMainActivity
        // In Kotlin the elvis operator binds tighter than >, so this reads (itemCount ?: 0) > 0,
        // and a missing adapter counts as empty.
        waitFor { rows(main).adapter?.itemCount ?: 0 > 0 }
        return main
    }

    /** Measures and lays the screen out, as a frame on the phone would. */
    private fun layOut(activity: Activity) = activity.window.decorView.run {
        // The 5000-pixel height lets long forms and lists lay out rows far down the screen, so
        // that text scans and holder lookups can reach them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    private fun shown(activity: Activity): List<String> {
        // Laying out first makes newly bound rows and views count among the texts read.
        layOut(activity)
        return texts(activity)
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun clickRow(list: RecyclerView, position: Int) {
        settle()
        // measure(0, 0) passes UNSPECIFIED specs of size 0, and layout then fixes the list at 1080
        // by 5000 so the holder at that position exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // performClick on the itemView would not reach a listener on the cardRequestDetails child,
        // so the card is clicked directly.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardRequestDetails).performClick()
    }

    /** Raises a request from the picker: the category, then (for grouped categories) the type. */
    private fun raise(main: MyRequestMainActivity, category: Int, type: Int? = null): Activity {
        main.findViewById<View>(R.id.tvRaiseRequest).performClick()
        lateinit var picker: ListView
        // Polls the latest dialog until its lvRequestType list has an adapter, capturing the
        // ListView in picker as a side effect of the condition.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.lvRequestType)?.also { picker = it }?.adapter != null }
        val categories = picker.adapter
        picker.performItemClick(null, category, 0)
        if (type != null) {
            // For grouped categories, the category click replaces the list's adapter with the
            // types. An identity check on the adapter ensures the type position is not clicked
            // against the old category list.
            waitFor { picker.adapter !== categories }
            picker.performItemClick(null, type, 0)
        }
        // The form is the last intent the main screen started. settle() lets it load its first
        // data before the caller starts submitting.
        val form = open(next(main))
        settle()
        return form
    }

    /** Picks a file in the document dialog [form] opened, uploads it, and gives [form] the dialog's answer. */
    private fun attach(form: Activity, docName: String? = null) {
        // The form's newest intent opens the document dialog. It is kept so the dialog's result
        // can be returned to the form under the same request.
        val request = next(form)
        val dialog = open(request)
        val picked = Uri.parse("content://picked/letter.txt")
        // A supplier rather than a single stream gives each open of the picked file fresh bytes,
        // so more than one read can succeed.
        shadowOf(dialog.contentResolver).registerInputStreamSupplier(picked) { "Signed letter".byteInputStream() }
        dialog.findViewById<View>(R.id.btnBrowse).performClick()
        // next(dialog) is the browse button's chooser intent. Answering it with RESULT_OK and the
        // picked URI acts as the person's choice.
        shadowOf(dialog).receiveResult(next(dialog), Activity.RESULT_OK, Intent().setData(picked))
        docName?.let { typeIn(dialog.findViewById(R.id.etDocName), it) }
        dialog.findViewById<View>(R.id.btnOk).performClick()
        // If the dialog does not finish, the failure message lists the dialog's texts, the last
        // toast and the texts of any open dialog.
        assertTrue("${shown(dialog)} ${toast()} ${ShadowDialog.getLatestDialog()?.window?.decorView?.let { visible(it) }}", waitFor { dialog.isFinishing })
        // The dialog's result code and intent are passed to the form by hand under the original
        // request, since Robolectric does not deliver them.
        shadowOf(form).receiveResult(request, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
    }

    /** Uploads the form's mandatory document (first row, [again] a second time) and one voluntary document. */
    private fun attachDocuments(form: Activity, again: Boolean = false) {
        val mandatory = form.findViewById<ListView>(R.id.lvMandatory)
        // With again=true, mandatory row 0 is clicked and uploaded twice; only
        // programTransferRequest uses this.
        repeat(if (again) 2 else 1) {
            mandatory.performItemClick(null, 0, 0)
            attach(form)
        }
        // ivAdd opens the dialog for a voluntary document, which attach names Report card.
        form.findViewById<View>(R.id.ivAdd).performClick()
        attach(form, "Report card")
    }

    private fun choose(form: Activity, spinner: Int, position: Int = 1) {
        // Waits until the adapter holds more than position entries, for example at least 2 for the
        // default position 1, because the entries fill in after the form opens.
        assertTrue(waitFor { (form.findViewById<Spinner>(spinner).adapter?.count ?: 0) > position })
        // Position 0 is never chosen by default. The following layout lets the spinner report the
        // choice to its listener, and the pause gives the main thread time to answer.
        form.findViewById<Spinner>(spinner).setSelection(position)
        layOut(form)
        pause()
    }

    private fun submit(form: Activity) = form.findViewById<View>(R.id.btnSubmit).performClick()

    /** The one JSON body the form posted to [path]. */
    private fun posted(path: String): JSONObject {
        // Fails if nothing is ever posted to the path, and single() then fails if the form posted
        // there more than once.
        assertTrue(waitFor { server.bodies(path).isNotEmpty() })
        return JSONObject(server.bodies(path).single())
    }

    /**
     * Collects the text of every TextView under the view, depth first. EditText and Button are
     * TextViews too, so their texts are included.
     */
    private fun visible(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { visible(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickText(root: View, text: String) {
        // Returns the first TextView, depth first, whose whole text equals the argument. If none
        // matches, the !! below throws.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    @Test
    fun listFiltersAndOpensDetails() {
        val main = myRequests()
        // Passing shown(main) as the failure message prints the screen's texts when the codes or
        // statuses are missing.
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("SR-0001", "SR-0002", "SR-0003", "Submitted", "Approved", "Rejected")))

        // The date-format preference is set before the filter opens, yet the query below still
        // carries its dates as year-month-day.
        SharedPrefrenceManager(context).setDateFormatInSP("DMY_DESH")
        main.findViewById<View>(R.id.ivFilter).performClick()
        val filterIntent = next(main)
        val filter = open(filterIntent) as MyRequestFilterDialog
        assertTrue(waitFor { (filter.findViewById<Spinner>(R.id.spnRequestStatus).adapter?.count ?: 0) > 1 })
        // Category position 6 is the one sent as requestCategory=FREE_FORM, as the query check
        // after the apply shows.
        filter.findViewById<Spinner>(R.id.spnRequestCategory).setSelection(6)
        // DatePickerDialog months are zero-based, so month 0 and day 5 reach the query as -01-05.
        pickDate(filter, R.id.tvFromDate, 2026, 0, 5)
        pickDate(filter, R.id.tvToDate, 2026, 11, 31)
        filter.findViewById<View>(R.id.btnApply).performClick()
        shadowOf(main).receiveResult(filterIntent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Only the general request is left of the three (requests raised earlier in the run also show).
        assertTrue(waitFor { shown(main).let { "SR-0001" in it && "SR-0002" !in it && "SR-0003" !in it } })
        // The latest list request is read, not the first, because the screen had already loaded
        // once without a filter.
        assertTrue(server.received.last { it.path.endsWith("findStudentRequestsForStudentPortal") }.query!!.let { it.contains("requestCategory=FREE_FORM") && it.contains("fromDate=2026-01-05") })

        // After filtering, row 0 holds SR-0001, and its intent carries the id 9001 and the code as
        // strings.
        clickRow(rows(main), 0)
        val details = next(main)
        assertEquals(GeneralRequestDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("9001", details.getStringExtra("requestId"))
        assertEquals("SR-0001", details.getStringExtra("requestCode"))
    }

    @Test
    fun detailsShowTheRequestItsStepsAndWithdraw() {
        // Builds the intent the list would send. myRequests() is called first, but the screen it
        // returns is not used.
        val intent = Intent(context, GeneralRequestDetailsActivity::class.java)
            .putExtra("requestId", "9001").putExtra("requestCode", "SR-0001").putExtra("status", "Assigned")
            .putExtra("assignedTo", "Registrar Office").putExtra("requestType", "Transcript request")
            .putExtra("requestCategory", "FREE FORM")
        myRequests()
        val details = open(intent)
        settle()
        assertTrue(shown(details).toString(), shown(details).containsAll(listOf("Need a transcript for a scholarship application", "Transcript request", "Scholarship letter", "Identity card copy")))

        // Approval, follow-up and execution each open their own screen from the same details
        // screen, and next(details) takes the intent the latest click started.
        details.findViewById<View>(R.id.llApproval).performClick()
        val approval = open(next(details)) as ApprovalActivity
        settle()
        assertTrue(shown(approval).contains("Approved for printing"))
        details.findViewById<View>(R.id.llFollowup).performClick()
        val followup = open(next(details)) as FollowupActivity
        settle()
        assertTrue(shown(followup).contains("Waiting for the seal"))
        details.findViewById<View>(R.id.llExecution).performClick()
        val execution = open(next(details)) as TransferExecutionActivity
        settle()
        assertTrue(shown(execution).contains("Transcript printed"))

        details.findViewById<View>(R.id.tvWithdraw).performClick()
        // The withdraw click opens a confirmation dialog, and its button is found by the localised
        // yes text rather than by id.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.yes))
        // The withdraw call posts requestId as a string, after which the details screen finishes.
        assertEquals("9001", posted("rest/certificateServiceRequest/withdrawRequest").getString("requestId"))
        assertTrue(waitFor { details.isFinishing })
    }

    @Test
    fun generalRequestIsRefusedUntilCompleteThenPostedAndListed() {
        val main = myRequests()
        val form = raise(main, 0) as AddGeneralRequestActivity
        // Each refusal names the first missing field, in the order remark, category, type, then
        // mandatory documents. The expected texts use the form's translationManager keys so they
        // match the app's own words.
        submit(form)
        assertEquals("Please enter " + form.translationManager.requestReasonRemarkKey, toast())
        typeIn(form.findViewById(R.id.etRemark), "Transcript for a scholarship")
        submit(form)
        assertEquals("Please select " + form.translationManager.requestCategoryKey, toast())
        choose(form, R.id.spnRequestCategory)
        submit(form)
        assertEquals("Please select " + form.translationManager.requestTypeKey, toast())
        choose(form, R.id.spnRequestType)
        // Choosing a type loads exactly one mandatory document row, and submit refuses until that
        // row is uploaded.
        assertTrue(waitFor { form.findViewById<ListView>(R.id.lvMandatory).adapter?.count == 1 })
        submit(form)
        assertEquals("Please upload all mandatory documents", toast())
        attachDocuments(form)
        submit(form)

        // The posted values come from data the form loaded rather than from the picked file:
        // setting 801, category 1, type 11, mandatory type 62, and a document path that is not
        // letter.txt.
        val body = posted("rest/freeFormServiceRequest")
        assertEquals("Transcript for a scholarship", body.getString("remarks"))
        assertEquals(801, body.getJSONObject("serviceRequestSetting").getInt("id"))
        assertEquals(1, body.getJSONObject("detail").getInt("freeFormRequestCategoryId"))
        assertEquals(11, body.getJSONObject("detail").getInt("freeFormRequestTypeId"))
        assertEquals(62, body.getJSONArray("documents").getJSONObject(0).getJSONObject("documentType").getInt("id"))
        assertEquals("temp/student_document/report_card.pdf", body.getJSONArray("documents").getJSONObject(0).getString("path"))
        assertEquals("Report card", body.getJSONArray("voluntaryDocuments").getJSONObject(0).getString("name"))
        assertTrue(waitFor { form.isFinishing })

        // The list shows the new request when it loads again.
        val again = launch(MyRequestMainActivity::class.java)
        // The list already held SR-0001 to SR-0011, so more than 11 rows means the new request is
        // now listed.
        assertTrue(waitFor { rows(again).adapter?.itemCount ?: 0 > 11 })
    }

    /** The refusals every form makes first: no remark, then no document; [fill] completes the rest. */
    private fun raiseWithDocuments(form: Activity, remark: String, again: Boolean = false, fill: () -> Unit = {}) {
        // The order is fixed: the remark refusal, then the form's own fields inside fill, then the
        // document refusal once one mandatory row is shown.
        submit(form)
        assertEquals("Please enter " + (form as BaseActivity).translationManager.requestReasonRemarkKey, toast())
        typeIn(form.findViewById(R.id.etRemark), remark)
        fill()
        // The mandatory row may appear only after the choices made in fill, so it is waited for
        // before the document refusal is checked.
        assertTrue(waitFor { form.findViewById<ListView>(R.id.lvMandatory).adapter?.count == 1 })
        submit(form)
        assertEquals("Please upload all mandatory documents", toast())
        attachDocuments(form, again)
        submit(form)
    }

    private fun assertDocuments(body: JSONObject) {
        // The forms that use this check post mandatory type 61 and setting 701, while the general
        // request above posts 62 and 801. Only index 0 of each array is read.
        assertEquals(61, body.getJSONArray("documents").getJSONObject(0).getJSONObject("documentType").getInt("id"))
        assertEquals("temp/student_document/report_card.pdf", body.getJSONArray("documents").getJSONObject(0).getString("path"))
        assertEquals("Report card", body.getJSONArray("voluntaryDocuments").getJSONObject(0).getString("name"))
        // get(...).toString() accepts the id whether the form posts it as a number or as a string.
        assertEquals("701", body.getJSONObject("serviceRequestSetting").get("id").toString())
    }

    private fun pickDate(form: Activity, view: Int, year: Int, month: Int, day: Int) {
        form.findViewById<View>(view).performClick()
        // The click opens a DatePickerDialog. updateDate sets it, and the positive button sends
        // the choice to the form's listener.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pause()
    }

    private fun pickTime(form: Activity, view: Int, hour: Int) {
        form.findViewById<View>(view).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Only whole hours are set: hour 9 shows up in the posted fromTime as 09:00 AM, and hour
        // 15 as 03:00 PM.
        picker.updateTime(hour, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pause()
    }

    @Test
    fun leaveRequest() {
        val main = myRequests()
        SharedPrefrenceManager(context).setDateFormatInSP("DMY_DESH")
        // Category 3 with type 0 opens the leave form, and the date format is set first so the
        // displayed date can be checked.
        val form = raise(main, 3, 0) as AddLeaveRequestActivity
        raiseWithDocuments(form, "Hospital visit") {
            // The to-date is picked before the from-date. The from field must then show
            // day-month-year under DMY_DESH, while the post sends year-month-day.
            pickDate(form, R.id.tvToDate, 2027, 2, 6)
            pickDate(form, R.id.tvFromDate, 2027, 2, 5)
            assertEquals("05-03-2027", form.findViewById<TextView>(R.id.tvFromDate).text.toString())
            pickTime(form, R.id.tvFromTime, 9)
            pickTime(form, R.id.tvToTime, 13)
            // Leave type is the only field still missing after the dates and times, so the refusal
            // here names it.
            submit(form)
            assertEquals("Please select " + form.translationManager.leaveTypeKey, toast())
            choose(form, R.id.spnLeaveType)
        }
        val body = posted("rest/leaveServiceRequest")
        assertEquals("Hospital visit", body.getString("remarks"))
        // Position 1 of the leave-type spinner posts as studentLeaveType id 1.
        assertEquals(1, body.getJSONObject("detail").getJSONObject("studentLeaveType").getInt("id"))
        assertTrue(body.getJSONObject("detail").getString("fromTime").endsWith("09:00 AM"))
        assertEquals("2027-03-05", body.getJSONObject("detail").getString("fromDate"))
        assertDocuments(body)
        assertTrue(waitFor { form.isFinishing })
    }

    @Test
    fun hostelLeaveRequest() {
        val form = raise(myRequests(), 3, 1) as AddHostelLeaveRequestActivity
        raiseWithDocuments(form, "Going home for the weekend") {
            pickDate(form, R.id.tvFromDate, 2027, 2, 5)
            pickDate(form, R.id.tvToDate, 2027, 2, 7)
            pickTime(form, R.id.tvFromTime, 15)
        }
        val body = posted("rest/hostelLeaveRequest")
        // Hostel leave has no spinner to refuse on, and the room allotment id 301 is posted
        // without being picked on the form.
        assertTrue(body.getJSONObject("detail").getString("fromTime").endsWith("03:00 PM"))
        assertEquals("Going home for the weekend", body.getString("remarks"))
        assertEquals("301", body.getJSONObject("detail").get("hostelRoomAllotmentId").toString())
        assertTrue(body.getJSONObject("detail").getString("fromDate").isNotEmpty())
        assertDocuments(body)
    }

    @Test
    fun withdrawProgramRequest() {
        val form = raise(myRequests(), 4, 5) as AddWithdrawProgramActivity
        raiseWithDocuments(form, "Moving abroad") {
            submit(form)
            assertEquals("Please select " + form.translationManager.programEnrolledForKey, toast())
            choose(form, R.id.spnProgramEnrolledFor)
        }
        val body = posted("rest/programWithdrawalServiceRequest")
        assertEquals(11, body.getJSONObject("detail").getJSONObject("program").getInt("id"))
        assertDocuments(body)
    }

    @Test
    fun scholarshipRequest() {
        val form = raise(myRequests(), 4, 7) as AddScholarshipRequestActivity
        raiseWithDocuments(form, "Top of the class") {
            submit(form)
            assertEquals("Please select " + form.translationManager.scholarShipNameKey, toast())
            choose(form, R.id.spnScholarshipName)
        }
        val body = posted("rest/scholarshipServiceRequest")
        assertEquals(21, body.getJSONObject("detail").getInt("scholarshipId"))
        assertDocuments(body)
    }

    @Test
    fun certificateRequest() {
        val form = raise(myRequests(), 1) as AddCertificateRequestActivity
        raiseWithDocuments(form, "For a visa application") {
            submit(form)
            assertEquals("Please select certificate category", toast())
            choose(form, R.id.spnCertificateCategory)
            submit(form)
            assertEquals("Please select certificate type", toast())
            choose(form, R.id.spnCertificateType)
        }
        val body = posted("rest/certificateServiceRequest")
        assertEquals("PROGRAM", body.getJSONObject("certificateRequestDetail").getString("certificateCategory"))
        assertEquals(71, body.getJSONObject("certificateRequestDetail").getInt("certificateId"))
        assertDocuments(body)
    }

    @Test
    fun programTransferRequest() {
        val form = raise(myRequests(), 4, 0) as AddProgramTransferActivity
        val words = form.translationManager
        // With again=true, the mandatory document is uploaded twice, but assertDocuments checks
        // only the first entry.
        raiseWithDocuments(form, "Moving to the arts track", again = true) {
            // The loop submits before each choice, so the refusals must come in the order from
            // program, to program, batch, seat type.
            for ((spinner, key) in listOf(R.id.spnFromProgram to words.fromProgramKey, R.id.spnToProgram to words.toProgramKey,
                    R.id.spnBatch to words.batchKey, R.id.spnSeatType to words.seatTypeKey)) {
                submit(form)
                assertEquals("Please select $key", toast())
                choose(form, spinner)
            }
        }
        val detail = posted("rest/programTransferServiceRequest").also { assertDocuments(it) }.getJSONObject("detail")
        // Position 1 of each of the four spinners maps to ids 11, 12, 22 and 81.
        assertEquals(listOf(11, 12, 22, 81), listOf("fromProgramId", "toProgramId", "toBatchId", "toSeatTypeId").map { detail.getInt(it) })
    }

    /** Checks each spinner's refusal in turn, choosing its first entry after it. */
    private fun chooseEach(form: Activity, vararg steps: Pair<Int, String>) {
        // The steps must follow the form's own validation order; otherwise the toast check fails
        // at the first step out of place.
        for ((spinner, key) in steps) {
            submit(form)
            assertEquals("Please select $key", toast())
            choose(form, spinner)
        }
    }

    @Test
    fun courseTransferRequest() {
        val form = raise(myRequests(), 4, 2) as AddCourseTransferActivity
        val words = form.translationManager
        raiseWithDocuments(form, "Prefer a language course") {
            chooseEach(form, R.id.spnFromProgram to words.fromProgramKey, R.id.spnFromCourse to words.fromCourseKey,
                R.id.spnToCourse to words.toCourseKey)
        }
        val detail = posted("rest/courseTransferServiceRequest").also { assertDocuments(it) }.getJSONObject("detail")
        assertEquals(listOf(11, 92, 93), listOf("programId", "fromCourseId", "toCourseId").map { detail.getInt(it) })
    }

    @Test
    fun withdrawCourseRequest() {
        val form = raise(myRequests(), 4, 6) as AddWithdrawCourseActivity
        val words = form.translationManager
        raiseWithDocuments(form, "Timetable clash") {
            chooseEach(form, R.id.spnProgram to words.programKey)
            submit(form)
            assertEquals("Please select " + words.coursesKey, toast())
            // Courses are picked in an AlertDialog of checkbox rows. Row 1's view is built
            // straight from the adapter and its checkbox area clicked; the positive button then
            // leaves French in the field and course id 92 in the post.
            form.findViewById<View>(R.id.tvCourse).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val courses = dialog.findViewById<ListView>(R.id.lvDisabilities)!!
            courses.adapter.getView(1, null, courses).findViewById<View>(R.id.llCheckbox).performClick()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            pause()
            assertEquals("French", form.findViewById<TextView>(R.id.tvCourse).text.toString())
        }
        val detail = posted("rest/courseWithdrawalServiceRequest").also { assertDocuments(it) }.getJSONObject("detail")
        assertEquals(11, detail.getInt("programId"))
        assertEquals(92, detail.getJSONArray("coursesId").getInt(0))
    }

    /** The exam forms: remark, each choice in turn, the reason, then the mandatory document. */
    private fun raiseExamChange(form: Activity, reason: Int, vararg steps: Pair<Int, String>) {
        // Both exam forms post to changeExamDateServiceRequestResource, so the centre test reads
        // that path too.
        submit(form)
        assertEquals("Please enter " + (form as BaseActivity).translationManager.requestReasonRemarkKey, toast())
        typeIn(form.findViewById(R.id.etRemark), "Clash with a national sports meet")
        for ((spinner, name) in steps) {
            submit(form)
            assertEquals("Please select $name", toast())
            choose(form, spinner)
        }
        submit(form)
        // Only the start of the reason refusal is matched, since its ending differs between the
        // date and centre forms.
        assertTrue(toast()!!.startsWith("Please enter Why change of"))
        typeIn(form.findViewById(reason), "Representing the school")
        submit(form)
        assertEquals("Please upload all mandatory documents", toast())
        // Unlike raiseWithDocuments, this path uploads the mandatory document and names the
        // voluntary one Invitation letter.
        form.findViewById<ListView>(R.id.lvMandatory).performItemClick(null, 0, 0)
        attach(form)
        form.findViewById<View>(R.id.ivAdd).performClick()
        attach(form, "Invitation letter")
        submit(form)
        val body = posted("rest/changeExamDateServiceRequestResource")
        assertEquals(61, body.getJSONArray("documents").getJSONObject(0).getJSONObject("documentType").getInt("id"))
        assertEquals("temp/student_document/report_card.pdf", body.getJSONArray("documents").getJSONObject(0).getString("path"))
        assertEquals("Clash with a national sports meet", body.getString("remarks"))
        assertEquals(701, body.getJSONObject("serviceRequestSetting").getInt("id"))
        assertEquals("Invitation letter", body.getJSONArray("voluntaryDocuments").getJSONObject(0).getString("name"))
        assertTrue(waitFor { form.isFinishing })
    }

    @Test
    fun changeExamDateRequest() {
        val form = raise(myRequests(), 5, 0) as AddChangeExamDateActivity
        raiseExamChange(form, R.id.etChangeDateReason, R.id.spnAssessmentScheme to "Assessment Scheme Type",
            R.id.spnAssessmentType to "Assessment Type", R.id.spnSubject to "Subject", R.id.spnCurrentExamDate to "Current Exam Date",
            R.id.spnCurrentExamIntake to "Current Exam Intake", R.id.spnExpectedExamDate to "Expected Exam Date",
            R.id.spnExpectedExamIntake to "Expected Exam Intake")
    }

    @Test
    fun changeExamCentreRequest() {
        val form = raise(myRequests(), 5, 1) as AddChangeExamCenterActivity
        raiseExamChange(form, R.id.etChangeCenterReason, R.id.spnAssessmentScheme to "Assessment Scheme Type",
            R.id.spnAssessmentType to "Assessment Type", R.id.spnSubject to "Subject", R.id.spnCurrentExamIntake to "Current Exam Intake",
            R.id.spnCurrentExamCenter to "Current Exam Center", R.id.spnExpectedExamDate to "Expected Exam Date",
            R.id.spnExpectedExamCenter to "Expected Exam Center", R.id.spnExamCenterType to "Exam Center Type")
    }

    @Test
    fun sectionTransferRequest() {
        val form = raise(myRequests(), 4, 1) as AddSectionTransferActivity
        val words = form.translationManager
        raiseWithDocuments(form, "Friends in the other section") {
            chooseEach(form, R.id.spnCSProgram to words.programKey, R.id.spnCSCourse to words.coursesKey,
                R.id.spnCSToSection to "to " + words.toSectionKey)
        }
        val detail = posted("rest/sectionTransferServiceRequest").also { assertDocuments(it) }.getJSONObject("detail")
        // fromSectionId 42 and batchId 21 are not chosen on the form; only program, course and
        // to-section are.
        assertEquals(listOf(11, 21, 42, 43), listOf("programId", "batchId", "fromSectionId", "toSectionId").map { detail.getInt(it) })
    }

    @Test
    fun studentTransferRequest() {
        val form = raise(myRequests(), 4, 3) as AddStudentTransferActivity
        val words = form.translationManager
        raiseWithDocuments(form, "Family moving to Lekki") {
            chooseEach(form, R.id.spnFromProgram to words.fromProgramKey, R.id.spnToAcademyLocation to words.toAcademyLocationKey,
                R.id.spnToProgram to words.toProgramKey, R.id.spnToBatch to words.toBatchKey, R.id.spnToSeatType to words.toSeatTypeKey)
        }
        val body = posted("rest/studentTransferServiceRequest").also { assertDocuments(it) }
        // parentsId 601 is posted without any choice on the form.
        assertEquals(601, body.getJSONObject("parentsId").getInt("id"))
        val detail = body.getJSONObject("detail")
        assertEquals(listOf(11, 1, 12, 22), listOf("fromProgramId", "toALId", "toProgramId", "toBatchId").map { detail.getInt(it) })
    }

    @Test
    fun schoolLeavingRequest() {
        val form = raise(myRequests(), 4, 4) as AddSchoolLeavingActivity
        val words = form.translationManager
        // The school-leaving form checks the destination and the leaving reason before the remark,
        // so both are filled before raiseWithDocuments runs.
        submit(form)
        assertEquals("Please enter " + words.schoolLeavingToKey, toast())
        typeIn(form.findViewById(R.id.etSchoolLeavingTo), "Greenfield Academy, Abuja")
        chooseEach(form, R.id.spnReasonForLeaving to words.reasonForLeavingKey)
        raiseWithDocuments(form, "Relocating with family") {
            chooseEach(form, R.id.spnProgram to words.programKey)
            submit(form)
            assertEquals("Please select " + words.dateOfTransferKey, toast())
            // Month index 0 is the first month, and the date of transfer is refused until it is
            // picked, between program and notice term.
            pickDate(form, R.id.tvDOT, 2027, 0, 10)
            chooseEach(form, R.id.spnNoticeTerm to words.noticeTermKey)
        }
        val detail = posted("rest/schoolLeavingServiceRequest").also { assertDocuments(it) }.getJSONObject("detail")
        assertEquals("Greenfield Academy, Abuja", detail.getString("schoolLeavingTo"))
        assertEquals(listOf(1, 11, 35), listOf(detail.getJSONObject("reasonForLeaving").getInt("id"), detail.getInt("programId"), detail.getInt("noticeTermId")))
    }

    @Test
    fun eachRequestTypeOpensItsDetails() {
        val main = myRequests()
        val list = rows(main)
        for ((code, screen, texts) in listOf(
            Triple("SR-0002", LeaveRequestDetailsActivity::class.java, listOf("Fever and a doctor's appointment", "Medical leave")),
            Triple("SR-0003", SectionTransferDetailsActivity::class.java, listOf("Friends in the other section", "JSS2-B")),
            Triple("SR-0004", HostelLeaveRequestDetailsActivity::class.java, listOf("Family wedding in Enugu", "Family event")),
            Triple("SR-0005", ProgramTransferDetailsActivity::class.java, listOf("Moving to the sciences", "Boarder")),
            Triple("SR-0006", CourseTransferDetailsActivity::class.java, listOf("Prefer a language course", "Yoruba")),
            Triple("SR-0007", StudentTransferDetailsActivity::class.java, listOf("Family moving to Lekki", "Lekki Campus")),
            Triple("SR-0008", SchoolLeavingDetailsActivity::class.java, listOf("Relocating with family", "Greenfield Academy, Abuja")),
            Triple("SR-0009", WithdrawCourseDetailsActivity::class.java, listOf("Timetable clash", "Further Mathematics,", "French")),
            Triple("SR-0010", WithdrawProgramDetailsActivity::class.java, listOf("Moving abroad", "Grade 10")),
            Triple("SR-0011", CertificateDetailsActivity::class.java, listOf("For a visa application", "Bonafide certificate")))) {
            // Each request is found by its code in the adapter data, scrolled to and laid out, so
            // its holder exists even far down the list.
            val position = (list.adapter as MyRequestAdapter).myRequestList!!.indexOfFirst { it.requestId == code }
            list.scrollToPosition(position)
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardRequestDetails).performClick()
            val intent = next(main)
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(code, intent.getStringExtra("requestCode"))
            val details = open(intent)
            // The failure message carries the code and the screen's texts, so it shows which
            // details screen lacked which text.
            assertTrue("$code ${shown(details)}", waitFor { shown(details).containsAll(texts) })
        }
    }

    @Test
    fun personalDataChangeWithAChangedAddress() {
        val form = raise(myRequests(), 2) as PersonalDataChangeActivity
        submit(form)
        assertEquals("Please enter " + form.translationManager.requestReasonRemarkKey, toast())
        typeIn(form.findViewById(R.id.etRemark), "Moved to Stellenbosch")
        submit(form)
        assertEquals("Please select which data you want to change", toast())
        choose(form, R.id.spnDataChanged)

        // The address screen fills in the saved permanent address: country, region and city in turn.
        val request = next(form)
        val address = open(request) as AddressDetailsActivity
        // The check lays the screen out and tests city position 1, the saved city. It runs again
        // after settle() to confirm the city is still selected once the country, region and city
        // spinners have filled in turn.
        val savedCity = { waitFor { layOut(address); address.findViewById<Spinner>(R.id.spnCity).selectedItemPosition == 1 } }
        assertTrue(savedCity())
        settle()
        assertTrue(savedCity())
        assertEquals("14 Long Street", address.findViewById<TextView>(R.id.etAddress).text.toString())
        typeIn(address.findViewById(R.id.etAddress), "3 Dorp Street")
        choose(address, R.id.spnCity, 2)
        typeIn(address.findViewById(R.id.etMobile), "82123")
        address.findViewById<View>(R.id.btnSubmit).performClick()
        // 82123 has 5 digits, below the 8 to 11 the screen accepts, while 829876543 has 9 and
        // passes.
        assertEquals("Please enter ${address.translationManager.mobileNumberKey} between 8 to 11", toast())
        typeIn(address.findViewById(R.id.etMobile), "829876543")
        address.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(address.isFinishing)
        shadowOf(form).receiveResult(request, shadowOf(address).resultCode, shadowOf(address).resultIntent)

        submit(form)
        val body = posted("rest/personalDataChangeServiceRequest")
        assertEquals("Moved to Stellenbosch", body.getString("remarks"))
        assertEquals(751, body.getJSONObject("serviceRequestSetting").getInt("id"))
        val address2 = body.getJSONObject("detail").getJSONObject("dataToBeChanged")
        // City position 2 posts as cityId 8, and the country code +27 is posted apart from the
        // number, as cellCountryCode.
        assertEquals(listOf("3 Dorp Street", "901", "1", "1", "3", "8", "+27", "829876543"),
            listOf("addressText", "addressId", "addressTypeId", "countryId", "countryRegionByParentRegionId", "cityId", "cellCountryCode", "cellNo")
                .map { address2.get(it).toString() })
        assertTrue(waitFor { form.isFinishing })
    }
}
