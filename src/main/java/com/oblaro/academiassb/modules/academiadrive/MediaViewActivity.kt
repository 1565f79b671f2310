/*
 * Shows a swipeable full-screen gallery of a drive folder's images and saves the current one on
 * request. onCreate reads the DriveFileDto list from the intent and feeds it to an inner
 * PagerAdapter, which inflates one image page per item and loads it with Glide. It then moves to
 * the requested start page and links the page indicator. imageUrl builds the same server address
 * for display and for download. Below Android 10, the download waits on a storage permission; once
 * it is granted, onRequestPermissionsResult re-enters callDownloadApi, which saves the current
 * page's file and opens it.
 */
package com.oblaro.academiassb.modules.academiadrive

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DriveMediaViewActivityBinding
import com.oblaro.academiassb.databinding.DriveMediaViewImageBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File

/**
 * Full-screen viewer of a drive folder's images ("list"), opened at "position". Swiping moves
 * between them; the download icon saves the one showing.
 */
class MediaViewActivity : BaseActivity() {

    private lateinit var binding: DriveMediaViewActivityBinding
    private lateinit var mContext: Context
    /**
     * Shared by the pager adapter and the download. It must be assigned before the adapter is
     * attached, because getCount reads it.
     */
    private lateinit var mediaList: ArrayList<DriveFileDto>
    private val TAG = "MediaViewActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DriveMediaViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        // This has to happen before the next line, since attaching the adapter makes the pager ask
        // for the list size.
        mediaList = getSerializableData(intent, "list")
        binding.viewPager.adapter = MediaPagerAdapter()
        // This is set after the adapter because ViewPager ignores setCurrentItem without an
        // adapter. An out-of-range position is clamped to the last page, so a position of 10 in a
        // 3-image list opens page 2.
        binding.viewPager.currentItem = intent.getIntExtra("position", 0)
        binding.indicator.setViewPager(binding.viewPager)
        binding.ivClose.setOnClickListener { finish() }
        binding.ivDownload.setOnClickListener {
            // Request code 100 must match onRequestPermissionsResult, which resumes the download.
            if (ProjectUtils.hasAndroid10()) {
                // On Android 10 and later the download starts with no permission check.
                callDownloadApi()
            } else if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                callDownloadApi()
            }
        }
        firebaseEventLog("DRIVE_VIEW_MEDIA")
    }

    /**
     * The stored path is appended straight after the method, so display and download both fetch
     * the same file for a given entry.
     */
    private fun imageUrl(driveFileDto: DriveFileDto): String =
        Flags.BASE_URL + APIUtils.ULTIMATE_GALLERY_IMAGE_METHOD + ProjectUtils.getCorrectedString(driveFileDto.path)

    private fun callDownloadApi() {
        // With an empty list the pager's current item is 0, and indexing the list would throw, so
        // nothing is downloaded.
        if (mediaList.isEmpty()) return
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            // The file is picked by the page visible when the download runs, including a run
            // resumed after the permission prompt.
            val driveFileDto = mediaList[binding.viewPager.currentItem]
            // "photo" of type "png" is saved as "photo.png".
            val documentName = ProjectUtils.getCorrectedString(driveFileDto.imageName) + "." +
                    ProjectUtils.getCorrectedString(driveFileDto.fileType)
            // The progress dialog is hidden in both the success and the failure callback.
            showProgressDialog(mContext)
            DownloadFileFromURLTask(mContext, imageUrl(driveFileDto), "AcademiaDrive", documentName, object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.file_downloaded_successfully) + path)
                    // The saved file is opened right after the success toast, using the path the
                    // task reports.
                    openFile(File(path), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }).execute()
        } else {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code is left to the superclass.
        if (requestCode == 100) {
            // An empty grantResults array, as after an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callDownloadApi()
            } else {
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        // Only the positive button is overridden; it sends the user to this app's
                        // settings to grant the permission by hand.
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@MediaViewActivity)
                        }
                    })
            }
        }
    }

    private inner class MediaPagerAdapter : PagerAdapter() {

        override fun getCount(): Int = mediaList.size

        /**
         * instantiateItem returns the page's root view as its key, so a page matches its key by
         * identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageBinding = DriveMediaViewImageBinding.inflate(layoutInflater, container, false)
            // Glide is tied to the activity context, so loads follow the activity's lifecycle.
            Glide.with(mContext).load(imageUrl(mediaList[position])).into(imageBinding.photoImageView)
            container.addView(imageBinding.root)
            return imageBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object here is the root view returned by instantiateItem, so the cast holds.
            container.removeView(`object` as View)
        }
    }
}
