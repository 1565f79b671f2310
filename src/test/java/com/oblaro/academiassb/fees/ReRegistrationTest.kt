/*
 * Walks re-registration for next year through its screens, holding the app's own screens together
 * by hand. Each sub-screen is opened from the intent its parent started; its result is then
 * delivered back with back(), and the parent is paused and resumed to refresh it. Files are picked
 * through PickedFiles, a stub content provider, with file bytes registered per Uri. Finally the
 * test reads the JSON arrays the app posts to the gradePaymentTermsResource endpoints. The flows
 * covered are a returning student, a plan update, a student not returning, and a fee payer form
 * that is refused.
 */
package com.oblaro.academiassb.fees

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.reregistration.ReRegistrationActivity
import com.oblaro.academiassb.modules.reregistration.feepayer.RegistrationAddFeePayerActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegistrationMainActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegistrationStepsActivity
import com.oblaro.academiassb.modules.reregistration.paymentplan.RegistrationUpdatePaymentPlanActivity
import com.oblaro.academiassb.widgets.ToggleSwitch
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Re-registration, started by the intent the dashboard builds once the payment terms say it is due
 * (the tile and the prompt appear only for the VELOCITY client type, so the test opens it directly).
 */
class ReRegistrationTest : AppTest() {

    /** Stands in for the phone's file picker: names the picked file; its bytes are registered per test. */
    class PickedFiles : ContentProvider() {
        /**
         * Answers a query with a single row in which the DISPLAY_NAME column holds the Uri's last
         * path segment and every other column holds "1"; it always reports the type as PDF, and it
         * ignores writes.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                // Assumes the caller asks for named columns; a null projection makes the !! throw.
                addRow(projection!!.map { if (it == MediaStore.MediaColumns.DISPLAY_NAME) uri.lastPathSegment else "1" })
            }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aReturningStudentChoosesPlansFeePayerAndMedicalDetailsAndIsRegistered() {
        login("student1", "Student@123")
        // Clearing IsCurrentTerm makes the screens treat the registration as being for the next
        // term.
        SharedPrefrenceManager(context).setBooleanValue("IsCurrentTerm", false)
        val intro = launch(ReRegistrationActivity::class.java)
        intro.findViewById<View>(R.id.completeRegistration).performClick()
        val main = open(next(intro)) as RegistrationMainActivity
        main.findViewById<View>(R.id.rbYes).performClick()
        main.findViewById<View>(R.id.btnNext).performClick()
        val steps = open(next(main)) as RegistrationStepsActivity

        // Step 1: the plans, one rule each
        steps.findViewById<View>(R.id.ivAdd1).performClick()
        val planAsked = next(steps)
        val plan = open(planAsked)
        val plans = plan.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { plans.adapter?.itemCount == 2 }
        // Plan 0 takes rule item 2 and plan 1 takes item 1; the create body later shows them as
        // rule 612 for plan 61 and rule 621 for plan 62.
        rule(plans, 0).setSelection(2)
        rule(plans, 1).setSelection(1)
        plan.findViewById<View>(R.id.btnNext).performClick()
        back(steps, planAsked, plan)

        // Step 2: the fee payer, a person paying by debit order
        steps.findViewById<View>(R.id.ivAdd2).performClick()
        val payerAsked = next(steps)
        val form = open(payerAsked)
        fun spinner(id: Int) = form.findViewById<Spinner>(id)
        fun type(id: Int, text: String) = typeIn(form.findViewById<EditText>(id), text)
        // Waits for both the country list (3 entries) and the title list (4 entries) to load
        // before any selection is made.
        waitFor { spinner(R.id.spnCountry).adapter?.count == 3 && spinner(R.id.spnTitle).adapter?.count == 4 }
        // Title item 2 is sent as salutation id 2, and a payer form without a title is refused, as
        // the last test shows.
        spinner(R.id.spnTitle).setSelection(2)
        type(R.id.etFname, "Grace")
        type(R.id.etLname, "Okafor")
        // The employee switch dragged across, not tapped, shows the employee id and hides it again
        val employee = form.findViewById<ToggleSwitch>(R.id.switchEmployeeOrganization)
        drag(employee)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.llEmployeeId).visibility)
        drag(employee)
        assertEquals(View.GONE, form.findViewById<View>(R.id.llEmployeeId).visibility)
        // The same-address switch fills in the address fields; the filled postcode shows that the
        // copy has happened.
        form.findViewById<ToggleSwitch>(R.id.switchSameCurrentAddress).performClick()
        waitFor { form.findViewById<EditText>(R.id.etPincode).text.isNotEmpty() }
        settle()
        // Country, region and city load as a cascade: each selection fetches the next list, so
        // each wait must end before the next selection.
        spinner(R.id.spnCountry).setSelection(1)
        waitFor { spinner(R.id.spnRegion).adapter?.count == 3 }
        spinner(R.id.spnRegion).setSelection(1)
        waitFor { spinner(R.id.spnCity).adapter?.count == 3 }
        spinner(R.id.spnCity).setSelection(1)
        type(R.id.etHomeTelephone, "0215550188")
        type(R.id.etMobileNumber, "0825550144")
        type(R.id.etNationalId, "8503150123087")
        type(R.id.etHomeEmail, "grace.okafor@example.com")
        pick(form, R.id.btnBrowse1, "id_copy.pdf")
        // Payment mode item 1 is sent as DEBIT_ORDER, and it brings in the debit date, bank and
        // branch lists.
        spinner(R.id.spnPaymentMode).setSelection(1)
        waitFor { spinner(R.id.spnDebitOrderDate).adapter?.count == 4 }
        settle() // each choice reloads the next list; let the loads end first
        spinner(R.id.spnDebitOrderDate).setSelection(1)
        waitFor { spinner(R.id.spnBankName).adapter?.count == 3 }
        settle()
        // Bank item 2 is sent as bank id 6, and the branch item chosen below as branch code
        // 250737.
        spinner(R.id.spnBankName).setSelection(2)
        waitFor { spinner(R.id.spnBranchCode).adapter?.count == 2 }
        settle()
        spinner(R.id.spnBranchCode).setSelection(1)
        spinner(R.id.spnAccountType).setSelection(2)
        type(R.id.etAccountNumber, "62845501234")
        type(R.id.etAccountName, "G Okafor")
        pick(form, R.id.btnBrowse2, "payslip.pdf")
        form.findViewById<View>(R.id.btnNext).performClick()
        waitFor { form.isFinishing }
        // Although two files were picked, exactly one request must reach the temporary fee payer
        // upload.
        assertEquals(1, server.received.count { it.path == "rest/file/uploadFeePayerDocumentsTemp" })
        back(steps, payerAsked, form)

        // Step 3: the medical details on record, confirmed
        steps.findViewById<View>(R.id.ivAdd3).performClick()
        val medicalAsked = next(steps)
        val medical = open(medicalAsked)
        waitFor { medical.findViewById<Spinner>(R.id.spnCountryCode).adapter != null }
        medical.findViewById<View>(R.id.btnNext).performClick()
        back(steps, medicalAsked, medical)

        // The steps screen enables Next only after all three steps have returned their results.
        assertTrue(steps.findViewById<View>(R.id.btnNext).isEnabled)
        steps.findViewById<View>(R.id.btnNext).performClick()
        val popi = open(next(steps))
        popi.findViewById<View>(R.id.btnNext).performClick()
        val terms = open(next(popi))
        terms.findViewById<CheckBox>(R.id.cb1).isChecked = true
        terms.findViewById<CheckBox>(R.id.cb2).isChecked = true
        // Completing needs both checkboxes ticked and then a Yes in the confirmation dialog before
        // the dashboard opens.
        terms.findViewById<View>(R.id.btnComplete).performClick()
        yes()
        assertEquals(DashboardActivity::class.java.name, next(terms).component!!.className)

        val sent = JSONArray(server.bodies("rest/gradePaymentTermsResource/create").single())
        // Each element of the array pairs one plan with its chosen rule, so the map shows both
        // choices at once.
        val rules = (0 until sent.length()).associate { sent.getJSONObject(it).run { getInt("feePlanId") to getInt("feeRuleId") } }
        assertEquals(mapOf(61 to 612, 62 to 621), rules)
        val first = sent.getJSONObject(0)
        assertEquals(true, first.getBoolean("whetherStudentContinueInNAY"))
        val payer = first.getJSONObject("wsFeePayerDetail")
        // The payer's identity document is referred to by the temporary path the upload returned,
        // under fee payer 201.
        assertEquals(listOf("Grace", 2, "DEBIT_ORDER", 6, 250737, "temp/fee_payer/201/id_copy.zip"),
            listOf(payer.getString("firstName"), payer.getJSONObject("salutation").getInt("id"), payer.getString("paymentMode"),
                payer.getJSONObject("bank").getInt("id"), payer.getInt("branchCode"), payer.getJSONObject("feePayerId").getString("path")))
        assertEquals("Healthwise Medical Scheme", first.getJSONObject("wsMedicalDetails").getString("scheme"))
    }

    @Test
    fun aRegisteredStudentChangesNextYearsPaymentPlan() {
        login("student1", "Student@123")
        // What the dashboard's registration tile opens once next year's registration is done
        val intent = Intent(context, RegistrationUpdatePaymentPlanActivity::class.java).putExtra("Type", "Next")
            .putExtra("succeedingProgramBatchSeatTypeID", 32).putExtra("programBatchSeatTypeID", 31)
            .putExtra("isRegistrationUpdateAvailable", true as java.io.Serializable)
        // Launches the screen with the same extras the dashboard tile would pass it.
        val update = launch(RegistrationUpdatePaymentPlanActivity::class.java, intent)
        val plans = update.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { plans.adapter?.itemCount == 2 }
        // Here item 1 of plan 0 gives the same 61→612 map as item 2 did in the first test, so rule
        // positions differ between the two screens' lists.
        rule(plans, 0).setSelection(1)
        update.findViewById<View>(R.id.btnUpdate).performClick()
        waitFor { update.isFinishing }
        val sent = JSONArray(server.bodies("rest/gradePaymentTermsResource/updateFeePlanRule").single())
        val rules = (0 until sent.length()).map { sent.getJSONObject(it) }
        assertEquals(mapOf(61 to 612, 62 to 621), rules.associate { it.getInt("feePlanId") to it.getInt("feeRuleId") })
        // nextPBSId is taken from the succeedingProgramBatchSeatTypeID extra, which is 32.
        assertEquals(32, rules[0].getInt("nextPBSId"))
        assertEquals(context.getString(R.string.payment_plan_updated), toast())
    }

    @Test
    fun aStudentNotReturningGivesAReasonAndIsRecorded() {
        login("student1", "Student@123")
        // What the dashboard stores before it opens the next-term registration
        SharedPrefrenceManager(context).setBooleanValue("IsCurrentTerm", false)
        val intro = launch(ReRegistrationActivity::class.java)
        intro.findViewById<View>(R.id.completeRegistration).performClick()
        val main = open(next(intro)) as RegistrationMainActivity
        val reasons = main.findViewById<Spinner>(R.id.spnFeedback)
        // Both the feedback reasons (4 entries) and the fee rules request must arrive before the
        // answers are given, because the create body uses the fee rules.
        waitFor { (reasons.adapter?.count ?: 0) == 4 && server.received.any { it.path.endsWith("findSpecificPersonTypeFeeRulesForStudent") } }
        settle()

        main.findViewById<View>(R.id.rbNo).performClick()
        main.findViewById<View>(R.id.btnNext).performClick()
        // Choosing No without a reason is stopped with this toast, and nothing is sent.
        assertEquals("Please select feedback", toast())

        reasons.setSelection(2)
        settle()
        main.findViewById<View>(R.id.btnNext).performClick()
        yes()
        assertEquals(DashboardActivity::class.java.name, next(main).component!!.className)
        val sent = JSONArray(server.bodies("rest/gradePaymentTermsResource/create").single())
        assertEquals(listOf(61, 62), (0 until sent.length()).map { sent.getJSONObject(it).getInt("feePlanId") })
        // Feedback item 2 is sent as parentFeedback 2, for student 101, with both plans 61 and 62
        // listed.
        assertEquals(2, sent.getJSONObject(0).getInt("parentFeedback"))
        assertEquals(101, sent.getJSONObject(0).getInt("studentId"))
        assertEquals(false, sent.getJSONObject(0).getBoolean("whetherStudentContinueInNAY"))
    }

    @Test
    fun aFeePayerWithoutATitleIsNotAccepted() {
        login("student1", "Student@123")
        // The steps screen opens the fee payer form with the payer it holds so far
        val payer = """{"payerType": "Person", "firstName": "Grace", "lastName": "Okafor"}"""
        // The steps screen would pass the payer JSON in the Fee_Payer extra; this one has names
        // but no title.
        val form = launch(RegistrationAddFeePayerActivity::class.java,
            Intent(context, RegistrationAddFeePayerActivity::class.java).putExtra("Fee_Payer", payer))
        settle()
        form.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(toast(), toast()!!.startsWith("Please "))
        // A refused form neither starts another screen nor finishes.
        assertTrue(shadowOf(form).nextStartedActivity == null && !form.isFinishing)
    }

    /** The rule spinner of the plan in [row] of [plans]. */
    private fun rule(plans: RecyclerView, row: Int): Spinner {
        // Measuring and laying out at 1080×2000 makes the rows exist, so
        // findViewHolderForAdapterPosition does not return null.
        settle()
        plans.measure(0, 0); plans.layout(0, 0, 1080, 2000)
        return plans.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.spnFeePlanRule)
    }

