/*
 * Chooses which screen to open from a notification's "tag" extra, starts it, then closes itself.
 * Logged-out users always go to login. Logged-in users go to the marksheet, scanner, assignment
 * detail or dashboard, with the tag matched regardless of case.
 */
package com.oblaro.academiassb.firebase

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oblaro.academiassb.QRScanner.ScannerActivity
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentDetailTempActivity
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.exam.MarksheetActivity
import com.oblaro.academiassb.modules.login.LoginActivity

class NotificationHandlerActivity : AppCompatActivity() {
    private lateinit var sharedPrefrenceManager: SharedPrefrenceManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPrefrenceManager = SharedPrefrenceManager(this)
        val tag = intent.getStringExtra("tag")
        val assignmentId = intent.getStringExtra("assignmentId")
        // This local shadows the activity's intent, which is why both extras are read above it.
        val intent: Intent
        if (sharedPrefrenceManager.userLoginStatusFromKey) {
            if ("EXAM_MARKSHEET".equals(tag,
                    ignoreCase = true)) {
                // If the marksheet is already showing, nothing is started and this activity just
                // finishes.
                if (MarksheetActivity.isVisible()) {
                    this.finish()
                    return
                }
                intent = Intent(this, MarksheetActivity::class.java)
            } else if ("QR_SCANNER".equals(tag,
                    ignoreCase = true)) {
                intent = Intent(this, ScannerActivity::class.java)
            } else if ("HOMEWORK_ASSIGNMENTS".equals(tag,
                    ignoreCase = true)) {
                intent = Intent(this, AssignmentDetailTempActivity::class.java)
                // assignmentId is passed on as read, and is null when the extra is absent.
                intent.putExtra("assignmentId", assignmentId)
            } else {
                // A null or unrecognised tag falls through to the dashboard.
                intent = Intent(this, DashboardActivity::class.java)
            }
        } else {
            intent = Intent(this, LoginActivity::class.java)
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and removes the
        // activities above it. That instance gets this intent through onNewIntent instead of a new
        // instance being created.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
