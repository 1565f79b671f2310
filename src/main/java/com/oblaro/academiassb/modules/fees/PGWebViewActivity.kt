/*
 * Shows a payment page in a WebView and leaves it once the page's own resource loads show that the
 * payment has ended. onCreate sets up the WebView and builds the payment URL from the intent's
 * paymentId and the stored academy location ids. It loads that URL, then switches to a desktop
 * user agent, which reloads the page. The WebViewClient checks every resource URL: some patterns
 * open the dashboard at once, while others set status and post runnable after six seconds, and
 * runnable reads status to pick the toast and where to go. Back and the toolbar's up button both
 * go through a confirmation dialog.
 */
package com.oblaro.academiassb.modules.fees

import com.oblaro.academiassb.utils.Flags
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.PaymentGatewayWebviewActivityBinding
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

class PGWebViewActivity : BaseActivity() {

    private lateinit var binding: PaymentGatewayWebviewActivityBinding
    private lateinit var mContext: Context
    private val classTag = "PGWebViewActivity"
    /**
     * Stays 0 when the intent carries no "paymentId" extra, and is sent to the server as 0 in that
     * case.
     */
    private var paymentId = 0
    /**
     * Set just before runnable is posted; runnable treats any value other than "success",
     * including the initial empty string, as a failure.
     */
    private var status = ""

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        enableEdgeToEdge()
        binding = PaymentGatewayWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        mContext = this@PGWebViewActivity
        initialize()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportMultipleWindows(true)

        binding.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            allowContentAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            loadsImagesAutomatically = true
            builtInZoomControls = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // LOAD_NO_CACHE together with clearCache(true) below makes each visit fetch the
            // payment page fresh rather than reuse stored content.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        binding.webView.setInitialScale(1)

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.clearCache(true)

        paymentId = intent.getIntExtra("paymentId", 0)
        // Example: paymentId 42 gives BASE_URL followed by
        // "paymentprocess/sendPaymentPostRequest.php?id=42&academyLocationIds=" and the stored
        // location ids.
        val url =
            "${Flags.BASE_URL}paymentprocess/sendPaymentPostRequest.php?id=$paymentId&academyLocationIds=${
                sharedPrefrenceManager.getAcademyLocationIDFromKey()
            }"

        binding.webView.loadUrl(url)

        // setDesktopMode ends with reload(), so the page loaded above is requested again with the
        // changed user agent.
        setDesktopMode(binding.webView, true)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                // Reject pages whose certificate fails validation
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(
                v: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView follow every navigation itself, so gateway
                // redirects stay in this view where onLoadResource can watch them.
                return false
            }

            // Runs for every resource, not just page navigations, so a matching script or image
            // URL also triggers these branches.
            override fun onLoadResource(view: WebView?, url: String?) {
                ProjectUtils.showLog("TAG", "${url}")
                // Matched with contains, so query strings do not matter; the callbackURL check has
                // no BASE_URL prefix and matches that path on any host.
                if (url!!.contains("paymentprocess/callbackURL.php") || url.contains("${Flags.BASE_URL}appplicant-portal") || url.contains(
                        "${Flags.BASE_URL}paymentprocess/mobile-payment"
                    ) || url.contains("${Flags.BASE_URL}mobile-payment")
                ) {
                    val intent = Intent(mContext, DashboardActivity::class.java)
                    // NEW_TASK with CLEAR_TASK clears the back stack, so Back from the dashboard
                    // cannot return to the payment page.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else if ((url.contains("doku")) && (url.contains("Payment%20Success"))) {
                    status = "success"
                    // Removing before posting keeps a single pending run and restarts the 6000 ms
                    // wait each time a matching resource loads again.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 6000)
                } else if ((url.contains("doku")) && (url.contains("failed?request_id"))) {
                    status = "failed"
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 6000)
                } else if (url.contains("${Flags.BASE_URL}paymentprocess/paymentResponse.php?type=invalid")) {
                    // Closes without a toast or dashboard redirect, returning to the previous
                    // screen.
                    finish()
                }
                super.onLoadResource(view, url)
            }
        }

    }

    private val runnable = Runnable {
        if (status == "success") {
            ToastHelper.showSuccess(
                mContext,
                getString(R.string.text_success),
                "Your transaction was successful"
            )
            val intent = Intent(mContext, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            ToastHelper.showAlert(
                mContext,
                getString(R.string.oops),
                "Your transaction was failed"
            )
            finish()
        }
    }

    /**
     * Replaces the first parenthesised part of the user agent. For example, "Mozilla/5.0 (Linux;
     * Android 13) AppleWebKit" becomes "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit".
     */
    private fun setDesktopMode(webView: WebView, enabled: Boolean) {
        var newUserAgent: String? = webView.settings.userAgentString
        if (enabled) {
            try {
                val ua: String = webView.settings.getUserAgentString()
                val androidOSString: String =
                    webView.settings.getUserAgentString().substring(ua.indexOf("("), ua.indexOf(")") + 1)
                    newUserAgent = webView.settings.getUserAgentString()
                    .replace(androidOSString, "(X11; Linux x86_64)")
            } catch (e: Exception) {
                // If the string has no parentheses, substring throws and is caught here, so
                // newUserAgent keeps the unchanged agent.
                e.printStackTrace()
            }
        } else {
            // A null user agent makes the WebView fall back to its default string.
            newUserAgent = null
        }
        webView.settings.apply {
            userAgentString = newUserAgent
            useWideViewPort = enabled
            loadWithOverviewMode = enabled
        }
        webView.reload()
    }

    /**
     * Must run after binding is inflated, because it sets the binding's toolbar as the action bar.
     */
    private fun initialize() {
        binding.groupToolbar.title = translationManager.getMakePaymentKey()
        setSupportActionBar(binding.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorFees,
            binding.groupToolbar,
            binding.linearLayout
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is routed through onBackPressed so the leave confirmation shows instead of
            // closing at once.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        super.onCreateOptionsMenu(menu)
        // Relies on super having inflated a menu with these two items, then hides both here.
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onResume() {
        super.onResume()
        // The WebView gets the same resume and pause calls as the activity, so page activity
        // follows the screen's lifecycle.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        ProjectUtils.showLog(classTag, "onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    /**
     * Does not call super, so the only way out by Back is the dialog's positive button.
     */
    override fun onBackPressed() {
        showPopup()
    }

    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.getConfirmationMessageKey())
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    finish()
                }

                // Only the base handling runs here, so the user stays on the payment page.
                override fun onNegativeClicked(dialog: Dialog?) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

}
