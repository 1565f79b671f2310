package com.oblaro.academiassb.fees

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Spinner
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.reregistration.ReRegistrationActivity
import com.oblaro.academiassb.modules.reregistration.feepayer.RegistrationAddFeePayerActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegistrationMainActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Re-registration, started by the intent the dashboard builds once the payment terms say it is due
 * (the tile and the prompt appear only for the VELOCITY client type, so the test opens it directly).
 */
class ReRegistrationTest : AppTest() {

    @Test
    fun aStudentNotReturningGivesAReasonAndIsRecorded() {
        login("student1", "Student@123")
        // What the dashboard stores before it opens the next-term registration
        SharedPrefrenceManager(context).setBooleanValue("IsCurrentTerm", false)
        val intro = launch(ReRegistrationActivity::class.java)
        intro.findViewById<View>(R.id.completeRegistration).performClick()
        val main = open(next(intro)) as RegistrationMainActivity
        val reasons = main.findViewById<Spinner>(R.id.spnFeedback)
        waitFor { (reasons.adapter?.count ?: 0) == 4 && server.received.any { it.path.endsWith("findSpecificPersonTypeFeeRulesForStudent") } }
        settle()

        main.findViewById<View>(R.id.rbNo).performClick()
        main.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Please select feedback", toast())

        reasons.setSelection(2)
        settle()
        main.findViewById<View>(R.id.btnNext).performClick()
        yes()
        assertEquals(DashboardActivity::class.java.name, next(main).component!!.className)
        val sent = JSONArray(server.bodies("rest/gradePaymentTermsResource/create").single())
        assertEquals(listOf(61, 62), (0 until sent.length()).map { sent.getJSONObject(it).getInt("feePlanId") })
        assertEquals(2, sent.getJSONObject(0).getInt("parentFeedback"))
        assertEquals(101, sent.getJSONObject(0).getInt("studentId"))
        assertEquals(false, sent.getJSONObject(0).getBoolean("whetherStudentContinueInNAY"))
    }

    @Test
    fun aFeePayerWithoutATitleIsNotAccepted() {
        login("student1", "Student@123")
        // The steps screen opens the fee payer form with the payer it holds so far
        val payer = """{"payerType": "Person", "firstName": "Grace", "lastName": "Okafor"}"""
        val form = launch(RegistrationAddFeePayerActivity::class.java,
            Intent(context, RegistrationAddFeePayerActivity::class.java).putExtra("Fee_Payer", payer))
        settle()
        form.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(toast(), toast()!!.startsWith("Please "))
        assertTrue(shadowOf(form).nextStartedActivity == null && !form.isFinishing)
    }

    /** Confirms the latest dialog. */
    private fun yes() {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val buttons = ArrayList<View>()
        root.findViewsWithText(buttons, "Yes", View.FIND_VIEWS_WITH_TEXT)
        (buttons.first { it is Button }).performClick()
    }
}
