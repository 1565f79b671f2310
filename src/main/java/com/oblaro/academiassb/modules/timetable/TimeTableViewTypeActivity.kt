/*
 * Shows the timetable entry screen, where the user picks a course-wise or a day-wise timetable
 * list, each opened as a new activity. onCreate inflates the view binding and then calls
 * initialize. initialize sets up the toolbar, the theme colour, the translated labels, the click
 * handlers and the back handling. Analytics events are logged when the screen opens and for each
 * choice.
 */
package com.oblaro.academiassb.modules.timetable

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TimeTableViewTypeActivityBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.timetable.coursewise.TimeTableCourseWiseListActivity
import com.oblaro.academiassb.modules.timetable.daywise.TimeTableDayWiseListActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class TimeTableViewTypeActivity : BaseActivity() {
    private val TAG = "TimeTableViewTypeActivity"
    private lateinit var binding: TimeTableViewTypeActivityBinding
    private lateinit var mContext: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is turned on before the layout is set, and the version check guards
        // a window property that exists only from Android 10.
        enableEdgeToEdge()
        // no contrast scrim behind the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding=TimeTableViewTypeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG,"onCreate")
        mContext=this
        // initialize reaches every view through binding, so it may run only after the binding has
        // been inflated and set as content.
        initialize()
        firebaseEventLog("TIMETABLE")
    }

    private fun initialize() = binding.run {
        includeTB.groupToolbar.title=translationManager.timetableKey
        // The toolbar must be installed as the action bar before supportActionBar is read, or that
        // call returns null and the up arrow is not shown.
        setSupportActionBar(includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorTimetable, includeTB.groupToolbar, contentLayout)

        //GotoCourse Wise
        llCourseWise.setOnClickListener {
            startActivity(Intent(mContext, TimeTableCourseWiseListActivity::class.java))
            firebaseEventLog("TIMETABLE_COURSE_WISE")
        }
        //GotoDay Wise
        llDayWise.setOnClickListener {
            startActivity(Intent(mContext, TimeTableDayWiseListActivity::class.java))
            firebaseEventLog("TIMETABLE_DAY_WISE")
        }

        //set translation
        tvCourseWise.text=translationManager.courseWiseKey
        tvDayWise.text=translationManager.dayWiseKey

        //set user data
        tvStudentId.text="${translationManager.stdIdKey}: ${sharedPrefrenceManager.getUserCodeFromKey()}"

        setupDefaultBackPressAction()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the up arrow and the dashboard menu item close this screen, but super still
            // runs and supplies the return value.
            android.R.id.home,R.id.dashboardMenu -> finish()
        }
        return super.onOptionsItemSelected(item)
    }


}
