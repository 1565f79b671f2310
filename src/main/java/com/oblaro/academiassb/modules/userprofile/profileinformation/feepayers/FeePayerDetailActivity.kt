/*
 * Shows one fee payer handed over by the launching screen and lets the user download the documents
 * filed for it. onCreate reads the FeePayerDto from the intent, initialize sets the labels and the
 * document tap handler, setData fills in the values, and populateDocumentContent fetches the
 * documents on a coroutine and ends in showDocuments. The fetch replaces the shared documentList,
 * which showDocuments and chooseDocument both read, so a tap before the fetch finishes finds the
 * list empty and does nothing. A chosen document is downloaded by DownloadFileFromURLTask and
 * opened once the download succeeds.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeePayerDetailBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.FeePayerDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one fee payer passed in as "selected_data" and the documents filed for it, which are
 * loaded from feePayerDetail/findFeePayerDocumentsByFeePayerId. Tapping the documents downloads
 * one and opens it.
 */
class FeePayerDetailActivity : BaseActivity() {

    private lateinit var binding: FeePayerDetailBinding
    private lateinit var mContext: Context
    /**
     * Set once in onCreate before initialize, setData or the fetch run, and each of them reads it.
     */
    private lateinit var feePayerDto: FeePayerDto
    /**
     * Starts empty and is replaced by a new list once the document fetch returns, whatever the
     * outcome.
     */
    private var documentList = ArrayList<DisciplinaryDocumentDto>()
    private val TAG = "FeePayerDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeePayerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        // On API 33 and later the typed getSerializableExtra overload is used; older versions use
        // the untyped one with a cast. In both branches a missing "selected_data" extra throws and
        // the screen is never built.
        feePayerDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", FeePayerDto::class.java)!!
        } else {
            intent.getSerializableExtra("selected_data") as FeePayerDto
        }
        // The order matters: setData and populateDocumentContent both read feePayerDto, and the
        // click handler set in initialize reads documentList only when tapped.
        initialize()
        setData()
        populateDocumentContent()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.feePayerDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        binding.tvFeePayerName1.text = translationManager.feePayerNameKey
        binding.tvFeePayerType1.text = translationManager.feePayerTypeKey
        binding.tvMobileNumber1.text = translationManager.mobileNumberKey
        binding.tvWorkTelephone1.text = translationManager.telephoneWorkKey
        binding.tvEmailId1.text = translationManager.emailIdKey
        binding.tvAddress1.text = translationManager.addressKey
        binding.tvCheckCredit1.text = translationManager.consentToCheckCreditKey
        binding.tvDocument1.text = translationManager.documentsKey
        binding.llDocument.setOnClickListener { chooseDocument() }
        setupDefaultBackPressAction()
        firebaseEventLog("FEE_PAYER_DETAILS")
    }

    private fun setData() {
        // The salutation and name are joined with a space and trimmed, so an empty salutation
        // leaves no leading space: "" and "Ann" give "Ann", and two empty values give "-".
        binding.tvFeePayerName.text = orDash("${feePayerDto.salutation} ${feePayerDto.payerName}".trim())
        binding.tvFeePayerType.text = orDash(ProjectUtils.capitalize(feePayerDto.payerType))
        binding.tvMobileNumber.text = orDash(feePayerDto.mobileNumber)
        binding.tvWorkTelephone.text = orDash(feePayerDto.workTelephone)
        // A person is reached at home, any other payer at work, as in the list.
        binding.tvEmailId.text = orDash(
            if (feePayerDto.payerType.equals("Person", ignoreCase = true)) feePayerDto.emailHome else feePayerDto.emailWork
        )
        binding.tvAddress.text = orDash(feePayerDto.address)
        // The consent flag is shown as the translated yes or no, never as a dash.
        binding.tvCheckCredit.text = if (feePayerDto.feePayerConsentToCreditCheck) translationManager.yesKey else translationManager.noKey
    }

    /**
     * Runs the value through ProjectUtils.getCorrectedString and returns "-" when the result is
     * empty, so no field is ever shown blank.
     */
    private fun orDash(value: String?): String {
        val s = ProjectUtils.getCorrectedString(value)
        return if (s.isNotEmpty()) s else "-"
    }

    private fun populateDocumentContent() {
        val params = HashMap<String, String>()
        // The server filters the documents by the fee payer's id, sent as a string.
        params["feePayerId"] = feePayerDto.id.toString()
        lifecycleScope.launch {
            try {
                // The request runs on the IO dispatcher, and the rest of the block resumes on the
                // main thread, so it can touch the views.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getFeePayerDocumentMethod(getToken(), params)
                }
                // The list is reset before the response is checked, so an unsuccessful reply or an
                // empty body leaves it empty. If the call itself throws, this line is skipped and
                // the list keeps its earlier contents, which are empty on the first load.
                documentList = ArrayList()
                if (response.isSuccessful && response.body() != null) {
                    for (element in response.body()!!) {
                        // Each body element has to be a JSON object; anything else throws, is
                        // caught below, and keeps the documents already added. Keys that are
                        // absent give null fields.
                        val obj = element.asJsonObject
                        documentList.add(
                            DisciplinaryDocumentDto(
                                obj.get("id")?.asString,
                                obj.get("name")?.asString,
                                obj.get("path")?.asString
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                ProjectUtils.showLog(TAG, e.message)
            }
            // Runs after both success and failure, so the document section always ends up either
            // filled or hidden.
            showDocuments()
        }
    }

    private fun showDocuments() {
        // With no documents, both the label and the tappable row are hidden, so chooseDocument
        // cannot be reached by tapping.
        if (documentList.isEmpty()) {
            binding.tvDocument1.visibility = View.GONE
            binding.llDocument.visibility = View.GONE
        } else {
            // Lists one file name per line, and the icon is chosen from the first document's name
            // only.
            binding.tvAttachment.text = documentList.joinToString("\n") { fileName(it) }
            binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName(documentList[0])))
        }
    }

    private fun fileName(document: DisciplinaryDocumentDto): String {
        val path = ProjectUtils.getCorrectedString(document.path)
        // Takes the part of the path after the last "/": "docs/7/report.pdf" gives "report.pdf". A
        // path with no "/" gives lastIndexOf -1, so substring starts at 0 and returns the whole
        // path. An empty path falls back to the document's name.
        return if (path.isNotEmpty()) path.substring(path.lastIndexOf("/") + 1) else ProjectUtils.getCorrectedString(document.name)
    }

    private fun chooseDocument() {
        // One document is downloaded at once, two or more open a picker, and an empty list does
        // nothing.
        if (documentList.size == 1) {
            downloadDocument(documentList[0])
        } else if (documentList.size > 1) {
            AlertDialog.Builder(mContext)
                .setItems(documentList.map { fileName(it) }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    // which is the row's index, and the rows were mapped from documentList in the
                    // same order, so it points at the matching document.
                    downloadDocument(documentList[which])
                }
                .show()
        }
    }

    private fun downloadDocument(document: DisciplinaryDocumentDto) {
        // The download URL is the base URL, then the download method, then the document id
        // appended directly.
        val url = Flags.BASE_URL + APIUtils.DOCUMENT_DOWNLOAD_METHOD + document.id
        // The progress dialog is shown before the task starts and is hidden in both the success
        // and the failure callback.
        showProgressDialog(mContext)
        DownloadFileFromURLTask(mContext, url, "Fee Payer", fileName(document), object : DownloadListener {
            override fun onSuccess(path: String) {
                hideProgressDialog()
                ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.file_downloaded_successfully) + path)
                // Opens the saved file from the path the task reports, right after the success
                // toast.
                openFile(File(path), mContext)
            }

            override fun onFailure(error: String) {
                hideProgressDialog()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
            }
        }).execute()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the dashboard
                // starts as the only activity and Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
