/*
 * Shows a small dialog-style window telling the user that registration must be finished before a
 * stored end date, and lets them continue now or later. It extends plain Activity, so onCreate
 * builds its own SharedPrefrenceManager and TranslationManager, removes the title bar, and then
 * calls initialize to size the window and fill the texts. Choosing to complete opens
 * RegistrationStepsActivity for a new student and RegistrationMainActivity otherwise, and this
 * window finishes in both cases. Choosing later just finishes.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegisterLaterActivityBinding
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.utils.ProjectUtils

class RegisterLaterActivity : Activity(), View.OnClickListener {

    private lateinit var binding: RegisterLaterActivityBinding
    private val TAG = "RegisterLaterActivity"
    private lateinit var mContext: Context
    private var sharedPrefrenceManager: SharedPrefrenceManager? = null
    private lateinit var translationManager: TranslationManager
    private var dm: DisplayMetrics? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@RegisterLaterActivity
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)
        // requestWindowFeature must be called before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = RegisterLaterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

    private fun initialize() {
        dm = DisplayMetrics()
        // On API 30 and above the usable size is the window bounds minus the system bar insets,
        // and the window gets 88% of the width and 37% of the height. For example, a usable
        // 1080×2200 area gives (950.4→950)×(814.0→814).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val width = windowMetrics.bounds.width() - (insets.right + insets.left)
            val height = windowMetrics.bounds.height() - (insets.top + insets.bottom)
            this.window.setLayout((width * 0.88).toInt(), (height * 0.37).toInt())
        } else {
            // Older APIs read the default display metrics into dm and apply the same ratios,
            // without subtracting any insets.
            windowManager.defaultDisplay.getMetrics(dm)
            val width = dm!!.widthPixels
            val height = dm!!.heightPixels
            this.window.setLayout((width * 0.88).toInt(), (height * 0.37).toInt())
        }
        // The leading space keeps the date from running into the translated sentence it is
        // appended to.
        val date = " ${sharedPrefrenceManager!!.getEndDateOfRegistration()}"
        binding.content.text = translationManager.getYouHaveToCompleteRegistrationBeforeKey() + date
        binding.completeRegistration.text =
            translationManager.getCompleteRegistrationKey()
        binding.completeLater.text = translationManager.getCompleteRegistrationLaterKey()
        binding.run {
            completeRegistration.setOnClickListener(this@RegisterLaterActivity)
            completeLater.setOnClickListener(this@RegisterLaterActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.completeRegistration -> {
                // The stored new-student flag decides whether the user goes to the steps flow or
                // the main registration screen.
                if (sharedPrefrenceManager!!.getNewStudent()) {
                    startActivity(
                        Intent(
                            mContext,
                            RegistrationStepsActivity::class.java
                        )
                    )
                    finish()
                } else {
                    startActivity(
                        Intent(
                            mContext,
                            RegistrationMainActivity::class.java
                        )
                    )
                    finish()
                }
            }
            R.id.completeLater -> {
                // Later only closes the window and stores nothing, so the prompt can appear again.
                finish()
            }
        }
    }

    /**
     * Keeps the default back behaviour, which closes this window.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
