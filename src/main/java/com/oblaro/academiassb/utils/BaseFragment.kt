/*
 * Gives each fragment shared helpers. onAttach builds the preferences, translation, analytics,
 * database and fee objects from the attaching context, so these fields and their getters work only
 * from onAttach onward. showProgressDialog and hideProgressDialog keep at most one progress dialog
 * in acProgressFlowerDialog, and onDestroy dismisses it. Other helpers switch shimmer views and
 * window touch, log analytics events tagged with the stored user id, open the app's settings page
 * and pass a file to a viewer through the app's FileProvider.
 */
package com.oblaro.academiassb.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import cc.cloudist.acplibrary.ACProgressConstant
import cc.cloudist.acplibrary.ACProgressFlower

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiassb.managers.FeeManager
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.sqlitedb.DbHelper

import java.io.File

/**
 * Base class for fragments. onAttach prepares the preferences, translations, analytics, the local
 * database and the fee helper, and the class supplies the same progress, shimmer, touch and event
 * helpers as BaseActivity.
 */
open class BaseFragment : Fragment(), View.OnClickListener {
    /**
     * Reading this or the other lateinit fields before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefrenceManager: SharedPrefrenceManager
    lateinit var translationManager: TranslationManager
    var baseActivity: BaseActivity? = null
    var acProgressFlowerDialog: ACProgressFlower? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var dbHelper: DbHelper
    private lateinit var feeManager: FeeManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedPrefrenceManager = SharedPrefrenceManager(context)
        translationManager = TranslationManager(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        dbHelper = DbHelper(context)
        // Each attach creates new instances, so a fragment attached again gets fresh helpers bound
        // to the new context.
        feeManager = FeeManager(context)
    }

    /**
     * The public property already produces a JVM getter named getSharedPrefrenceManager. The
     * JvmName avoids that clash, so Java callers use sharedPrefrenceManagerOf.
     */
    @JvmName("sharedPrefrenceManagerOf")
    fun getSharedPrefrenceManager(): SharedPrefrenceManager = sharedPrefrenceManager

    @JvmName("translationManagerOf")
    fun getTranslationManager(): TranslationManager = translationManager

    /**
     * dbHelper is private, so no getter is generated and no JvmName is needed. Calling this before
     * onAttach throws.
     */
    fun getDbHelper(): DbHelper {
        return dbHelper
    }

    fun getFeeManager(): FeeManager {
        return feeManager
    }

    /**
     * Does nothing. A subclass that registers itself as a click listener must override this to
     * react.
     */
    override fun onClick(v: View?) {

    }

    //--------------------------------------------------------------------------------
    fun showProgressDialog(context: Context?) {
        // isAdded is checked first, so requireActivity, which throws on a detached fragment, runs
        // only when it is safe to call.
        if (isAdded && !requireActivity().isFinishing) {
            // Dismisses any dialog still showing, so repeated calls never stack dialogs and the
            // field tracks only the newest one.
            hideProgressDialog()
            acProgressFlowerDialog = ACProgressFlower.Builder(context)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .petalThickness(3)
                .speed(15f)
                .fadeColor(Color.DKGRAY).build()
            // The dialog cannot be cancelled by back or an outside touch, so it stays until
            // hideProgressDialog runs.
            acProgressFlowerDialog!!.setCancelable(false)
            acProgressFlowerDialog!!.setCanceledOnTouchOutside(false)
            acProgressFlowerDialog!!.show()
        }
    }

    fun hideProgressDialog() {
        // Any exception from dismiss is logged and swallowed. The field is not cleared, so later
        // calls check isShowing on the same dialog.
        try {
            if (acProgressFlowerDialog != null) {
                if (acProgressFlowerDialog!!.isShowing) {
                    acProgressFlowerDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog("BaseFragment", e.message)
        }
    }

    //--------------------------------------------------------------------------------
    fun showShimmerEffect(shimmerFrameLayout: ShimmerFrameLayout) {
        // Shows the layout and starts its animation; hideShimmerEffect does the reverse.
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmerAnimation()
    }

    fun hideShimmerEffect(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmerAnimation()
    }

    //--------------------------------------------------------------------------------
    fun touchEnable(window: Window) {
        // Clears the FLAG_NOT_TOUCHABLE that touchDisable sets, so the window receives touches
        // again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun touchDisable(window: Window) {
        // Using the flag as its own mask changes only that bit. While it is set, the window gets
        // no touch events, so each touchDisable needs a matching touchEnable.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * These extension forms compile to methods taking a Window, like touchEnable(window). JvmName
     * gives them distinct JVM names to avoid a signature clash.
     */
    @JvmName("touchEnableOn")
    fun Window.touchEnable() = touchEnable(this)

    @JvmName("touchDisableOn")
    fun Window.touchDisable() = touchDisable(this)

    //--------------------------------------------------------------------------------
    fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        // Every event carries the stored user id under StudentId, and the key is used unchanged as
        // the event name.
        bundle.putInt("StudentId", sharedPrefrenceManager.getUserIDFromKey())
        firebaseAnalytics.logEvent(key, bundle)
    }

    fun redirectAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Points the system's app-details settings page at this package. requireContext throws if
        // the fragment is detached.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }

    /**
     * Opens a downloaded file in an app that can view its type.
     */
    protected fun openFile(file: File, context: Context) {
        try {
            // The authority must equal the one the FileProvider is declared with. Otherwise
            // getUriForFile throws IllegalArgumentException, which is caught below.
            val fileUri = FileProvider.getUriForFile(context, "com.oblaro.academiassb.fileprovider", file)
            val extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(file.name)
            val mimeType = android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.lowercase()) ?: "*/*"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, mimeType)
            // Without this grant, the chosen app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "Select"))
        } catch (e: Exception) {
            // Any failure, including a wrong authority, is only printed, and the user sees
            // nothing.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still open so it does not outlive the fragment.
        hideProgressDialog()
    }
}
