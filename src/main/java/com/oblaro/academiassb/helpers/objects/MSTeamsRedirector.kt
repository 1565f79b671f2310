package com.oblaro.academiassb.helpers.objects

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a Microsoft Teams meeting link. Android hands the link to the Teams app when it is
 * installed, otherwise to the browser.
 */
object MSTeamsRedirector {

    fun redirectToMSTeams(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
