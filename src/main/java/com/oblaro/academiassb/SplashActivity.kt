/*
 * Picks the start screen. onCreate sets up a full-screen, light-mode, edge-to-edge layout and the
 * preferences manager. onResume posts a delayed runnable that reads the login flags, opens the
 * faculty, student, dashboard or login screen, and finishes. onPause and the back callback share
 * the same handler and runnable, so either one cancels the pending jump.
 */
package com.oblaro.academiassb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.login.LoginActivity
import com.oblaro.academiassb.responsive.faculty.FacultyMainActivity
import com.oblaro.academiassb.responsive.student.StudentMainActivity
import com.oblaro.academiassb.utils.ProjectUtils

class SplashActivity : AppCompatActivity() {
    private lateinit var mContext: Context
    private val handler = Handler(Looper.getMainLooper())
    private val TAG = "SplashActivity"
    private lateinit var sharedPrefrenceManager: SharedPrefrenceManager
    /**
     * Faculty is checked before student, so a logged-in user with both flags goes to
     * FacultyMainActivity. A logged-out user never has the other flags read.
     */
    private val runnable = Runnable {
        val intent = if (sharedPrefrenceManager.getUserLoginStatusFromKey()) {
            if (sharedPrefrenceManager.getIsFacultyStatusFromKey()) {
                Intent(mContext, FacultyMainActivity::class.java)
            } else if (sharedPrefrenceManager.getIsStudentResponsiveStatusFromKey()) {
                Intent(mContext, StudentMainActivity::class.java)
            } else {
                Intent(mContext, DashboardActivity::class.java)
            }
        } else {
            Intent(mContext, LoginActivity::class.java)
        }
        // Assigning the flags replaces any set before, leaving only single-top.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        // Finishing keeps the splash screen off the back stack.
        finish()
    }

    //------------------------------------------------Override-------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // This must come before setContentView, because window features cannot be requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(R.layout.activity_splash)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        // This is created before the runnable can run, which happens no earlier than the first
        // onResume.
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)

        val relativeLayout = findViewById<RelativeLayout>(R.id.relativeLayout)
        // Lets the layout draw under the system bars. The listener below pads the top and bottom
        // back by the bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
            insets
        }

        // Leaving the splash cancels the pending navigation
        onBackPressedDispatcher.addCallback(this) {
            handler.removeCallbacks(runnable)
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Routing runs 500 ms after each resume; pausing or the back callback removes it.
        handler.postDelayed(runnable, 500)
    }

    override fun onPause() {
        // Without this, the 500 ms jump could start an activity while the splash is in the
        // background.
        handler.removeCallbacks(runnable)
        super.onPause()
    }
}
