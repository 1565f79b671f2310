/*
 * Collects a star rating and a free-text comment and hands them to an e-mail app, addressed to
 * recipients fetched from the server. onCreate builds the screen and then starts the address
 * fetch. The fetch fills feedbackEmails, which sendFeedback reads on each tap of submit. Sending
 * is refused until the user gives a rating or a comment, and until the fetch has added at least
 * one address. Once a mail app has opened, this screen closes.
 */
package com.oblaro.academiassb.modules.dashboard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ActivityFeedbackBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Leave a feedback: a star rating and a comment, mailed to the school's feedback addresses, which
 * MobileApplicationFeedBack/getMobileFeedbackEmails lists.
 */
class FeedbackActivity : BaseActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var mContext: Context
    private val TAG = "FeedbackActivity"
    /**
     * Filled only by the fetch's success callback and empty until then, so a submit tap before the
     * reply arrives shows the not-set alert.
     */
    private val feedbackEmails = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        initialize()
        // Runs after initialize, so the submit listener already exists; that listener copes with
        // the address list still being empty.
        populateFeedbackEmails()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.feedBackKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvHelpUsImprove.text = translationManager.helpUsImproveKey
        binding.tvFeedbackContent.text = translationManager.sendUsYourFeedbackKey
        binding.tvEnterFeedback.text = translationManager.enterFeedbackKey
        binding.etFeedback.hint = translationManager.enterFeedbackKey
        binding.btnSubmit.text = translationManager.submitKey
        binding.btnSubmit.setOnClickListener { sendFeedback() }
        setupDefaultBackPressAction()
    }

    /**
     * The reply is a JSON array of e-mail addresses.
     */
    private fun populateFeedbackEmails() {
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.DASHBOARD_FEEDBACK_EMAILS_METHOD,
            false,
            HashMap()
        ) { isSuccess, message, response ->
            if (isSuccess) {
                // A reply that cannot be parsed only prints a stack trace, and the list keeps
                // whatever it held before.
                try {
                    val emails = JSONObject(response.toString()).getJSONArray("whatever")
                    // The list is cleared before refilling, so a repeated fetch does not duplicate
                    // addresses, and entries that come back empty from getCorrectedString are
                    // skipped.
                    feedbackEmails.clear()
                    for (i in 0 until emails.length()) {
                        val email = ProjectUtils.getCorrectedString(emails.optString(i))
                        if (email.isNotEmpty()) feedbackEmails.add(email)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun sendFeedback() {
        val rating = binding.ratingBar.rating
        val feedback = binding.etFeedback.text.toString().trim()
        // Either a rating or a comment is enough. Only both missing is refused, for example 0
        // stars together with a comment that is blank after trimming.
        if (rating == 0f && feedback.isEmpty()) {
            ToastHelper.showAlert(
                mContext,
                translationManager.warningTitleKey,
                getString(R.string.please_rate_or_enter_feedback)
            )
            return
        }
        if (feedbackEmails.isEmpty()) {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.feedback_email_not_set)
            )
            return
        }
        // Example body: 4 stars on a 5-star bar gives the rating label followed by ": 4/5", then
        // the comment, then the user's first and last name with the user code in brackets. toInt
        // truncates, so 3.5 stars becomes 3.
        val body = "${translationManager.ratingKey}: ${rating.toInt()}/${binding.ratingBar.numStars}\n\n" +
                "$feedback\n\n" +
                "${sharedPrefrenceManager.userFirstNameFromKey} ${sharedPrefrenceManager.userLastNameFromKey} " +
                "(${sharedPrefrenceManager.userCodeFromKey})"
        // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps, and the
        // recipients go in EXTRA_EMAIL as a String array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails.toTypedArray())
        intent.putExtra(Intent.EXTRA_SUBJECT, translationManager.feedBackKey)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            startActivity(intent)
            // finish runs only when startActivity returned without throwing, so the screen stays
            // open when no mail app can take the intent.
            finish()
        } catch (e: ActivityNotFoundException) {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.no_email_app_found)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the toolbar's up arrow and the dashboard menu item close this screen.
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
