/*
 * Shows the fee-plan documents for re-registration, lets the user download and open any of them,
 * and submits the re-registration once both confirmation boxes are ticked. onCreate reads the
 * payment plan, fee payer JSON and medical JSON from the Intent, then fetches the document list
 * for the feePlanId held in shared preferences and binds it to two lists. Tapping a document row
 * stores its id and a file name derived from its path, then starts a download. Complete builds one
 * JSON object per payment-plan entry, asks for confirmation and posts the array; on success it
 * clears several preference keys and restarts the dashboard as a new task.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationTermConditionBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.Adapters.TCDocumentAdapter
import com.oblaro.academiassb.modules.reregistration.mainscreen.Models.TCDocumentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Screen that handles both document viewing and final submission; clicks from btnComplete arrive
 * in onClick through the listener registered in initialize.
 */
class TermAndConditionActivity : BaseActivity() {

    private val TAG = "TermAndConditionActivity"
    private lateinit var binding: RegistrationTermConditionBinding
    private lateinit var mContext: Context
    private lateinit var tcDocumentAdapter: TCDocumentAdapter
    private lateinit var tcDocumentList: ArrayList<TCDocumentDto>
    private lateinit var tcDocumentTextList: ArrayList<String>

    /**
     * Number of confirmation boxes currently ticked, kept between 0 and 2 by the two checkbox
     * listeners; Complete is enabled only at 2.
     */
    private var count: Int = 0
    /**
     * Set from the tapped row and read later by callAPIWithPermission to build the download URL,
     * so it always refers to the last document tapped.
     */
    private var documentID: String = ""
    /**
     * File name for the download, taken from the last path segment with spaces turned into
     * underscores.
     */
    private var documentName: String = ""
    /**
     * Fee payer JSON from the Intent; an empty string is sent as JSONObject.NULL rather than
     * parsed.
     */
    private var feePayerJson: String = ""
    private var medicalDetailsJson: String = ""
    /**
     * Maps fee plan id to fee rule id; onClick turns each entry into one object of the submitted
     * array.
     */
    private var paymentPlanList: HashMap<Int, Int>? = null
    /**
     * Both consent flags default to true when the caller leaves the extra out.
     */
    private var isNewsletters: Boolean = true
    private var isSocialMedia: Boolean = true
    private var operatingSystemName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG,"OnCreate start")
        mContext = this@TermAndConditionActivity

        enableEdgeToEdge()
        binding = RegistrationTermConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
        // The document list is requested as soon as the views and Intent extras are ready, because
        // its result handler writes into the bound list views.
        getDocuments()

        // Only read when Complete is pressed, so setting it after getDocuments is enough; a device
        // reporting release "14" sends "Android_Version_14".
        operatingSystemName = "Android_Version_" + Build.VERSION.RELEASE.toString()

    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.getPaymentTermDocumentsKey()
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorReregistration,
            binding.includeTB.groupToolbar,
            binding.relativeLayout)

        binding.tv1.text = translationManager.getIConfirmTermsAndConditionsKey()
        binding.tv2.text = translationManager.getIConfirmMedicalDetailsKey()
        binding.tv3.text = translationManager.getIConfirmFeePayerDetailsKey()
        binding.btnComplete.text = translationManager.getCompleteKey()

        // The extra is a map from fee plan id to fee rule id, as read in onClick; if it is
        // missing, the map stays null.
        paymentPlanList =
            intent.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?

        feePayerJson = intent.getSerializableExtra("Fee_Payer") as String
        // Both JSON extras are cast to non-null String, so the caller must pass Fee_Payer and
        // Medical_Details or onCreate throws here; passing an empty string is allowed.
        medicalDetailsJson = intent.getSerializableExtra("Medical_Details") as String
        isNewsletters = intent.getBooleanExtra("isNewsLetters", true)
        isSocialMedia = intent.getBooleanExtra("isSocialMedia", true)
        // Clicks are routed to this activity's onClick override, which only reacts to btnComplete.
        binding.btnComplete.setOnClickListener(this)
        this.setupDefaultBackPressAction()

        // The complete button is enabled only while both confirmations are checked
        binding.cb1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Setting isChecked to the value it already has does not fire this listener again,
                // because CompoundButton only notifies on an actual change.
                binding.cb1.isChecked = true
                count += 1
            } else {
                binding.cb1.isChecked = false
                count -= 1
            }
            // Example: ticking cb1 gives 1 and leaves the button disabled, ticking cb2 gives 2 and
            // enables it, and unticking either drops back to 1 and disables it.
            if (count == 2) {
                buttonEnable(true)
            } else {
                buttonEnable(false)
            }
        }


        // Shares the same counter as cb1, so the order in which the boxes are ticked does not
        // matter.
        binding.cb2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cb2.isChecked = true
                count += 1
            } else {
                binding.cb2.isChecked = false
                count -= 1
            }
            if (count == 2) {
                buttonEnable(true)
            } else {
                buttonEnable(false)
            }
        }
    }

    /**
     * Loads the documents for the saved fee plan; on success it fills one clickable list of DTOs
     * and one text-only list of names from the same rows.
     */
    private fun getDocuments() {
        val feePlanId = sharedPrefrenceManager.getStringValue("feePlanId")
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["feePlanId"] = feePlanId.toString()

        networkCalls.getResponseWithGetMethod(mContext,
            "${Flags.BASE_URL}rest/FeePlanDocumentResource/findAllFeePlanDocumentByFeePlanId", true,
            params
        ) { success, error, message ->
            if (success) {
                try {
                    val response: JSONObject = JSONObject(message.toString())
                    // A response without "rows", or with an empty array, hides both lists instead
                    // of showing empty ones.
                    if (response.has("rows")) {
                        val jsonArrayDesc = response.getJSONArray("rows")
                        if (jsonArrayDesc.length() > 0) {
                            checkEmpty(false)
                            // The lists are replaced on each successful response rather than
                            // appended to.
                            tcDocumentList = ArrayList()
                            tcDocumentTextList = ArrayList()
                            for (j in 0 until jsonArrayDesc.length()) {
                                val jsonObjectDoc = jsonArrayDesc.getJSONObject(j)
                                val documentName = jsonObjectDoc.optString("documentName")
                                val documentId = jsonObjectDoc.optString("documentId")
                                val documentPath = jsonObjectDoc.optString("path")
                                val tcDocumentDto = TCDocumentDto(
                                    documentName,
                                    documentId,
                                    documentPath
                                )
                                tcDocumentList.add(tcDocumentDto)
                                tcDocumentTextList.add(documentName)
                            }

                            // lvDocumentWithText uses the DTO adapter and handles taps, while
                            // lvText only shows each name in a document_with_dot row, so both
                            // lists have the same order.
                            tcDocumentAdapter = TCDocumentAdapter(mContext, tcDocumentList)
                            binding.lvDocumentWithText.adapter = tcDocumentAdapter

                            val adapter: ArrayAdapter<String> =
                                ArrayAdapter<String>(
                                    mContext,
                                    R.layout.document_with_dot,
                                    R.id.tvDocName,
                                    tcDocumentTextList
                                )
                            binding.lvText.adapter = adapter

                            // The position maps straight into tcDocumentList because the adapter
                            // was built from that same list.
                            binding.lvDocumentWithText.onItemClickListener =
                                AdapterView.OnItemClickListener { _, _, position, _ ->
                                    val dto: TCDocumentDto = tcDocumentList[position]
                                    documentID = dto.documentId.toString()
                                    val documentPath = dto.documentPath

                                    // Rows with an empty path are ignored, so no download starts
                                    // and documentID alone changes.
                                    if (!documentPath.equals("", ignoreCase = true)) {
                                        // Example: "files/Fee Terms.pdf" gives "Fee Terms.pdf",
                                        // which becomes "Fee_Terms.pdf"; a path with no slash
                                        // gives lastIndexOf -1, so the whole string is kept.
                                        this.documentName = documentPath!!.substring(documentPath.lastIndexOf("/") + 1).trim()

                                        if (this.documentName.contains(" ")) {
                                            this.documentName = this.documentName.replace(" ", "_")
                                        }

                                        // From Android 10 the download starts directly; older
                                        // versions start it only when hasPermissionInManifest
                                        // returns true for the read/write permission, with request
                                        // code 100.
                                        if (ProjectUtils.hasAndroid10()) {
                                            callAPIWithPermission()
                                        } else {
                                            if (ProjectUtils.hasPermissionInManifest(
                                                    mContext as Activity,
                                                    100,
                                                    ScopedStorageHelper.permissionReadAndWrite
                                                )
                                            ) {
                                                callAPIWithPermission()
                                            }
                                        }
                                    }
                                }

                        } else {
                            checkEmpty(true)
                        }
                    } else {
                        checkEmpty(true)
                    }
                } catch (ex: Exception) {
                    // Parse failures are only logged, so the lists keep whatever they showed
                    // before.
                    ex.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + ex.message)
                }
            } else {
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Downloads the document chosen by the last tap, using the documentID and documentName fields
     * set in the click handler; without a connection it shows an alert and starts nothing.
     */
    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            val url = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentID
            // The progress dialog is shown before the task starts and hidden in both listener
            // callbacks.
            showProgressDialog(mContext)
            DownloadFileFromURLTask(
                mContext,
                url,
                "Registration Document",
                documentName,
                object : DownloadListener {
                    // On success the saved path is appended to the toast message and the file is
                    // opened at once.
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.getSuccessTitleKey(),
                            "${getString(R.string.file_downloaded_successfully)}$path"
                        )

                        openFile(File(path), mContext)
                    }

                    // On failure the listener's error text is shown as it is and a not-found event
                    // is logged.
                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.getErrorTitleKey(),
                            error
                        )
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                }
            ).execute()
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.getErrorTitleKey(),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * Builds the full submission payload before asking for confirmation; a null plan map or a
     * malformed JSON string throws inside the try and is only logged, so no dialog appears.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v!!.id == R.id.btnComplete) {
            val networkCalls = NetworkCalls(mContext)
            val jsonarr = JSONArray()
            try {
                // Example: a map {12=5, 13=0} gives two objects, with feeRuleId 5 and 0; any value
                // of 0 or less is sent as 0.
                for ((key, value) in paymentPlanList!!) {
                    val jsonObj = JSONObject()
                    jsonObj.put("feePlanId", key)
                    if (value > 0) {
                        jsonObj.put("feeRuleId", value)
                    } else {
                        jsonObj.put("feeRuleId", 0)
                    }
                    jsonObj.put("studentId", networkCalls.studentId)
                    jsonObj.put(
                        "nextPBSId",
                        sharedPrefrenceManager.getNextProgramBatchSeatTypeConfigId()
                    )
                    jsonObj.put("whetherStudentContinueInNAY", true)

                    // Non-empty strings are parsed into nested objects, so the server receives
                    // objects rather than quoted JSON text.
                    if (feePayerJson != "") {
                        jsonObj.put("wsFeePayerDetail", JSONObject(feePayerJson))
                    } else {
                        jsonObj.put("wsFeePayerDetail", JSONObject.NULL)
                    }

                    if (medicalDetailsJson != "") {
                        jsonObj.put("wsMedicalDetails", JSONObject(medicalDetailsJson))
                    } else {
                        jsonObj.put("wsMedicalDetails", JSONObject.NULL)
                    }

                    // These flags are always sent as fixed values, unlike the consent flags, which
                    // come from the Intent.
                    jsonObj.put("forNextYearHaveSibiling", false)
                    jsonObj.put("currentYearBursary", false)
                    jsonObj.put("nextYearBursary", false)
                    // Read from preferences at click time, so it reflects the value stored when
                    // Complete is pressed.
                    jsonObj.put(
                        "whetherFeePayerDetailsUpdated",
                        sharedPrefrenceManager.getBooleanValue("isFeePayerUpdate")
                    )
                    jsonObj.put("whetherAdvtechStaffChild", false)
                    jsonObj.put(
                        "whetherAllowedPhotoForYearBookAndNewsletter",
                        isNewsletters
                    )
                    jsonObj.put("whetherAllowedPhotoForSocialMedia", isSocialMedia)
                    jsonObj.put("operatingSystem", operatingSystemName)

                    jsonarr.put(jsonObj)
                }

                ProjectUtils.showLog(TAG, "$jsonarr")

                // The array is built once, and only the Yes button sends it; No just closes the
                // dialog.
                AcademiaDialog.getInstance(mContext)
                    .setStyle(Styles.STANDARD)
                    .setDescription("Are you sure you want to submit your Registration Details?")
                    .setPositiveButtonText(getString(R.string.yes))
                    .setNegativeButtonText(getString(R.string.no))
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog?) {
                            super.onPositiveClicked(dialog)
                            submitRegistrationForm(jsonarr)
                        }
                        override fun onNegativeClicked(dialog: Dialog?) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
        }
    }

    /**
     * Posts the array and decides the outcome from the "response" field of the reply.
     */
    private fun submitRegistrationForm(jsonarr: JSONArray) {
        val networkCalls = NetworkCalls(mContext)
        networkCalls.getResponseWithPostJSONArrayMethod(
            mContext,
            "${Flags.BASE_URL}rest/gradePaymentTermsResource/create",
            true,
            jsonarr
        )
        { success, error, result ->
            if (success) {
                val object2 = JSONObject(result)
                // Only a response of "0" (case ignored) is treated as already submitted; any other
                // value, including a missing key that optString returns as "", counts as success.
                if (!object2.optString("response").equals("0", ignoreCase = true)) {
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.getSuccessTitleKey(),
                        translationManager.getSuccessfulRegistrationKey()
                    )
                    // These preference keys are cleared only after a successful submission; on
                    // failure or "0" they are kept.
                    sharedPrefrenceManager.clearPreferences("time_in_long")
                    sharedPrefrenceManager.clearPreferences("IsCurrentTerm")
                    sharedPrefrenceManager.clearPreferences("isFeePayerUpdate")
                    sharedPrefrenceManager.clearPreferences("feePayerIdDoc")
                    sharedPrefrenceManager.clearPreferences("feePayerLatestPayslipDoc")

                    firebaseEventLog("REREGISTRATION_SUBMIT")

                    val intent = Intent(mContext, DashboardActivity::class.java)
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from
                    // the dashboard cannot return into this flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.getErrorTitleKey(),
                        getString(R.string.already_submitted)
                    )
                }
            } else {
                // A transport or server failure logs its own event and shows the error text it was
                // given.
                firebaseEventLog("REREGISTRATION_FAILED")
                ToastHelper.showAlert(
                    mContext,
                    translationManager.getErrorTitleKey(),
                    error
                )
            }
        }
    }

    /**
     * Passing true hides both lists together and false shows both together, so they are always in
     * the same visibility state.
     */
    private fun checkEmpty(b: Boolean) {
        if (b) {
            binding.lvDocumentWithText.visibility = View.GONE
            binding.lvText.visibility = View.GONE
        } else {
            binding.lvDocumentWithText.visibility = View.VISIBLE
            binding.lvText.visibility = View.VISIBLE
        }
    }

    /**
     * The background drawable is swapped along with the enabled state, so a disabled button also
     * looks disabled.
     */
    private fun buttonEnable(enable: Boolean) {
        if (enable) {
            binding.btnComplete.isEnabled = true
            binding.btnComplete.setBackgroundResource(R.drawable.bg_submit)
        } else {
            binding.btnComplete.isEnabled = false
            binding.btnComplete.setBackgroundResource(R.drawable.bg_submit_disable)
        }
    }

    /**
     * The toolbar home arrow closes this screen, and the item is still passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Expects the superclass to inflate a menu that contains both items, then hides them on this
     * screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }
}
