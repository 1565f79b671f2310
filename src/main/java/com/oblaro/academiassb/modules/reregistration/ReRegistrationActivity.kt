package com.oblaro.academiassb.modules.reregistration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ReRegistrationActivityBinding
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegisterLaterActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegistrationMainActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegistrationStepsActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Re-registration prompt shown as a sized window: it fills text from translations, and each of its
 * two buttons logs an analytics event, opens the next screen and then closes this one.
 */
class ReRegistrationActivity : Activity(), View.OnClickListener {
    private val TAG = "ReRegistrationActivity"
    private lateinit var binding: ReRegistrationActivityBinding
    private lateinit var mContext: Context
    private var dm: DisplayMetrics? = null
    private var sharedPrefrenceManager: SharedPrefrenceManager? = null
    private lateinit var translationManager: TranslationManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * requestWindowFeature must run before setContentView, because Android rejects window features
     * once content is set. Both managers are built before initialize(), which reads
     * translationManager immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ReRegistrationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        initialize()
    }


    /**
     * Sizes the window, fills the texts and attaches this activity as click listener for both
     * buttons; dm is only filled on the pre-R branch.
     */
    private fun initialize() {
        dm = DisplayMetrics()

        // Size the dialog-style window to 88% x 70% of the usable screen area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val insetsWidth: Int = insets.right + insets.left
            val insetsHeight: Int = insets.top + insets.bottom
            val b: Rect = windowMetrics.bounds
            // Example: bounds 1080x2400 with bar insets top 63 and bottom 126 and no side insets
            // gives 1080x2211, so the layout becomes 950x1547 after truncation by toInt().
            val width: Int = b.width() - insetsWidth
            val height: Int = b.height() - insetsHeight
            window.setLayout(
                (width * 0.88).toInt(),
                (height * 0.7).toInt()
            )
        } else {
            // Older APIs use the display metrics directly, so system bars are not subtracted here
            // and the window comes out relatively larger than on the R+ branch.
            windowManager.defaultDisplay.getMetrics(dm)
            window.setLayout(
                (dm!!.widthPixels * 0.88).toInt(),
                (dm!!.heightPixels * 0.7).toInt()
            )
        }

        // The `!!` throws if the translation key is missing. Each "</br>" becomes a newline, and
        // trim() then removes blank space and newlines left at either end; text without the tag is
        // not trimmed.
        var readmoretext = translationManager.registrationInformationKey!!
        if (readmoretext.contains("</br>")) {
            readmoretext = readmoretext.replace("</br>", "\n")
            readmoretext = readmoretext.trim()
        }

        binding.completeRegistration.text = translationManager.completeRegistrationKey
        binding.tvTitle.text = translationManager.reRegistrationKey
        binding.completeLater.text = translationManager.completeRegistrationLaterKey
        binding.content.text = readmoretext

        binding.completeLater.setOnClickListener(this)
        binding.completeRegistration.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Any view id other than the two buttons is ignored.
        when (v.id) {

            R.id.completeRegistration -> {
               // The stored new-student flag picks the destination. True opens the step-by-step
               // flow and logs the current-payment-term event; false opens the main registration
               // screen and logs the next-payment-term event.
               if(sharedPrefrenceManager!!.getNewStudent()){
                   firebaseEventLogs("REREGISTRATION_CURRENT_PAYMENT_TERM")
                   val intent = Intent(mContext, RegistrationStepsActivity::class.java)
                   startActivity(intent)
                   // finish() removes this prompt, so going back from the next screen does not
                   // show it again.
                   finish()
               }else{
                   firebaseEventLogs("REREGISTRATION_NEXT_PAYMENT_TERM")
                   val intent = Intent(mContext, RegistrationMainActivity::class.java)
                   startActivity(intent)
                   finish()
               }
            }
            R.id.completeLater -> {
                // Only this button calls preventTwoClick2, which runs before the event is logged
                // and the next screen is opened.
                ProjectUtils.preventTwoClick2(binding.completeLater)
                firebaseEventLogs("REREGISTRATION_LATER")
                val intent = Intent(mContext, RegisterLaterActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * Sends the event with the stored user id under "StudentId". The `!!` assumes onCreate has
     * already created the preference manager.
     */
    private fun firebaseEventLogs(eventString: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics.logEvent(eventString, bundle)
    }
}
