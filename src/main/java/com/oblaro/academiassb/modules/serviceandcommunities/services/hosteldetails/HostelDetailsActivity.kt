/*
 * Shows one hostel allotment record passed in through the launching Intent and, when the record
 * points to a document, fetches that document's details so the user can download and open it.
 * onCreate inflates the binding and calls initialize, which reads the "selected_data" extra, fills
 * the value views through setData and sets the label views from translationManager. setData saves
 * documentId and encryptedDocId in fields and, when documentId is non-empty, calls
 * populateHostelDocument. That method's success callback saves documentName and attaches the click
 * handler that downloads the file. callAPIWithPermission reads encryptedDocId and documentName
 * only at click time, so it depends on both earlier steps having run; onRequestPermissionsResult
 * calls it again for request code 100.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.hosteldetails

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.HostelDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.io.File
import java.util.HashMap

import org.json.JSONObject

class HostelDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initialize runs, because setData can reach
     * populateHostelDocument, which passes this context to NetworkCalls.
     */
    private lateinit var mContext: Context
    /**
     * Null until initialize reads the Intent extra; it is then passed to setData with !!.
     */
    private var hostelDetailsDto: HostelDetailsDto? = null
    private lateinit var binding: HostelDetailsActivityBinding
    /**
     * Set in setData; an empty value means the document lookup is never made and the attachment
     * row keeps its layout visibility.
     */
    private var documentId = ""
    /**
     * Set in setData and used only as the last segment of the download URL in
     * callAPIWithPermission.
     */
    private var encryptedDocId = ""
    /**
     * Filled from the server "path" in the lookup callback; it stays empty if the path is empty or
     * the lookup fails, and is passed to the download task as the file name.
     */
    private var documentName = ""
    private val TAG = "HostelDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enable edge-to-edge mode
        enableEdgeToEdge()
        // Disable contrast enforcement (Android 10+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With edge-to-edge on, this stops the system from drawing its contrast scrim behind
            // the navigation bar.
            window.isNavigationBarContrastEnforced = false
        }

        binding = HostelDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate Start")

        // Must come before initialize, since setData can start a network call that uses mContext.
        mContext = this@HostelDetailsActivity
        initialize()
        firebaseEventLog("HOSTEL_DETAILS_VIEW")
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle(translationManager.hostelDetailsKey)
        setSupportActionBar(binding.includeTB.groupToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorServices,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // The extra is required. On API 33 and above a missing extra gives null, which the !!
        // below turns into an exception. On older versions the non-null cast already throws.
        hostelDetailsDto =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "selected_data",
                        HostelDetailsDto::class.java
                    )
                } else {
                    intent.getSerializableExtra("selected_data") as HostelDetailsDto
                }
        setData(hostelDetailsDto!!)

        binding.tvHostelCode1.text = translationManager.hostelCodeNameKey
        binding.tvBuildingCode1.text = translationManager.buildingCodeNameKey
        binding.tvFloorNo1.text = translationManager.floorNoKey
        binding.tvRoomNo1.text = translationManager.roomNoKey
        binding.tvRoomType1.text = translationManager.roomTypeKey
        binding.tvAllotmentdate1.text = translationManager.allotmentDateKey
        binding.tvAllotedBy1.text = translationManager.allotedByKey
        binding.tvStatus1.text = translationManager.statusKey
        binding.tvCheckinDate1.text = translationManager.checkInKey
        binding.tvCheckOutDate1.text = translationManager.checkOutDateKey
        binding.tvBedNo1.text = translationManager.bedNoKey
        binding.tvRemark1.text = translationManager.documentRemarksKey
        // Combines the translated label with the stored user code, giving text of the form "label:
        // code".
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.getUserCodeFromKey()}"

        setupDefaultBackPressAction()
    }

    /**
     * Every value is first passed through ProjectUtils.getCorrectedString. Any field that comes
     * out empty is shown as "-".
     */
    private fun setData(hostelDetailsDto: HostelDetailsDto) {
        val hostelcode = ProjectUtils.getCorrectedString(hostelDetailsDto.hostelCode)
        val hostelname = ProjectUtils.getCorrectedString(hostelDetailsDto.hostelName)
        var combinedHostelName = ""

        // isNotBlank treats whitespace-only text as missing. Code "H1" with name "North" gives
        // "H1/North", only "North" gives "North", and neither gives "-".
        if (hostelcode.isNotBlank() && hostelname.isNotBlank()) {
            combinedHostelName = "$hostelcode/$hostelname"
        } else {
            combinedHostelName = when {
                hostelcode.isNotBlank() -> hostelcode
                hostelname.isNotBlank() -> hostelname
                else -> "-"
            }
        }
        binding.tvHostelCode.text = combinedHostelName

        val buildingcode = ProjectUtils.getCorrectedString(hostelDetailsDto.buildingCode)
        val buildingname = ProjectUtils.getCorrectedString(hostelDetailsDto.buildingName)
        var combinedBuildingName = ""

        // Uses the same code/name rule as the hostel line, with building values.
        if (buildingcode.isNotBlank() && buildingname.isNotBlank()) {
            combinedBuildingName = "$buildingcode/$buildingname"
        } else {
            combinedBuildingName = when {
                buildingcode.isNotBlank() -> buildingcode
                buildingname.isNotBlank() -> buildingname
                else -> "-"
            }
        }
        binding.tvBuildingCode.text = combinedBuildingName
        val floorno = ProjectUtils.getCorrectedString(hostelDetailsDto.floorNo)
        // Comparing to "" with ignoreCase is the same as an empty check. Unlike the hostel and
        // building lines, whitespace-only text is shown as it is instead of "-".
        if (!floorno.equals("", true)) {
            binding.tvFloorNo.text = floorno
        } else {
            binding.tvFloorNo.text = "-"
        }

        val roomno = ProjectUtils.getCorrectedString(hostelDetailsDto.roomNo)
        if (!roomno.equals("", true)) {
            binding.tvRoomNo.text = roomno
        } else {
            binding.tvRoomNo.text = "-"
        }

        val roomtype = ProjectUtils.getCorrectedString(hostelDetailsDto.roomType)
        if (!roomtype.equals("", true)) {
            binding.tvRoomType.text = roomtype
        } else {
            binding.tvRoomType.text = "-"
        }

        val allotmentdate = ProjectUtils.getCorrectedString(hostelDetailsDto.allotmentDate)
        // The year-month-day value is turned into day/month/year before the empty check, but the
        // result is shown only when the raw value is non-empty.
        val str = DateUtil.getDatePatternFormat2(allotmentdate, "yyyy-MM-dd", "dd/MM/yyyy")
        if (!allotmentdate.equals("", true)) {
            binding.tvAllotmentdate.text = str
        } else {
            binding.tvAllotmentdate.text = "-"
        }

        val allottedby = ProjectUtils.getCorrectedString(hostelDetailsDto.allottedBy)
        if (!allottedby.equals("", true)) {
            binding.tvAllotedBy.text = allottedby
        } else {
            binding.tvAllotedBy.text = "-"
        }

        val status = ProjectUtils.getCorrectedString(hostelDetailsDto.status)
        if (!status.equals("", true)) {
            binding.tvStatus.text = status
        } else {
            binding.tvStatus.text = "-"
        }

        val bedno = ProjectUtils.getCorrectedString(hostelDetailsDto.bedNo)
        if (!bedno.equals("", true)) {
            binding.tvBedNo.text = bedno
        } else {
            binding.tvBedNo.text = "-"
        }

        val checkindate = ProjectUtils.getCorrectedString(hostelDetailsDto.checkInDate)
        // Uses the same conversion and empty rule as the allotment date.
        val checkInDateText = DateUtil.getDatePatternFormat2(checkindate, "yyyy-MM-dd", "dd/MM/yyyy")
        if (!checkindate.equals("", true)) {
            binding.tvCheckinDate.text = checkInDateText
        } else {
            binding.tvCheckinDate.text = "-"
        }

        val checkoutdate = ProjectUtils.getCorrectedString(hostelDetailsDto.checkOutDate)
        val checkOutDateText = DateUtil.getDatePatternFormat2(checkoutdate, "yyyy-MM-dd", "dd/MM/yyyy")
        if (!checkoutdate.equals("", true)) {
            binding.tvCheckOutDate.text = checkOutDateText
        } else {
            binding.tvCheckOutDate.text = "-"
        }

        val remark = ProjectUtils.getCorrectedString(hostelDetailsDto.checkInRemark)
        if (!remark.equals("", true)) {
            binding.tvRemark.text = remark
        } else {
            binding.tvRemark.text = "-"
        }

        // Both ids are kept for the later download, but only documentId decides whether the lookup
        // runs, so the attachment row can appear even when encryptedDocId is empty.
        documentId = ProjectUtils.getCorrectedString(hostelDetailsDto.documentId)
        encryptedDocId = ProjectUtils.getCorrectedString(hostelDetailsDto.encryptedDocId)
        if (!documentId.equals("", true)) {
            populateHostelDocument(documentId)
        }
    }

    /**
     * Sends a GET with the document id and fixed paging values. The callback gets a status flag, a
     * message and the response.
     */
    private fun populateHostelDocument(documentId: String) {
        val networkCalls = NetworkCalls(mContext)
        val reqMap = HashMap<String, String>()
        reqMap["documentId"] = documentId
        reqMap["page"] = "1"
        reqMap["start"] = "0"
        reqMap["limit"] = "-1"

        networkCalls
            .getResponseWithGetMethod(
                mContext,
                "${Flags.BASE_URL}rest/documents/findHostelDocumentById",
                true,
                reqMap
            ) { status, message, response ->
                if (status) {
                    try {
                        // The row is shown before parsing; if building the JSONObject throws, the
                        // catch hides it again.
                        binding.llAttachment.visibility = View.VISIBLE
                        val jsonObject = JSONObject(response.toString())

                        // optString gives an empty string for a missing key, so the row can appear
                        // with an empty name.
                        val name = ProjectUtils.getCorrectedString(jsonObject.optString("name"))
                        binding.tvAttachment.text = name

                        val docPath = ProjectUtils.getCorrectedString(jsonObject.optString("path"))
                        val imgId = ProjectUtils.showDocIcon(docPath)
                        binding.ivAttachment.setImageResource(imgId)

                        if (!docPath.equals("", true)) {
                            // Keeps the text after the last '/', so "docs/hostel/permit.pdf"
                            // becomes "permit.pdf". A path with no '/' is kept whole, because
                            // lastIndexOf gives -1 and +1 makes the start 0.
                            documentName = docPath.substring(
                                docPath.lastIndexOf("/") + 1
                            )
                        }

                        // The handler is attached only after a successful lookup, so a tap always
                        // uses the documentName found here. On Android 10 and above the download
                        // starts at once. Below that, it starts only if the permission check
                        // passes; request code 100 is the code onRequestPermissionsResult checks
                        // before retrying.
                        binding.rlAttachment.setOnClickListener {
                            if (ProjectUtils.hasAndroid10()) {
                                callAPIWithPermission()
                            } else {
                                if (
                                    ProjectUtils.hasPermissionInManifest(
                                        this@HostelDetailsActivity,
                                        100,
                                        ScopedStorageHelper.permissionReadAndWrite
                                    )
                                ) {
                                    callAPIWithPermission()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse or view failure is logged and only hides the attachment row;
                        // the rest of the screen is unaffected.
                        e.printStackTrace()
                        binding.llAttachment.visibility = View.GONE
                    }
                } else {
                    binding.llAttachment.visibility = View.GONE
                    ProjectUtils.showLog(TAG, message)
                }
            }
    }

    private fun callAPIWithPermission() {
        // Without a connection nothing is downloaded and only an alert is shown.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            val url =
                "${Flags.BASE_URL}rest/documents/downloadFile/${encryptedDocId}"
            showProgressDialog(mContext)
            // Both outcomes hide the progress dialog shown above, so every started download ends
            // by closing it.
            val listener = object : DownloadListener {
                override fun onSuccess(filePath: String) {
                    hideProgressDialog()
                    firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + filePath
                    )
                    // Opens the file only after the success toast, using the path the task
                    // reported.
                    openFile(File(filePath), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        error
                    )
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }
            // The task runs the download in the background and reports back only through the
            // listener, with "HostelDetails" as its folder label and documentName as the file
            // name.
            DownloadFileFromURLTask(
                mContext,
                url,
                "HostelDetails",
                documentName,
                listener
            ).execute()
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
        // Logged on every call, including the offline branch, and before the download finishes.
        firebaseEventLog("HOSTEL_DETAILS_ATTACHMENT")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 100, the code used by the attachment click, is handled here.
        if (requestCode == 100) {
            // An empty result array, which happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callAPIWithPermission()
            } else {
                // On denial a dialog explains that all permissions are needed. Its positive button
                // opens the app settings through redirectAppSettings.
                AcademiaDialog.getInstance(mContext)
                    .setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@HostelDetailsActivity)
                        }

                        // Does nothing beyond the base behaviour.
                        override fun onNegativeClicked(dialog: Dialog) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes this screen.
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                // NEW_TASK with CLEAR_TASK replaces the whole task with the dashboard, and finish
                // also closes this screen.
                startActivity(Intent(this, DashboardActivity::class.java).also {
                    it.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                })
                finish()
            }
        }
        // Both handled items still return the base class result instead of true.
        return super.onOptionsItemSelected(item)
    }

}
