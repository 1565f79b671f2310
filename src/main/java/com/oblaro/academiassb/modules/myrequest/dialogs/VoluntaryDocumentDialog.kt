/*
 * Runs a dialog-styled activity where the user names a document, picks one file and uploads it to
 * a temporary server location, then hands the server path back to the caller. A Browse click opens
 * the system picker through myLauncher. Its callback resolves the pick to a local File and refuses
 * files of 25000 KB or more. Depending on the extension type, it then swaps in either the result
 * of compressMediaFile or a zip of the file, and shows the name and size in llAttachment. The OK
 * click needs a name and a visible attachment before uploadTemp posts fileUpload; on success the
 * activity finishes with RESULT_OK and the extras path and docName.
 */
package com.oblaro.academiassb.modules.myrequest.dialogs

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.LeaveRequestVoluntoryDocDialogBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.managers.ZipManager
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import java.util.HashMap
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself, so the four views wired in initialize all route to
 * onClick.
 */
class VoluntaryDocumentDialog : AppCompatActivity(), View.OnClickListener {

    companion object{
        private const val TAG = "VoluntaryDocumentDialog"
    }

    private lateinit var binding: LeaveRequestVoluntoryDocDialogBinding
    private lateinit var mContext: Context
    /**
     * File that OK will upload; a pick replaces it with the compressed or zipped copy, and it goes
     * back to its earlier value when the extension type is neither 1 nor 2.
     */
    private var fileUpload:File?=null
    private var uri: Uri?=null
    private var fileSize:String?=null
    private var docFileName=""
    /**
     * Server path from the upload response; it is sent back as the path extra, and ivCancel clears
     * it.
     */
    private var path=""
    private lateinit var translationManager: TranslationManager
    private lateinit var baseActivity: BaseActivity

