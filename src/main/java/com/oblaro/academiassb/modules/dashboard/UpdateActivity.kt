package com.oblaro.academiassb.modules.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.oblaro.academiassb.R
import org.json.JSONObject

/**
 * Tells the user a newer version is out and opens the app's store listing. The server's
 * mobilePlatformDetail reply arrives as the "json" extra.
 */
class UpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)

        val json = JSONObject(intent.getStringExtra("json") ?: "{}")
        findViewById<TextView>(R.id.tvUpdateMessage).text =
            getString(R.string.update_message, json.optString("latestVersion"))
        findViewById<Button>(R.id.btnUpdate).setOnClickListener { openStoreListing() }
    }

    /**
     * The store app when installed, otherwise the listing in a browser.
     */
    private fun openStoreListing() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
