package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.ZipManager
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import java.io.IOException
import org.apache.commons.io.FilenameUtils

/**
 * Screen for attaching two fee payer documents, each with its own picker callback and slot. Slot 1
 * holds the ID document and slot 2 the latest payslip. Each slot shows either its "select file"
 * row or its attachment row, never both.
 */
class RegistrationAddFeePayerActivity : BaseActivity() {
    //region Name Of Variables and Objects
    lateinit var binding: RegistrationAddFeePayerActivityBinding
    private val TAG = "RegistrationAddFeePayerActivity"
    lateinit var mContext: Context
    /**
     * Fields ending in 1 belong to the ID document slot, and those ending in 2 to the payslip
     * slot.
     */
    private var uri1: Uri? = null
    private var uri2: Uri? = null
    private var filePath1: File? = null
    private var filePath2: File? = null
    private var docFileName1 = ""
    private var docFileName2 = ""
    private var fileSize1: String? = null
    private var fileSize2: String? = null
    //endregion Name Of Variables and Objects

    //region Activity methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = RegistrationAddFeePayerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Both launcher callbacks read mContext, so it has to be set before initialize() can open
        // a picker.
        mContext = this
        initialize()
    }

    //endregion Activity methods

    //region onActivityResult
    private val myLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                result.data!!
                // Only an OK result with an Intent reaches here. A cancelled pick leaves slot 1
                // and its fields unchanged.
                uri1 = result.data!!.data
                if (uri1 != null) {
                    try {
                        val picturePath =
                            ScopedStorageHelper.getFilePath(mContext, uri1!!)
                        // No readable path means nothing can be attached, so the slot returns to
                        // its select state before the alert.
                        if (picturePath == null || picturePath.equals("", ignoreCase = true)) {
                            binding.llAttachment1.visibility = View.GONE
                            binding.llSelectFile1.visibility = View.VISIBLE
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                            return@registerForActivityResult
                        }
                        // The path is stored before the size and type checks, so this preference
                        // keeps the path even when the file is then rejected.
                        sharedPrefrenceManager.setStringValue("feePayerIdDoc", picturePath)
                        filePath1 = File(picturePath)
                        // A missing path is created as an empty file. An IOException here is only
                        // printed and processing goes on, and an empty file has length 0, so it
                        // passes the size check.
                        if (!filePath1!!.exists()) try {
                            filePath1!!.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        // Size is checked in whole KB using integer division, on the picked file
                        // before any compression or zipping. For example, 25,600,000 bytes is
                        // 25000 KB and passes, while 25,601,024 bytes is 25001 KB and is rejected.
                        if (Integer.parseInt((filePath1!!.length() / 1024).toString()) <= 25000) { //only files up to 25000 KB are allowed
                            // Only types 1 and 2 have a branch. Any other extension type changes
                            // no view and shows no message.
                            when (ProjectUtils.getExtensionType(
                                FilenameUtils.getExtension(picturePath).lowercase()
                            )) {
                                // Type 1 replaces filePath1 with the compressed file. The name
                                // shown still comes from the picked path, while the size shown is
                                // that of the compressed file.
                                1 -> {
                                    filePath1 = compressMediaFile(mContext, filePath1)
                                    fileSize1 =
                                        FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                    binding.tvSize1.text = "($fileSize1" + ")"
                                    binding.llAttachment1.visibility = View.VISIBLE
                                    binding.llSelectFile1.visibility = View.GONE
                                    // Keeps the text after the last "/". For example,
                                    // "/a/b/id.jpg" gives "id.jpg".
                                    val path = picturePath.substring(picturePath.lastIndexOf("/") + 1)
                                    docFileName1 = path
                                    binding.tvAttachment1.text = docFileName1
                                    binding.ivAttachment1.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName1
                                        )
                                    )
                                }

                                // Type 2 is zipped into the app-specific Academia/Zip directory
                                // under the picked file's base name. For example, ".../report.pdf"
                                // becomes ".../Academia/Zip/report.zip", and that zip becomes
                                // filePath1 and the name shown.
                                2 -> {
                                    val outputZipPath =
                                        FilenameUtils.getBaseName(picturePath)
                                    val path =
                                        ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                            mContext,
                                            "Academia" + File.separator + "Zip"
                                        ).toString() + "/" + outputZipPath + ".zip"
                                    ZipManager.zip(
                                        arrayOf(filePath1!!.absolutePath),  // files to zip
                                        path
                                    )
                                    filePath1 = File(path)
                                    fileSize1 =
                                        FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                    binding.tvSize1.text = "($fileSize1" + ")"
                                    binding.llAttachment1.visibility = View.VISIBLE
                                    binding.llSelectFile1.visibility = View.GONE
                                    docFileName1 = path.substring(path.lastIndexOf("/") + 1)
                                    binding.tvAttachment1.text = docFileName1
                                    binding.ivAttachment1.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName1
                                        )
                                    )
                                }
                            }
                        } else {
                            // Over the limit, the slot returns to its select state. filePath1
                            // still points at the rejected file.
                            binding.llAttachment1.visibility = View.GONE
                            binding.llSelectFile1.visibility = View.VISIBLE
                            ProjectUtils.showLong(
                                mContext,
                                getString(R.string.can_not_upload_document)
                            )
                        }
                    } catch (e: Exception) {
                        // Any failure after a path was resolved is logged and alerted, but the
                        // slot's visibility is left as it was.
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // The result was OK but carried no URI.
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }

    /**
     * Same flow as myLauncher1, but for slot 2 and the "feePayerLatestPayslipDoc" preference. Keep
     * the two launchers in step when changing either.
     */
    private val myLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                result.data!!
                uri2 = result.data!!.data
                if (uri2 != null) {
                    try {
                        val picturePath =
                            ScopedStorageHelper.getFilePath(mContext, uri2!!)
                        if (picturePath == null || picturePath.equals("", ignoreCase = true)) {
                            binding.llAttachment2.visibility = View.GONE
                            binding.llSelectFile2.visibility = View.VISIBLE
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                            return@registerForActivityResult
                        }
                        // Like slot 1, this preference is written before the checks and keeps the
                        // path even if the file is rejected.
                        sharedPrefrenceManager.setStringValue("feePayerLatestPayslipDoc", picturePath)
                        filePath2 = File(picturePath)
                        if (!filePath2!!.exists()) try {
                            filePath2!!.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        // Same 25000 KB whole-KB limit as slot 1, checked on the picked file
                        // before compression or zipping.
                        if (Integer.parseInt((filePath2!!.length() / 1024).toString()) <= 25000) { //only files up to 25000 KB are allowed
                            when (ProjectUtils.getExtensionType(
                                FilenameUtils.getExtension(picturePath).lowercase()
                            )) {
                                1 -> {
                                    filePath2 = compressMediaFile(mContext, filePath2)
                                    fileSize2 =
                                        FileCompressHelper.getReadableFileSize(filePath2!!.length())
                                    binding.tvSize2.text = "($fileSize2" + ")"
                                    binding.llAttachment2.visibility = View.VISIBLE
                                    binding.llSelectFile2.visibility = View.GONE
                                    val path = picturePath.substring(picturePath.lastIndexOf("/") + 1)
                                    docFileName2 = path
                                    binding.tvAttachment2.text = docFileName2
                                    binding.ivAttachment2.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName2
                                        )
                                    )
                                }

                                2 -> {
                                    val outputZipPath =
                                        FilenameUtils.getBaseName(picturePath)
                                    val path =
                                        ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                            mContext,
                                            "Academia" + File.separator + "Zip"
                                        ).toString() + "/" + outputZipPath + ".zip"
                                    ZipManager.zip(
                                        arrayOf(filePath2!!.absolutePath),  // files to zip
                                        path
                                    )
                                    filePath2 = File(path)
                                    fileSize2 =
                                        FileCompressHelper.getReadableFileSize(filePath2!!.length())
                                    binding.tvSize2.text = "($fileSize2" + ")"
                                    binding.llAttachment2.visibility = View.VISIBLE
                                    binding.llSelectFile2.visibility = View.GONE
                                    docFileName2 = path.substring(path.lastIndexOf("/") + 1)
                                    binding.tvAttachment2.text = docFileName2
                                    binding.ivAttachment2.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName2
                                        )
                                    )
                                }
                            }
                        } else {
                            binding.llAttachment2.visibility = View.GONE
                            binding.llSelectFile2.visibility = View.VISIBLE
                            ProjectUtils.showLong(
                                mContext,
                                getString(R.string.can_not_upload_document)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    //end region

}
