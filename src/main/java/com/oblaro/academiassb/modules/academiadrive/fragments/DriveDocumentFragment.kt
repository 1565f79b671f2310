/*
 * Lists a gallery's document files in a three-column grid and downloads whichever one the user
 * taps. On view creation, initialize sets up the grid and pull-to-refresh.
 * populateDocumentContents then sends a GET request for the gallery's files, keeps only entries
 * whose fileType is in an extension set, and passes them to setAdapterData. A tap runs
 * downloadDocument, which stores the item's name, path and URL in fields; callDownloadApi reads
 * those fields, so downloadDocument must run first, including when the download waits for a
 * permission result.
 */
package com.oblaro.academiassb.modules.academiadrive.fragments

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DriveFileFragmentBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.RecyclerItemClickListener
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.academiadrive.adapters.DriveDocumentAdapter
import com.oblaro.academiassb.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONObject
import java.io.File
import java.util.Locale

class DriveDocumentFragment : BaseFragment() {
    private var galleryId = ""
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Replaced by a new list on every fetch; it is lateinit, so the refresh listener depends on
     * populateDocumentContents having run once from onViewCreated.
     */
    private lateinit var documentList: ArrayList<DriveFileDto>
    var driveDocumentAdapter: DriveDocumentAdapter? = null
    /**
     * Holds the touch listener currently attached, so the next setAdapterData can remove it before
     * adding a new one; otherwise each refresh would stack another listener and one tap would
     * start several downloads.
     */
    private var itemClickListener: RecyclerItemClickListener? = null