    /** A finger on the switch's thumb moved to the other end and lifted, with no tap. */
    private fun drag(switch: ToggleSwitch) {
        // Starts 2 px inside the end where the thumb now sits and ends 2 px inside the other end.
        val (from, to) = if (switch.isOn) switch.width - 2f to 2f else 2f to switch.width - 2f
        val start = SystemClock.uptimeMillis()
        // Sends down, a move to the midpoint, a move to the far end, and up, spaced 300 ms apart
        // at half the switch's height, so the switch sees a drag rather than a tap.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_MOVE to to,
            MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, x) ->
            switch.dispatchTouchEvent(MotionEvent.obtain(start, start + 300L * i, action, x, switch.height / 2f, 0))
        }
        // Gives the thumb's slide animation a second of looper time to finish before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the thumb slides home
    }

    /** Picks the file [name] in the picker that [button] of [form] opens. */
    private fun pick(form: Activity, button: Int, name: String) {
        // Registers PickedFiles under the authority "picked", the same authority used in the Uri
        // below.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        form.findViewById<View>(button).performClick()
        val asked = next(form)
        val file = Uri.parse("content://picked/$name")
        // Sets the bytes the form will read from this Uri, in addition to the name and size the
        // provider reports.
        shadowOf(form.contentResolver).registerInputStreamSupplier(file) { "%PDF-1.4 $name".byteInputStream() }
        // Returns the picked Uri as a RESULT_OK result to the request the browse button started.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, Intent().setData(file))
    }

    /** Gives [steps] the answer of [screen], which it opened with [asked], and shows it again. */
    private fun back(steps: Activity, asked: Intent, screen: Activity) {
        assertTrue(screen.isFinishing)
        // Hands the sub-screen's own result code and data to the steps screen, as the system would
        // when it closes.
        shadowOf(steps).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Pausing and resuming the steps screen runs its onResume again, which refreshes it with
        // the new answer.
        android.app.Instrumentation().run { callActivityOnPause(steps); callActivityOnResume(steps) }
    }

    /** Confirms the latest dialog. */
    private fun yes() {
        // Looks for views with the text "Yes" in the latest dialog and clicks the first one that
        // is a Button; if there is none, first throws.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val buttons = ArrayList<View>()
        root.findViewsWithText(buttons, "Yes", View.FIND_VIEWS_WITH_TEXT)
        (buttons.first { it is Button }).performClick()
    }
}
