/*
 * Shows a consent step in the re-registration flow where the user answers two yes/no questions,
 * then passes the answers on with the data this screen was given. onCreate inflates the layout and
 * calls initialize. initialize sets the toolbar and all texts from translationManager, reads the
 * "Payment_Plan", "Fee_Payer" and "Medical_Details" extras from the launching Intent, and wires
 * both radio groups. The radio listeners update isNewsletters and isSocialMedia. Pressing Next
 * copies the received extras and both flags into an Intent for TermAndConditionActivity.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ReregistrationPopiBinding
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import androidx.activity.enableEdgeToEdge

class POPIActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initialize runs; every later `binding!!` depends on that order.
     */
    private var binding: ReregistrationPopiBinding? = null
    private var mContext: Context? = null
    private var paymentPlanList: HashMap<Int, Int>? = null
    /**
     * Both JSON strings are taken from the launching Intent and forwarded unchanged; this screen
     * never parses them.
     */
    private var feePayerJson: String = ""
    private var medicalDetailsJson: String = ""
    /**
     * Both flags start true, so a question the user never touches is sent forward as a yes.
     */
    private var isNewsletters = true
    private var isSocialMedia = true
    private val TAG = "POPIActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this@POPIActivity
        enableEdgeToEdge()
        binding = ReregistrationPopiBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initialize()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.getPopiFormKey()
        /*Setup toolbar*/
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        // The up arrow is only enabled when an action bar exists; its tap is handled in
        // onOptionsItemSelected.
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorReregistration,
            binding!!.includeTB.groupToolbar,
            binding!!.relativeLayout
        )

        // The heading joins the short form key and the full form key in brackets, with no space
        // before the bracket.
        binding!!.tvPOPIText1.text =
            translationManager.getPopiFormKey() + "(" + translationManager.getPopiFullFormKey() + ")"
        binding!!.tvPOPIText2.text =
            translationManager.getPhotosMayBeTakenKey()
        binding!!.tvPOPIText3.text =
            "1. " + translationManager.getIGiveConsentForSchoolKey()
        binding!!.tvPOPIText4.text =
            "2. " + translationManager.getIGiveConsentForPrintedMediaKey()
        binding!!.radioYes1.text = translationManager.getYesKey()
        binding!!.radioYes2.text = translationManager.getYesKey()
        binding!!.radioNo1.text = translationManager.getNoKey()
        binding!!.radioNo2.text = translationManager.getNoKey()
        binding!!.btnNext.text = translationManager.getNextKey()

        val intent = intent
        // A missing Payment_Plan extra is allowed and stays null, since the cast is to a nullable
        // map.
        paymentPlanList =
            intent.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?
        feePayerJson = intent.getSerializableExtra("Fee_Payer") as String
        medicalDetailsJson = intent.getSerializableExtra("Medical_Details") as String

        binding!!.btnNext.setOnClickListener(this)
        // checkedId is the button that just became checked; only this group's Yes and No buttons
        // change the flag, and any other id leaves it unchanged.
        binding!!.radioGroup1.setOnCheckedChangeListener { group, checkedId ->
            val rb: RadioButton =
                group.findViewById<View>(checkedId) as RadioButton
            if (rb == binding!!.radioYes1) {
                isNewsletters = true
            } else if (rb == binding!!.radioNo1) {
                isNewsletters = false
            }
        }
        binding!!.radioGroup2.setOnCheckedChangeListener { group, checkedId ->
            val rb: RadioButton =
                group.findViewById<View>(checkedId) as RadioButton
            if (rb == binding!!.radioYes2) {
                isSocialMedia = true
            } else if (rb == binding!!.radioNo2) {
                isSocialMedia = false
            }
        }
    }

    /**
     * super.onClick runs first so the base class can handle shared views; Next then opens the
     * terms screen without finishing this one, so going back returns here with the answers kept.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.btnNext -> {
                firebaseEventLog("REREGISTRATION_PAYMENT_TERM_DOCUMENT")
                startActivity(
                    Intent(mContext, TermAndConditionActivity::class.java).putExtra(
                        "Payment_Plan",
                        paymentPlanList
                    ).putExtra("Fee_Payer", feePayerJson)
                        .putExtra("Medical_Details", medicalDetailsJson)
                        .putExtra("isNewsLetters", isNewsletters)
                        .putExtra("isSocialMedia", isSocialMedia)
                )
            }
        }
    }

    /**
     * The home arrow goes through onBackPressed, which finishes this screen; the result of super
     * is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Relies on super having built a menu that contains dashboardMenu and notificationRL, because
     * findItem is used without a null check; both are hidden on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    /**
     * finish follows super, so this screen closes on back even if the base class does not close
     * it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