    //Result launchers
    private val myLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The launcher is registered as a property initializer, so registration happens while
            // the activity is built, before it starts, as the Activity Result API needs. The
            // callback runs later, after onCreate has set mContext, translationManager and
            // baseActivity. A cancelled pick or a null intent does nothing.
            if (result.data != null) {
                val data: Intent = result.data as Intent
                // uri is stored even when later checks reject the file.
                uri = data.data
                if (uri != null) {
                    try {
                        val filePath:String? = ScopedStorageHelper.getFilePath(mContext, uri!!)
                        // A path that can't be resolved, or that does not exist, rejects the pick.
                        if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
                            binding.llAttachment.visibility=View.GONE
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.getErrorTitleKey(),
                                getString(R.string.something_went_wrong)
                            )
                            return@registerForActivityResult
                        }
                        // previousFile lets an unsupported extension leave the earlier selection
                        // in place.
                        val previousFile = fileUpload
                        fileUpload = File(filePath)
                        // only files smaller than 25000 KB are accepted
                        if (fileUpload!!.length() / 1024 < 25000) {
                            val extension = FilenameUtils.getExtension(filePath)
                            // Branches on the code getExtensionType returns for the lowercased
                            // extension, so "PDF" and "pdf" are treated alike; other codes leave
                            // the screen unchanged.
                            when (ProjectUtils.getExtensionType(extension.lowercase())) {
                                1 -> {
                                    // The file returned by compressMediaFile becomes fileUpload,
                                    // so the size shown and the file uploaded are that result,
                                    // while the name shown still comes from the picked path.
                                    fileUpload = baseActivity.compressMediaFile(mContext, fileUpload)
                                    fileSize=FileCompressHelper.getReadableFileSize(
                                        fileUpload!!.length()
                                    )
                                    binding.tvSize.text="("+fileSize+")"
                                    binding.llAttachment.visibility=View.VISIBLE
                                    // Keeps the text after the last slash: "/x/y/scan.jpg" gives
                                    // "scan.jpg". With no slash, lastIndexOf returns -1 and the
                                    // whole path is kept.
                                    docFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    binding.tvAttachment.text = docFileName
                                    binding.ivAttachment.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName
                                        )
                                    )
                                }
                                2 -> {
                                    val fileNameWithOutExt = FilenameUtils.getBaseName(filePath)
                                    // Zips are written under app-specific album storage, in
                                    // Academia/Zip.
                                    val destination = ScopedStorageHelper.getAppSpecificAlbumStorageDir(mContext,"Academia${File.separator}Zip")
                                    val paths = arrayOf(fileUpload!!.absolutePath)
                                    // The output uses the base name, so a picked path ending in
                                    // "/notes.ext" becomes "<destination>/notes.zip". That zip
                                    // replaces fileUpload, and its size and the name "notes.zip"
                                    // are what the user sees.
                                    val output = "$destination/$fileNameWithOutExt.zip"
                                    ZipManager.zip(paths, output)
                                    fileUpload= File(output)
                                    fileSize=FileCompressHelper.getReadableFileSize(
                                        fileUpload!!.length()
                                    )
                                    binding.tvSize.text="("+fileSize+")"
                                    binding.llAttachment.visibility=View.VISIBLE
                                    docFileName = output.substring(output.lastIndexOf("/") + 1)
                                    binding.tvAttachment.text = docFileName
                                    binding.ivAttachment.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName
                                        )
                                    )

                                }
                                else -> fileUpload = previousFile
                            }
                        } else {
                            // For a file that is too large, the row is hidden so OK refuses to
                            // upload, even though fileUpload now points to the oversized file.
                            binding.llAttachment.visibility=View.GONE
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.getErrorTitleKey(),
                                getString(R.string.can_not_upload_document)
                            )
                        }
                    }catch (e: java.lang.Exception) {
                        // Any exception while resolving, compressing or zipping lands here; it is
                        // logged and shown as a generic error.
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG,"${e.message}")
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // A RESULT_OK whose intent carries no uri is treated as a failed pick.
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                    return@registerForActivityResult
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must run before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this@VoluntaryDocumentDialog
        translationManager = TranslationManager(mContext)
        // A BaseActivity built directly rather than the running activity; it is used only to call
        // compressMediaFile.
        baseActivity = BaseActivity()
        // Taps outside the dialog-styled window do not finish the activity.
        setFinishOnTouchOutside(false)
        binding = LeaveRequestVoluntoryDocDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Portrait is locked only below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initialize()
    }

    private fun initialize() {
        // Full width with wrapped height, so the window takes the shape of a dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvTitle.text = translationManager.getVoluntaryDocumentKey()
        binding.tvSelectFile.text = translationManager.getSelectFileKey()
        binding.btnBrowse.text = translationManager.getBrowseFilesKey()
        binding.tvDocumentName.text = translationManager.getDocumentNameKey()
        binding.etDocName.hint = translationManager.getWriteHereKey()
        binding.ivClose.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.btnBrowse.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOk -> {
                ProjectUtils.hideKeyboard(this)
                // A document name is required before the file check. A name of only spaces is
                // rejected here.
                if (binding.etDocName.text.toString().isBlank()) {
                    ProjectUtils.showLong(mContext, "Please enter name")
                    return
                }else if(binding.llAttachment.visibility != View.VISIBLE){
                    ProjectUtils.showLong(mContext, translationManager.getPleaseChooseFileKey())
                    return
                }
                // The non-null assertion relies on the launcher making llAttachment visible only
                // in the branches that also set fileUpload.
                uploadTemp(fileUpload!!)
            }
            R.id.btnBrowse -> {
                // From Android 13 the picker opens without a storage check. Below that, request
                // code 100 links this call to onRequestPermissionsResult, which opens the picker
                // once permission is granted.
                if(ProjectUtils.hasAndroid13()){
                    pickFileFromStorage()
                }else{
                    if (ProjectUtils.hasPermissionInManifest(
                            this,
                            100,
                            ScopedStorageHelper.permissionReadOnly
                        )
                    ) {
                        pickFileFromStorage()
                    }
                }
            }
            R.id.ivCancel -> {
                // Hiding the row makes OK ask for a file again; fileUpload and docFileName keep
                // their values until the next pick.
                binding.llAttachment.visibility=View.GONE
                binding.tvAttachment.text = ""
                path=""
                uri=null
            }
            // Finishing without setResult leaves the caller with the default result,
            // RESULT_CANCELED.
            R.id.ivClose -> finish()
        }
    }

    private fun pickFileFromStorage() {
        try {
            // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks only for items that can be opened as
            // streams.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "text/html",
                "image/jpeg",
                "image/png",
                "text/plain"
            )
            // The broad type is narrowed by EXTRA_MIME_TYPES to the listed Word, PDF, PowerPoint,
            // Excel, HTML, JPEG, PNG and plain-text types.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher.launch(intent)
        }catch (e:Exception){
            e.printStackTrace()
            // If launching the picker throws, the user is asked to grant permission and is sent to
            // this app's details page in settings.
            ToastHelper.showAlert(
                mContext,
                translationManager.getErrorTitleKey(),
                getString(R.string.please_give_permission)
            )
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 matches the request code passed from the Browse click.
        if (requestCode == 100) {
            // Empty result arrays, which Android delivers when a request is interrupted, count as
            // a denial.
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                val dialog = AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok)).setNegativeButtonText(translationManager.getCancelKey())
                // The positive button opens this app's settings page; the negative button only
                // closes the dialog, so the picker stays closed.
                dialog.showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(dialogFragment: Dialog) {
                        super.onPositiveClicked(dialogFragment)
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", packageName, null)
                        }
                        startActivity(intent)
                    }

                    override fun onNegativeClicked(dialogFragment: Dialog) {
                        super.onNegativeClicked(dialogFragment)
                    }
                })
            } else {
                // Once permission is granted the picker opens at once, so the user doesn't need to
                // tap Browse again.
                pickFileFromStorage()
            }
        }
    }

    /**
     * Posts the file as the multipart field "file" together with the token and entity fields,
     * taking the entity id from networkCalls.studentId.
     */
    private fun uploadTemp(file: File) {
        val accessToken = SharedPrefrenceManager(mContext).accessTokenFromKey
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        params["moduleName"]="service_request"
        params["entityId"]=networkCalls.studentId.toString()
        params["entityType"]="service_request"
        val multiPartParam = HashMap<String, File>()
        multiPartParam["file"]=file
        networkCalls.getResponseWithMultiPartMethod(
            mContext,
            "${Flags.BASE_URL}rest/file/uploadTemp",
            true,
            params,
            multiPartParam
        ) { success: Boolean, responseCode: String?, responseMessage: Any? ->
            if (success) {
                try {
                    // The response text must parse as a JSON object; a missing "path" key gives an
                    // empty string from optString.
                    val jObj = JSONObject(responseMessage.toString())
                    path = jObj.optString("path")
                    val returnIntent = Intent()
                    returnIntent.putExtra("path", path)
                    // The name is trimmed here, while the OK check only refused blank names.
                    returnIntent.putExtra("docName",binding.etDocName.text.toString().trim())
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } catch (e: Exception) {
                    // A parse failure is only logged; the activity stays open with no result set.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // On failure, the response code string is shown as the alert message.
                ToastHelper.showAlert(
                    mContext,
                    translationManager.getErrorTitleKey(),
                    responseCode
                )
            }
        }
    }

}
