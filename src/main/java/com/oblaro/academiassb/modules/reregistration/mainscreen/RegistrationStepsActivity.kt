/*
 * Runs a three-step re-registration wizard covering the payment plan, the fee payer and the
 * medical details, and then hands all three results to POPIActivity. Whether each step is done is
 * read from global flags on AcademiaApp. updateSteps turns those flags into one of four screen
 * states every time the screen resumes. Each step opens its own child screen through a dedicated
 * result launcher, and the value that comes back is kept in a field. The fields and flags are
 * saved and restored across recreation, and leaving the screen is confirmed through a popup.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationStepsActivityBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.modules.reregistration.feepayer.RegistrationAddFeePayerActivity
import com.oblaro.academiassb.modules.reregistration.medicalcondition.ReregistrationMedicalDetailsActivity
import com.oblaro.academiassb.modules.reregistration.paymentplan.RegistrationPaymentPlanActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.util.HashMap

class RegistrationStepsActivity : BaseActivity() {
    private lateinit var binding: RegistrationStepsActivityBinding
    private lateinit var mContext: Context
    /**
     * Payment plan result, null until the payment plan screen returns successfully. It is passed
     * along as an extra even while it is still null.
     */
    private var paymentPlanList : HashMap<Int, Int> ?= null
    /**
     * Fee payer data as returned by the fee payer screen. It starts empty and is replaced only by
     * a successful result from myLauncher2.
     */
    private var feePayerJson : String =""
    /**
     * Medical details data, handled the same way as feePayerJson but filled only by myLauncher3.
     */
    private var medicalDetailsJson : String =""
    private val TAG: String = "RegistrationStepsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        // Kept as a Context so that the intents and the popup can use it from inside listeners and
        // lambdas.
        mContext = this@RegistrationStepsActivity
        enableEdgeToEdge()
        binding = RegistrationStepsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A step a child screen finished while this screen was gone stays done after initialize() resets.
        val done = booleanArrayOf(AcademiaApp.isPaymentPlanDone, AcademiaApp.isFeePayerDone, AcademiaApp.isMedicalDetailsDone)
        // Must come after setContentView because it writes to binding views. It must also come
        // after the snapshot above, because it clears the three flags.
        initialize()
        // Runs only on recreation; a fresh launch keeps the field defaults and the flags
        // initialize() just cleared. Each flag is an OR of the snapshot and the saved value. For
        // example, a saved false with a snapshot true gives true, so a step is never undone by
        // restoring.
        savedInstanceState?.let {
            AcademiaApp.isPaymentPlanDone = done[0] || it.getBoolean("isPaymentPlanDone")
            AcademiaApp.isFeePayerDone = done[1] || it.getBoolean("isFeePayerDone")
            AcademiaApp.isMedicalDetailsDone = done[2] || it.getBoolean("isMedicalDetailsDone")
            // The cast allows null, so a bundle where the plan was saved as null restores null
            // rather than throwing.
            @Suppress("UNCHECKED_CAST")
            paymentPlanList = it.getSerializable("Payment_Plan") as HashMap<Int, Int>?
            feePayerJson = it.getString("Fee_Payer", "")
            medicalDetailsJson = it.getString("Medical_Details", "")
        }
    }

    /**
     * These keys must match the ones read back in onCreate. The three data keys also match the
     * intent extra names used in onClick.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isPaymentPlanDone", AcademiaApp.isPaymentPlanDone)
        outState.putBoolean("isFeePayerDone", AcademiaApp.isFeePayerDone)
        outState.putBoolean("isMedicalDetailsDone", AcademiaApp.isMedicalDetailsDone)
        outState.putSerializable("Payment_Plan", paymentPlanList)
        outState.putString("Fee_Payer", feePayerJson)
        outState.putString("Medical_Details", medicalDetailsJson)
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.getReRegistrationKey()
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)  // set navigation back icon
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorReregistration,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        binding.tvPaymentPlan.text = translationManager.getPaymentPlanKey()
        binding.tvFeePayer.text = translationManager.getAddFeePayerKey()
        binding.tvMedicalDetails.text = translationManager.getMedicalDetailsKey()
        binding.btnNext.text = translationManager.getNextKey()

        // The activity itself is the listener for all seven views, and every tap is routed through
        // onClick below.
        binding.ivAdd1.setOnClickListener(this)
        binding.ivEdit1.setOnClickListener(this)
        binding.ivAdd2.setOnClickListener(this)
        binding.ivEdit2.setOnClickListener(this)
        binding.ivAdd3.setOnClickListener(this)
        binding.ivEdit3.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

        // Clears the "time_in_long" preference each time initialize() runs, which means on every
        // onCreate, including recreations.
        sharedPrefrenceManager.clearPreferences("time_in_long")

        // The flags are reset here, so a new screen starts at step one; onCreate restores them after a recreation.
        // updateSteps reads them in onResume, and results are delivered before onResume, so a
        // child screen's change shows on return.
        AcademiaApp.isPaymentPlanDone = false
        AcademiaApp.isFeePayerDone = false
        AcademiaApp.isMedicalDetailsDone = false
    }

    override fun onResume() {
        super.onResume()
        updateSteps() // refresh the step states each time the screen is shown again
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSteps() {
        if (AcademiaApp.isMedicalDetailsDone){
            binding.ivAdd1.visibility = View.GONE
            binding.ivEdit1.visibility = View.VISIBLE
            binding.ivCompleted1.visibility = View.VISIBLE

            binding.ivAdd2.visibility = View.GONE
            binding.ivEdit2.visibility = View.VISIBLE
            binding.ivCompleted2.visibility = View.VISIBLE

            binding.ivAdd3.visibility = View.GONE
            binding.ivEdit3.visibility = View.VISIBLE
            binding.ivCompleted3.visibility = View.VISIBLE

            binding.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
            binding.view1.visibility = View.VISIBLE
            binding.tvSecond.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
            binding.view2.visibility = View.VISIBLE
            binding.tvThird.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
            // This is the only branch that enables Next, so POPIActivity can be reached only once
            // the medical details flag is set.
            ProjectUtils.buttonEnable(true, binding.btnNext)
        }else{
            if (AcademiaApp.isFeePayerDone){
                binding.ivAdd1.visibility = View.GONE
                binding.ivEdit1.visibility = View.VISIBLE
                binding.ivCompleted1.visibility = View.VISIBLE

                binding.ivAdd2.visibility = View.GONE
                binding.ivEdit2.visibility = View.VISIBLE
                binding.ivCompleted2.visibility = View.VISIBLE

                // Step three's add icon becomes tappable only once the fee payer step is done.
                binding.ivAdd3.isEnabled = true

                binding.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                binding.view1.visibility = View.VISIBLE
                binding.tvSecond.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                binding.view2.visibility = View.VISIBLE
                binding.tvThird.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                ProjectUtils.buttonEnable(false, binding.btnNext)
            }else{
                if (AcademiaApp.isPaymentPlanDone){
                    binding.ivAdd1.visibility = View.GONE
                    binding.ivEdit1.visibility = View.VISIBLE
                    binding.ivCompleted1.visibility = View.VISIBLE

                    // Step two's add icon becomes tappable only once the payment plan step is
                    // done.
                    binding.ivAdd2.isEnabled = true

                    binding.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                    binding.view1.visibility = View.VISIBLE
                    binding.tvSecond.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                    ProjectUtils.buttonEnable(false, binding.btnNext)
                }else{
                    // No step done: every add icon is visible but only step one's is enabled, so
                    // the wizard can only be started at the payment plan.
                    binding.ivAdd1.visibility = View.VISIBLE
                    binding.ivAdd2.visibility = View.VISIBLE
                    binding.ivAdd3.visibility = View.VISIBLE

                    binding.ivEdit1.visibility = View.GONE
                    binding.ivEdit2.visibility = View.GONE
                    binding.ivEdit3.visibility = View.GONE

                    binding.ivCompleted1.visibility = View.GONE
                    binding.ivCompleted2.visibility = View.GONE
                    binding.ivCompleted3.visibility = View.GONE
                    binding.ivAdd2.isEnabled = false
                    binding.ivAdd3.isEnabled = false

                    binding.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                    binding.tvSecond.setBackgroundResource(R.drawable.bg_circle_grey)
                    binding.tvThird.setBackgroundResource(R.drawable.bg_circle_grey)
                    ProjectUtils.buttonEnable(false, binding.btnNext)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        val id = v!!.id
        when (id) {
            // The add and edit icons of a step open the same screen with the same launcher and the
            // same extra. Only the add icons log an analytics event.
            R.id.ivAdd1 -> {
                firebaseEventLog("REREGISTRATION_PAYMENT_PLAN")
                val intent = Intent(mContext, RegistrationPaymentPlanActivity::class.java)
                // The current value is handed over, so reopening a step starts from the data it
                // last returned.
                intent.putExtra("Payment_Plan", paymentPlanList)
                myLauncher1.launch(intent)
                // Replaces the default transition so the child screen slides in from the bottom.
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivAdd2 -> {
                firebaseEventLog("REREGISTRATION_FEE_PAYER")
                val intent = Intent(mContext, RegistrationAddFeePayerActivity::class.java)
                intent.putExtra("Fee_Payer", feePayerJson)
                myLauncher2.launch(intent)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivAdd3 -> {
                firebaseEventLog("REREGISTRATION_MEDICAL_CONDITION")
                val intent = Intent(mContext, ReregistrationMedicalDetailsActivity::class.java)
                intent.putExtra("Medical_Details", medicalDetailsJson)
                myLauncher3.launch(intent)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }

            R.id.ivEdit1 -> {
                val intent = Intent(mContext, RegistrationPaymentPlanActivity::class.java)
                intent.putExtra("Payment_Plan", paymentPlanList)
                myLauncher1.launch(intent)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivEdit2 -> {
                val intent = Intent(mContext, RegistrationAddFeePayerActivity::class.java)
                intent.putExtra("Fee_Payer", feePayerJson)
                myLauncher2.launch(intent)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivEdit3 -> {
                val intent = Intent(mContext, ReregistrationMedicalDetailsActivity::class.java)
                intent.putExtra("Medical_Details", medicalDetailsJson)
                myLauncher3.launch(intent)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }

            // Sends all three collected values under the same keys the child screens use, then
            // opens POPIActivity without waiting for a result.
            R.id.btnNext -> {
                firebaseEventLog("REREGISTRATION_POPI_FORM")
                val intent = Intent(mContext, POPIActivity::class.java)
                intent.putExtra("Payment_Plan", paymentPlanList)
                intent.putExtra("Fee_Payer", feePayerJson)
                intent.putExtra("Medical_Details", medicalDetailsJson)
                // Started with startActivity, so nothing returned from POPIActivity is handled
                // here.
                startActivity(intent)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity starts, as the Activity Result API requires. The callback only stores data and
     * never touches the step flags.
     */
    private val myLauncher1 = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val result1 = result.data!!
            // Replaced as a whole, so a returned null clears any plan chosen earlier.
            paymentPlanList = result1.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?
            ProjectUtils.showLog(TAG, "$paymentPlanList")
        } else {
            ProjectUtils.showLog(TAG, "Payment Plan Error")
        }
    }

    private val myLauncher2 = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val result2 = result.data!!
            // The extra is read with getSerializableExtra and cast to String, matching the string
            // form that is sent in onClick.
            feePayerJson = result2.getSerializableExtra("Fee_Payer") as String
        } else {
            ProjectUtils.showLog(TAG, "Fee Payer Error")
        }
    }

    private val myLauncher3 = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val result2 = result.data!!
            // Same handling as the fee payer launcher, but for the medical details key.
            medicalDetailsJson = result2.getSerializableExtra("Medical_Details") as String
        } else {
            ProjectUtils.showLog(TAG, "Medical Details Error")
        }
    }

    /**
     * The toolbar's up arrow is sent through onBackPressed, so it raises the same confirmation
     * popup as the back button instead of closing the screen directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the dashboard and notification items, which are looked up in the menu after the
     * superclass has built it. Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    /**
     * Every back action, hardware or toolbar, stops at the popup.
     */
    override fun onBackPressed() {
        // leaving is confirmed through the popup, which finishes the activity
        showPopup()
    }

    /**
     * The popup's description comes from translationManager, while its button labels come from
     * string resources.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
            .setDescription(translationManager.getConfirmationMessageKey())
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    // Only the positive button closes the screen. A later fresh launch starts
                    // again at step one, because initialize() clears the flags and the fields
                    // start empty.
                    finish()
                }

                // The negative button does nothing beyond its base handling, so the user stays on
                // the steps with all data kept.
                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }
}
