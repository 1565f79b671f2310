/*
 * Runs as a dialog-styled activity where the user picks one document or image, checks its size,
 * zips documents or compresses media, and uploads the result. It returns the server-side path to
 * the caller as the "path" extra with RESULT_OK. Control flows from onCreate through initialize,
 * which wires the click listeners. btnBrowse (with a permission step below Android 13) launches
 * the picker, and the myLauncher callback prepares fileUpload and shows llAttachment. btnOk then
 * calls uploadTemp. The visibility of llAttachment is the shared flag saying a prepared file is
 * ready: it is made visible only after fileUpload has been assigned.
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
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.LeaveRequestMandatoryDocDialogBinding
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
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

class MandatoryDocumentDialog : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: LeaveRequestMandatoryDocDialogBinding
    private lateinit var translationManager: TranslationManager
    /**
     * Holds the file that will actually be sent, which after selection is the zip or the
     * compressed media rather than the picked file; it is read by btnOk only while llAttachment is
     * visible.
     */
    private lateinit var fileUpload: File
    private lateinit var mContext: Context
    /**
     * Content URI returned by the picker; cleared by ivCancel.
     */
    private var uri: Uri? = null
    private lateinit var baseActivity: BaseActivity
    private var title: String? = ""
    /**
     * Name shown in the attachment row: the zip name for documents and the picked file's name for
     * media.
     */
    private var docFileName = ""
    /**
     * Server path from a successful upload, sent back to the caller; ivCancel resets it to an
     * empty string.
     */
    private var path = ""
    /**
     * Human-readable size of fileUpload, shown in brackets next to the attachment name.
     */
    private var fileSize: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG,"onCreate")
        // requestWindowFeature has to run before setContentView, otherwise the platform throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this@MandatoryDocumentDialog
        // Instantiated directly and used only for its compressMediaFile helper in the media branch
        // of the picker callback.
        baseActivity = BaseActivity()
        // Taps outside the window do not close it, so only ivClose, back, or a successful upload
        // ends the activity.
        setFinishOnTouchOutside(false)

        binding = LeaveRequestMandatoryDocDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Portrait is forced only below API 26; from API 26 on, no orientation is requested here.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // Null when the caller passes no "title" extra; it is shown as-is in tvTitle.
        title = intent.getStringExtra("title")
        initialize()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; launching happens later in pickFileFromStorage.
     */
    private val myLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The also block stores the returned URI in the uri field and the null check then runs
            // on that same value.
            if (result.data!!.data.also {
                    uri = it
                } != null) {
                try {
                    val filePath = ScopedStorageHelper.getFilePath(mContext, uri!!)
                    // A URI that cannot be resolved to a filesystem path hides the row and shows a
                    // generic error instead of uploading.
                    if (filePath == null || filePath.equals("", ignoreCase = true)) {
                        binding.llAttachment.visibility = View.GONE
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    } else {
                        fileUpload = File(filePath)
                        // If the path does not exist, an empty file is created there, so the size
                        // check below sees a length of zero.
                        if (!fileUpload.exists()) {
                            try {
                                fileUpload.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // Uses integer KiB, so 25,599,999 bytes gives 24999 and is accepted, while
                        // 25,600,000 bytes gives 25000 and is rejected; the limit is therefore
                        // just under 25000 KiB.
                        if (fileUpload.length() / 1024 < 25000) {
                            val fileExtension = FilenameUtils.getExtension(filePath)
                            // The extension is lowercased with Locale.ROOT, so "PDF" and "pdf" map
                            // to the same type regardless of the device language.
                            val fileType = ProjectUtils.getExtensionType(fileExtension.lowercase(Locale.ROOT))
                            // Type 2 goes through the zip step and type 1 through media
                            // compression. Any other result hides the attachment row.
                            when (fileType) {
                                // Documents are zipped before upload
                                2 -> {
                                    // For a picked ".../report.docx" the base name is "report",
                                    // giving "<album dir>/Academia/Zip/report.zip" as the archive
                                    // path.
                                    val fileName = FilenameUtils.getBaseName(filePath)
                                    val destinationPath =
                                        ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                            mContext,
                                            "Academia" + File.separator + "Zip"
                                        )
                                    val destination = destinationPath.toString() + "/" + fileName + ".zip"
                                    ZipManager.zip(arrayOf(fileUpload.absolutePath), destination)
                                    val myFile = File(destination)
                                    // From here on, the upload and the size label use the zip, not
                                    // the picked file.
                                    fileUpload = myFile
                                    fileSize = FileCompressHelper.getReadableFileSize(fileUpload.length())
                                    binding.tvSize.text = "($fileSize)"
                                    binding.llAttachment.visibility = View.VISIBLE
                                    // Taken from the destination path, so the row shows
                                    // "report.zip" and its icon follows the zip name.
                                    docFileName = destination.substring(
                                        destination.lastIndexOf("/") + 1
                                    )
                                    binding.tvAttachment.text = docFileName
                                    binding.ivAttachment.setImageResource(
                                        ProjectUtils.showDocIcon(docFileName)
                                    )
                                }

                                // Media files are compressed before upload
                                1 -> {
                                    val compressedImage =
                                        baseActivity.compressMediaFile(mContext, fileUpload)
                                    // compressMediaFile can return before its compression
                                    // finishes (null); the picked file is uploaded then.
                                    fileUpload = compressedImage ?: fileUpload
                                    fileSize = FileCompressHelper.getReadableFileSize(fileUpload.length())
                                    binding.tvSize.text = "($fileSize)"
                                    binding.llAttachment.visibility =View.VISIBLE
                                    // Unlike the document branch, the row shows the picked file's
                                    // original name while the size reflects the compressed file.
                                    docFileName = filePath.substring(
                                        filePath.lastIndexOf("/") + 1
                                    )
                                    binding.tvAttachment.text = docFileName
                                    binding.ivAttachment.setImageResource(
                                        ProjectUtils.showDocIcon(docFileName)
                                    )
                                }

                                else -> {
                                    // Unsupported types only hide the row, without an alert.
                                    binding.llAttachment.visibility = View.GONE
                                }
                            }
                        } else {
                            // Oversized files hide the row and show the cannot-upload alert, so
                            // btnOk then asks the user to choose a file.
                            binding.llAttachment.visibility = View.GONE
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.getErrorTitleKey(),
                                getString(R.string.can_not_upload_document)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while resolving, zipping or compressing is logged and reported
                    // with a generic error.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG,  "" + e.message)
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                // RESULT_OK with an intent that has no data URI is treated as an error.
                ToastHelper.showAlert(
                    mContext,
                    translationManager.getErrorTitleKey(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    private fun initialize() {
        // Full width with wrapped height makes the activity window look like a dialog.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Created here in onCreate, before any click or picker callback can use it for alert
        // titles.
        translationManager = TranslationManager(this@MandatoryDocumentDialog)
        binding.tvSelectFile.text = translationManager.getSelectFileKey()
        binding.btnBrowse.text = translationManager.getBrowseFilesKey()
        binding.etNote.hint = translationManager.getWriteHereKey()
        binding.tvTitle.text = title
        binding.ivClose.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.btnBrowse.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                finish()
            }

            // Hides and clears the row; fileUpload keeps its last value, but btnOk ignores it
            // while the row is hidden.
            R.id.ivCancel -> {
                binding.llAttachment.visibility = View.GONE
                binding.tvAttachment.text = ""
                path = ""
                uri = null
            }

            R.id.btnBrowse -> {
                // From Android 13 the picker is launched with no storage-permission check. Below
                // that, it launches only when the check returns true, and request code 100 matches
                // the branch in onRequestPermissionsResult.
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(
                            this@MandatoryDocumentDialog,
                            100,
                            ScopedStorageHelper.permissionReadOnly
                        )
                    ) {
                        pickFileFromStorage()
                    }
                }
            }

            R.id.btnOk -> {
                ProjectUtils.hideKeyboard(this@MandatoryDocumentDialog)
                // A visible row means a file has passed the size and type checks in the picker
                // callback.
                if (binding.llAttachment.visibility == View.VISIBLE) {
                    uploadTemp(fileUpload)
                } else {
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.getErrorTitleKey(),
                        translationManager.getPleaseChooseFileKey()
                    )
                }
            }
        }
    }

    private fun pickFileFromStorage() {
        try {
            // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits results to content that can be
            // opened as a stream.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                "text/html", "image/jpeg", "image/png", "text/plain"
            )
            intent.setType("*/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher.launch(intent)

        } catch (e: Exception) {
            // Any failure to launch the picker, such as no app handling the intent, sends the user
            // to this app's details screen in system settings.
            ToastHelper.showAlert(
                mContext,
                translationManager.getErrorTitleKey(),
                getString(R.string.please_give_permission)
            )
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", this.packageName, null)
            intent.setData(uri)
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFileFromStorage()
                } else {
                    // Permission is denied
                    AcademiaDialog.getInstance(mContext)
                        .setStyle(
                            Styles.STANDARD
                        ).setDescription(getString(R.string.allow_all_permissions))
                            .setPositiveButtonText(getString(R.string.ok))
                            .setNegativeButtonText(translationManager.getCancelKey())
                            .showDialog(object : OnDialogButtonClickListener() {
                                override fun onPositiveClicked(dialog: Dialog?) {
                                    super.onPositiveClicked(dialog)
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri: Uri =
                                        Uri.fromParts("package", packageName, null)
                                    intent.setData(uri)
                                    startActivity(intent)                                }

                                // Cancel only dismisses the dialog through the base listener.
                                override fun onNegativeClicked(dialog: Dialog?) {
                                    super.onNegativeClicked(dialog)
                                }
                            })
                }
            }
            else -> {}
        }
    }

    /**
     * Sends the file as the multipart part "file", and the server's metadata travels in headers.
     * On success, the "path" field of the JSON response is returned to the caller and the activity
     * finishes.
     */
    private fun uploadTemp(fileUpload: File) {
        val prefrenceManager = SharedPrefrenceManager(mContext)
        // Read fresh on each upload from shared preferences.
        val accessToken = prefrenceManager.accessTokenFromKey

        NetworkCalls(mContext).apply {
            val headerParam: HashMap<String, String> = HashMap()
            headerParam["access_token"] = accessToken
            headerParam["moduleName"] = "service_request"
            // studentId is resolved inside the apply block on the NetworkCalls instance.
            headerParam["entityId"] = studentId.toString()
            headerParam["entityType"] = "service_request"
            val bodyParam: HashMap<String, File> = HashMap()
            bodyParam["file"] = fileUpload
            getResponseWithMultiPartMethod(
                mContext,
                "${Flags.BASE_URL}rest/file/uploadTemp",
                true,
                headerParam,
                bodyParam
            ) { requestCode: Boolean, mesSage: String?, response: Any? ->
                if (requestCode) {
                        try {
                            val responseObject = JSONObject(response.toString())
                            // optString gives an empty string when "path" is missing, so the
                            // caller can receive an empty path with RESULT_OK.
                            path = responseObject.optString("path")
                            val intent = Intent()
                            intent.putExtra("path", path)
                            setResult(RESULT_OK, intent)
                            finish()

                        } catch (ex: Exception) {
                            // A response that is not valid JSON is only logged; the dialog stays
                            // open with no alert.
                            ex.printStackTrace()
                            ProjectUtils.showLog(TAG, "" + ex.message)
                        }
                } else {
                    // On failure, the message supplied by the network layer is shown and the user
                    // can retry with OK.
                    ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), mesSage)
                }
            }
        }
    }

    companion object {
        /**
         * Simple class name used as the log tag by the showLog calls.
         */
        private val TAG = MandatoryDocumentDialog::class.java.simpleName
    }
}
