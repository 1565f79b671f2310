/*
 * Shows the images of one gallery in a three-column grid and lets the user open or download them.
 * onViewCreated sets up the grid and pull-to-refresh, then populateMediaContents fetches the
 * gallery's items, keeps only image types and passes them to setAdapterData, which binds the
 * adapter and the tap handlers. A tap opens MediaViewActivity with the whole list and the tapped
 * position. A long press calls downloadMedia, which stores the file URL and name in fields and
 * then calls callDownloadApi, either directly or after a storage permission result. Those fields
 * carry state between the two steps, so downloadMedia has to run before callDownloadApi.
 */
package com.oblaro.academiassb.modules.academiadrive.fragments

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DriveFileFragmentBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.RecyclerItemClickListener
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.academiadrive.MediaViewActivity
import com.oblaro.academiassb.modules.academiadrive.adapters.DriveMediaAdapter
import com.oblaro.academiassb.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONObject
import java.io.File
import java.io.Serializable

class DriveMediaFragment : BaseFragment() {
    private lateinit var binding: DriveFileFragmentBinding
    /**
     * Reassigned at the start of every load, so it is initialized before the refresh listener can
     * use it.
     */
    private lateinit var mediaList: ArrayList<DriveFileDto>
    private var driveMediaAdapter: DriveMediaAdapter? = null
    /**
     * Kept so the previous touch listener can be removed before a new one is added on each reload.
     */
    private var itemClickListener: RecyclerItemClickListener? = null
    private val TAG = "DriveMediaFragment"
    /**
     * Read from shared preferences under "Id" in initialize and sent as the galleryId query value.
     */
    private var galleryId = ""
    /**
     * fileURL, documentName and pathName are filled by downloadMedia and read later by
     * callDownloadApi, possibly after a permission round trip.
     */
    private var fileURL = ""
    private var documentName = ""
    private var pathName = ""
    private lateinit var gridLayoutManager: GridLayoutManager
    private var docId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DriveFileFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreateView start")
        initialize()
        // Runs after initialize, because the load needs galleryId and the grid's layout manager to
        // be set.
        populateMediaContents()
    }

    private fun initialize() {
        // Three columns per row.
        gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.includeRV.recyclerView.apply {
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        galleryId = sharedPrefrenceManager.getStringValue("Id")
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        // A pull clears the current items and redraws the grid before reloading.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            if (mediaList.isNotEmpty()) mediaList.clear()
            driveMediaAdapter?.notifyDataSetChanged()
            populateMediaContents()
        }
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
    }
    

    private fun populateMediaContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(requireActivity().window)
        // The spinner is stopped at once because the shimmer effect shows progress instead.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(context)
        val jsonParms = HashMap<String, String>()
        jsonParms["galleryId"] = galleryId
        jsonParms["page"] = "1"
        jsonParms["start"] = "0"
        jsonParms["limit"] = "-1"
        // A fresh list is made on every load, so the click listener added in setAdapterData keeps
        // the list of its own load.
        mediaList = arrayListOf()
        networkCalls.getResponseWithGetMethod(
            context,
            "${Flags.BASE_URL}rest/galleryImagesResource/findAllImagesByGalleryId",
            false, jsonParms
        ) { success, error, response ->
            if (!isAdded || view == null) {
                activity?.window?.let { touchEnable(it) }
                return@getResponseWithGetMethod
            }
            hideShimmerEffect(binding.shimmerViewContainer)
            // Touch is re-enabled on both success and failure, undoing touchDisable from the start
            // of the load.
            touchEnable(requireActivity().window)
            if (success) {
                try {
                    val objectData = JSONObject(response.toString())
                    // optJSONArray gives null when the key is missing. The length call below then
                    // throws, the catch block runs, and the empty state is shown.
                    val jsonArray = objectData.optJSONArray("whatever")

                    for(i in 0 until jsonArray.length()) {
                        val mediaObj = jsonArray.optJSONObject(i)
                        val imageName = mediaObj.optString("imageName")
                        val path = mediaObj.optString("path")
                        val fileType = mediaObj.optString("fileType")
                        val id = mediaObj.optInt("id")

                        // Only image files are shown in the media grid
                        if(fileType.equals("png",ignoreCase = true) ||
                            fileType.equals("jpg",ignoreCase = true) ||
                            fileType.equals("jpeg",ignoreCase = true) ||
                            fileType.equals("gif",ignoreCase = true)){

                            mediaList.add(
                                DriveFileDto(
                                    imageName = imageName,
                                    path = path,
                                    fileType = fileType,
                                    id = id
                                )
                            )
                        }


                    }

                    // Runs even when nothing matched, and setAdapterData then shows the empty
                    // state.
                    setAdapterData(mediaList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A malformed response is shown as an empty gallery rather than as an error.
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, error)
            }

        }
    }

    /**
     * A fresh adapter is built on each load instead of updating the old one, so the grid always
     * reflects only the latest response.
     */
    private fun setAdapterData(mediaList: ArrayList<DriveFileDto>) {
        if (mediaList.isNotEmpty()) {
            checkEmpty(false)
            driveMediaAdapter = DriveMediaAdapter(requireContext(), mediaList)
            binding.includeRV.recyclerView.adapter = driveMediaAdapter
            // Without this removal, every reload would stack another listener, and one tap would
            // start the viewer several times.
            itemClickListener?.let { binding.includeRV.recyclerView.removeOnItemTouchListener(it) }
            val listener = RecyclerItemClickListener(
                    requireContext(),
                    binding.includeRV.recyclerView,
                    object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // This is the list captured for this load, so the position is looked
                            // up in the same data the adapter shows.
                            if (mediaList.isNotEmpty()) {
                                val intent = Intent(requireContext(),
                                    MediaViewActivity::class.java)
                                // ArrayList is Serializable, so the whole list travels in the
                                // intent and the viewer can page from the tapped position.
                                intent.putExtra("list", mediaList as Serializable)
                                intent.putExtra("position", position)
                                startActivity(intent)
                            }
                        }
                        override fun onItemLongClick(view: View, position: Int) {
                            // A range check guards against a stale position, so an index outside
                            // the list does nothing.
                            if (position in mediaList.indices) {
                                downloadMedia(mediaList[position])
                            }
                        }
                    })
            itemClickListener = listener
            binding.includeRV.recyclerView.addOnItemTouchListener(listener)
        } else {
            checkEmpty(true)
        }
    }

    /**
     * Shows exactly one of the grid and the empty-state view. INVISIBLE keeps the hidden view's
     * layout space.
     */
    private fun checkEmpty(listIsEmpty: Boolean) {

        binding.includeRV.recyclerView.visibility = if (listIsEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (!listIsEmpty) View.INVISIBLE else View.VISIBLE
        // The title is set on every call, even when the empty view is being hidden.
        binding.includeRV.superStateView.titleText =  translationManager.mediaFilesAreNotAvailableAtTheMomentKey
    }

    fun downloadMedia(obj: DriveFileDto) {
        docId = obj.id.toString()
        val filetype: String = ProjectUtils.getCorrectedString(obj.fileType)
        var imageName: String = ProjectUtils.getCorrectedString(obj.imageName)
        // For example, a corrected name "photo" and type "jpg" give "photo.jpg".
        documentName = "$imageName.$filetype"
        pathName = ProjectUtils.getCorrectedString(obj.path)
        // The path is appended with no separator, so a path "/a/b.jpg" gives BASE_URL +
        // "resources/images/uploads/a/b.jpg".
        fileURL = "${Flags.BASE_URL}resources/images/uploads" + pathName

        // On the Android 10 branch the download starts without a permission check.
        if(ProjectUtils.hasAndroid10()){
            callDownloadApi()
        }else{
            // The 100 passed here is the request code that onRequestPermissionsResult checks
            // before retrying the download.
            if(ProjectUtils.hasPermissionInManifest2(this,100,
                    ScopedStorageHelper.permissionReadAndWrite)){
                callDownloadApi()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The retry uses the fields stored by the last downloadMedia call, so it downloads the
        // item that was long-pressed.
        if (requestCode == 100) {
            // Only the first result is checked. An empty result array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callDownloadApi()
            } else {
                AcademiaDialog.getInstance(requireContext())
                    .setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog?) {
                            super.onPositiveClicked(dialog)
                            // Sends the user to the app's settings screen so they can grant the
                            // permission by hand.
                            redirectAppSettings()
                        }

                        override fun onNegativeClicked(dialog: Dialog?) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }
        }
    }

    private fun callDownloadApi() {
        // Without a connection, no dialog is shown and no task is created, only an alert.
        if (ConnectionDetector.isConnectingToInternet(requireContext())) {
            // The progress dialog is shown before the task starts. Both callbacks hide it, whether
            // the download succeeds or fails.
            showProgressDialog(requireContext())
            DownloadFileFromURLTask(
                requireContext(),
                fileURL,
                "AcademiaDrive",
                documentName,
                object : DownloadListener {
                    override fun onSuccess(filePath: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(
                            requireContext(),
                            translationManager.successTitleKey,
                            "Image downloaded successfully at $filePath"
                        )
                        // Opens the saved file right after the success toast, using the path the
                        // task reports.
                        openFile(File(filePath), requireContext())
                    }

                    override fun onFailure(errorMessage: String) {
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.errorTitleKey,
                            "Image not found on server"
                        )
                        // Logs a fixed analytics event on every failure. The errorMessage from the
                        // task is not shown to the user.
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                }
            ).execute()
        } else {
            ToastHelper.showAlert(
                requireContext(),
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }

    }
}