    /**
     * These four fields are set by downloadDocument and read by callDownloadApi, so a delayed
     * permission callback downloads the item tapped most recently.
     */
    private var fileURL = ""
    private var documentName = ""
    private var pathName = ""
    private var docId = ""
    private val TAG = "DriveDocumentFragment"
    private lateinit var binding: DriveFileFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DriveFileFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreateView start")
        // initialize must come first because populateDocumentContents uses the recycler and swipe
        // views configured there.
        initialize()
        populateDocumentContents()
    }

    private fun initialize() {
        gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.includeRV.recyclerView.also {
            it.layoutManager = gridLayoutManager
            it.itemAnimator = DefaultItemAnimator()
            it.isNestedScrollingEnabled = false
        }

        galleryId = sharedPrefrenceManager.getStringValue("Id")
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.colorPrimary
            )
        )
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // Clearing and notifying removes the old rows while the reload is in progress; the
            // fetch then builds a fresh list anyway.
            if (documentList.isNotEmpty()) {
                documentList.clear()
                driveDocumentAdapter?.notifyDataSetChanged()
            }
            populateDocumentContents()
        }
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
    }

    private fun populateDocumentContents() {
        val aShimmerViewContainer: ShimmerFrameLayout = binding.shimmerViewContainer
        showShimmerEffect(aShimmerViewContainer)
        // Touch stays blocked until the response callback runs, and each of its paths re-enables
        // the window.
        touchDisable(requireActivity().window)
        // The swipe spinner is stopped at once; the shimmer shows loading progress instead.
        binding.includeRV.swipeContainer.isRefreshing = false
        val apiUrl = "${Flags.BASE_URL}rest/galleryImagesResource/findAllImagesByGalleryId"
        val galleryId = sharedPrefrenceManager.getStringValue("Id")
        val data = java.util.HashMap<String, String>()
        data["galleryId"] = galleryId
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"

        // A new instance, so an adapter built from an earlier fetch keeps its own list until
        // setAdapterData swaps the adapter.
        documentList = ArrayList<DriveFileDto>()

        NetworkCalls(requireActivity()).getResponseWithGetMethod(
            requireActivity(),
            apiUrl,
            false,
            data
        ) { flag, err, result ->
            if (!isAdded || view == null) {
                activity?.window?.let { touchEnable(it) }
                return@getResponseWithGetMethod
            }
            val aShimmerViewContainer: ShimmerFrameLayout = binding.shimmerViewContainer
            hideShimmerEffect(aShimmerViewContainer)
            touchEnable(requireActivity().window)
            if (flag) {
                try {
                    val jsonObj = JSONObject(result.toString())
                    val jsonArray = jsonObj.optJSONArray("whatever")

                    // Only these file types are listed as documents
                    val allowedExtensions = setOf(
                        "pdf",
                        "doc",
                        "docx",
                        "xls",
                        "xlsx",
                        "xlxv",
                        "txt",
                        "ppt",
                        "pptx",
                        "csv",
                        "zip"
                    )

                    // If the response has no such array, the non-null assertion throws, and the
                    // catch below shows the empty state.
                    for (i in 0 until jsonArray!!.length()) {
                        val fileJson = jsonArray.optJSONObject(i)
                        val imageName: String = fileJson.optString("imageName")
                        val path: String = fileJson.optString("path")
                        val fileType: String = fileJson.optString("fileType")
                        val id: Int = fileJson.optInt("id")

                        // Comparison is case-insensitive, for example "PDF" becomes "pdf" and is
                        // kept, while "jpg" is skipped.
                        val normalizedExtension = fileType.lowercase(Locale.getDefault())
                        if (normalizedExtension in allowedExtensions) {
                            documentList.add(DriveFileDto(imageName, path, fileType, id))
                        }
                    }
                    // If every entry was filtered out, the list is empty and setAdapterData shows
                    // the empty state.
                    setAdapterData(documentList)

                } catch (e: Exception) {
                    // Any parse failure hides the list even if some entries were already added,
                    // because setAdapterData is never reached.
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                checkEmpty(true)

                ProjectUtils.showLog(TAG, err)
            }

        }
    }

    /**
     * Builds a new adapter for each call instead of updating the old one, and rebinds the click
     * handling to the same list the adapter shows.
     */
    private fun setAdapterData(documentList: ArrayList<DriveFileDto>?) {
        if (!documentList.isNullOrEmpty()) {
            checkEmpty(false)
            driveDocumentAdapter = DriveDocumentAdapter(requireContext(), documentList)
            binding.includeRV.recyclerView.adapter = driveDocumentAdapter

            itemClickListener?.let { binding.includeRV.recyclerView.removeOnItemTouchListener(it) }
            val listener = RecyclerItemClickListener(requireContext(),
                    binding.includeRV.recyclerView,
                    object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // The position indexes the list the adapter was built with, so each
                            // tap maps to the row that was shown.
                            if (documentList.isNotEmpty()) {
                                val list = documentList[position]
                                downloadDocument(list)
                            }

                        }

                        override fun onItemLongClick(view: View, position: Int) {}
                    })
            itemClickListener = listener
            binding.includeRV.recyclerView.addOnItemTouchListener(listener)
        } else {
            checkEmpty(true)
        }
    }

    // Shows either the list or the empty state view
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.also {
            it.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            it.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            // The title text is set in both states, so it is ready whenever the empty view becomes
            // visible.
            it.superStateView.setTitleText(translationManager.documentsAreNotAvailableAtTheMomentKey)
        }
    }

    internal fun downloadDocument(list: DriveFileDto) {
        docId = list.id.toString()
        val fileType = ProjectUtils.getCorrectedString(list.fileType)
        val name = ProjectUtils.getCorrectedString(list.imageName)
        // With imageName "report" and fileType "pdf", the saved name becomes "report.pdf".
        documentName = "$name.$fileType"
        pathName = ProjectUtils.getCorrectedString(list.path)
        // The stored path is appended directly after the uploads segment, with no separator added
        // here.
        fileURL = "${Flags.BASE_URL}resources/images/uploads" + pathName
        // When ProjectUtils.hasAndroid10() is true, the download starts without a permission
        // check. Otherwise it starts here only if hasPermissionInManifest2 returns true. Request
        // code 100 matches the check in onRequestPermissionsResult.
        if (ProjectUtils.hasAndroid10()) {
            callDownloadApi()
        } else {
            if (ProjectUtils.hasPermissionInManifest2(
                    this,
                    100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callDownloadApi()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so the outcome depends on the first permission
        // in the request.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callDownloadApi()
            } else {
                // On denial a dialog is shown whose positive button opens the app settings; the
                // negative button only closes the dialog.
                AcademiaDialog.getInstance(requireActivity())
                    .setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings()
                        }

                        override fun onNegativeClicked(dialog: Dialog) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }
        }
    }

    //Function is used to call downloadFile API
    private fun callDownloadApi() {
        // Without a connection no download starts and no analytics event is logged; only an alert
        // is shown.
        if (ConnectionDetector.isConnectingToInternet(requireContext())) {
            showProgressDialog(requireContext())
            val fileDownloader = DownloadFileFromURLTask(requireContext(),
                fileURL,
                "AcademiaDrive",
                documentName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(requireContext(),
                            translationManager.successTitleKey,
                            getString(R.string.file_downloaded_successfully) + path
                        )
                        // After the success toast, the file is opened from the path that the
                        // downloader reports.
                        openFile(File(path), requireContext())
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            requireContext(), translationManager.errorTitleKey, error
                        )
                        // A separate event is logged when a download fails, in addition to the
                        // start event logged below.
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                })
            // The start event is logged as soon as the task is launched, whether or not the
            // download later succeeds.
            fileDownloader.execute()
            firebaseEventLog("DRIVE_VIEW_DOCUMENT")
        } else {
            ToastHelper.showAlert(
                requireContext(),
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

}
