/*
 * Shows one section-transfer service request as a read-only screen, and lets the requester
 * withdraw it or open its attached documents. Loading starts in onApiResponseReceived, which
 * fetches the request by id and stores the response in jsonReqBasicDetails. That response fans out
 * into separate lookups for the program, batch, course and from/to section names and for the
 * mandatory-document list, and each lookup writes its own labels. populateData rebuilds the screen
 * from jsonReqBasicDetails and jsonMandatoryDoc, and most lookup callbacks and every lookup error
 * path call it, so it runs several times per load. A document tap stores the document id and file
 * name in fields that the download, and any later permission retry, read back.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.SectionTransferDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.StatusClass
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.myrequest.common.ApprovalActivity
import com.oblaro.academiassb.modules.myrequest.common.FollowupActivity
import com.oblaro.academiassb.modules.myrequest.common.MyRequestHelperActivity
import com.oblaro.academiassb.modules.myrequest.common.TransferExecutionActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.ServiceRequestId
import com.oblaro.academiassb.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Clicks reach onClick because initialize registers the activity itself as the listener.
 * onApiResponseReceived comes from ApiCallback and is the only shown entry into the loading chain.
 */
class SectionTransferDetailsActivity : MyRequestHelperActivity(), ApiCallback {

    private lateinit var binding: SectionTransferDetailsActivityBinding
    private lateinit var mContext: Context
    /**
     * Both fields are written by a tap on a document row and read by callAPIWithPermission. The
     * permission retry reads them too, so they always describe the last document tapped.
     */
    private var docFileName = ""
    private var documentId = ""
    /**
     * These four are copied from the launching intent in onCreate. reqStatus is compared as text,
     * case-insensitively, in onCreate and setBottomDetails.
     */
    private var requestId = ""
    private var requestCode = ""
    private var reqStatus = ""
    private var assignedTo = ""
    /**
     * Chooses between two paths. When true, the screen shows only program and batch. When false,
     * it also looks up the course variant and its sections.
     */
    private var isTransferRelated = false
    /**
     * Read from serviceRequestSetting. When false, setDocuments skips the mandatory-document card
     * and jsonMandatoryDoc is never read.
     */
    private var docRequired = false
    private var programString: String? = null
    private var batchString: String? = null
    private var admissionString: String? = null
    private var admissionList: ArrayList<String>? = null
    private var intakeList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null
    /**
     * Holds the whole findById response. populateData and the set* helpers read it with !!, so any
     * pass before it is assigned throws inside populateData's try and draws nothing.
     */
    private var jsonReqBasicDetails: JSONObject? = null
    /**
     * Holds the whole findMandatoryDocuments response. setDocuments reads its "whatever" array
     * only when docRequired is true.
     */
    private var jsonMandatoryDoc: JSONObject? = null
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Ids copied from the request's "detail" object. The lookup callbacks compare each returned
     * row's id against them to pick which label text to show.
     */
    private var toSectionId = ""
    /**
     * Set first from the approval user and then overwritten by the execution user if one exists.
     * It is passed only to TransferExecutionActivity.
     */
    private var approverName = ""
    private var programId = ""
    /**
     * executionDate, closureReasonId and closureRemark are filled from "executionDetail" in
     * setBottomDetails. They stay empty when that object is absent.
     */
    private var executionDate = ""
    private var closureReasonId =  ""
    private var closureRemark =  ""
    private var fromSectionId = ""
    private var courseVariantId = ""
   private var batchId = ""
   /**
    * Taken from the program row whose batch matches batchId. Both to-section lookups send it.
    */
   private var periodId = ""
    /**
     * Stays 0 until populateData reads it from the response. A follow-up tap before that sends 0
     * as the "status" extra.
     */
    private var requestStatusId = 0
    private val tag: String = "SectionTransferDetailsActivity"
    private var voluntaryDocumentList: ArrayList<RequestDocumentsDto>? = null
    private var mandatoryDocumentList: ArrayList<RequestDocumentsDto>? = null
    private var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter? = null
    private var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge()
        this.binding = SectionTransferDetailsActivityBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)
        ProjectUtils.showLog(tag, "onCreate start")
        mContext = this
        this.intent.also {
            // Each extra is read with !!, so launching this screen without any one of these four
            // keys throws here.
            this.requestId = it.getStringExtra("requestId")!!
            this.requestCode = it.getStringExtra("requestCode")!!
            this.reqStatus = it.getStringExtra("status")!!
            this.assignedTo = it.getStringExtra("assignedTo")!!
        }
        this.initialize()
        // Registers this activity for onApiResponseReceived, which starts populateSTBasicDetails.
        this.setApiCallback(this)
        // For closed, withdrawn or rejected requests, the pending-days counter is hidden with
        // isInvisible, so it keeps its space in the layout. Any other status leaves tvCount as the
        // layout defines it.
        when {
            this.reqStatus.equals("Closed",true) -> {
                this.binding.tvCount.isInvisible = true
            }
            this.reqStatus.equals("Withdrawn",true) -> {
                this.binding.tvCount.isInvisible = true
            }

            this.reqStatus.equals("Rejected",true) -> {
                this.binding.tvCount.isInvisible = true
            }

        }
    }

    /**
     * Sets the toolbar title to the request code, fills every static label from
     * translationManager, and registers the activity as click listener for the requester card, the
     * three bottom rows and the withdraw text.
     */
    private fun initialize() {
        // Toolbar Customisation
        this.binding.includeTB.groupToolbar.title = this.requestCode
        this.setSupportActionBar(this.binding.includeTB.groupToolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        super.setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            this.binding.includeTB.groupToolbar,
            this.binding.relativeLayout
        )

        // Text Translation
        this.binding.tvRequesterDetails.text = translationManager.getRequesterDetailsKey()
        this.binding.tvBasicDetails.text = this.translationManager.getBasicDetailsKey()
        this.binding.tvEnteredBy1.text = this.translationManager.getEnteredByKey()
        this.binding.tvRequestAssignedTo1.text = this.translationManager.getRequestAssignedToKey()
        this.binding.tvRequestDate1.text = this.translationManager.getRequestDateKey()
        this.binding.tvRequestReason1.text = this.translationManager.getRequestReasonRemarkKey()
        this.binding.tvProgram1.text = this.translationManager.getProgramKey()
        this.binding.tvBatch1.text = this.translationManager.getBatchKey()
        this.binding.tvCourse1.text = this.translationManager.getCourseKey()
        this.binding.tvFromSection1.text = this.translationManager.getFromSectionKey()
        this.binding.tvToSection1.text = this.translationManager.getToSectionKey()
        this.binding.includeBottom.tvFollowUp.text = this.translationManager.getFollowUpDetailsKey()
        this.binding.includeBottom.tvApproval.text = this.translationManager.getApprovalDetailsKey()
        this.binding.includeBottom.tvExecution.text = this.translationManager.getExecutionDetailsKey()
        this.binding.tvMandatory.text = this.translationManager.getMandatoryDocumentsKey()
        this.binding.tvVoluntary.text = this.translationManager.getVoluntaryDocumentKey()
        this.binding.tvWithdraw.text = this.translationManager.getWithdrawKey()

        // Click Listeners
        this.binding.rlRequesterDetails.setOnClickListener(this)
        this.binding.includeBottom.llFollowup.setOnClickListener(this)
        this.binding.includeBottom.llApproval.setOnClickListener(this)
        this.binding.includeBottom.llExecution.setOnClickListener(this)
        this.binding.tvWithdraw.setOnClickListener(this)
        this.setupDefaultBackPressAction()
    }

    /**
     * Each time the base class calls back here, the whole request is fetched again and the screen
     * is rebuilt.
     */
    override fun onApiResponseReceived() {
        populateSTBasicDetails(requestId)
    }

    /**
     * Loads the request itself. It then starts the lookups that turn the stored ids into display
     * names, and asks for the mandatory documents.
     */
    private fun populateSTBasicDetails(requestId: String) {
        val networkCalls= NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/sectionTransferServiceRequest/findById"
        val params=HashMap<String,String>()
        params["requestId"]=requestId
        networkCalls.getResponseWithGetMethod(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    jsonReqBasicDetails= JSONObject(result.toString())
                    val jsonObject=jsonReqBasicDetails!!.optJSONObject("detail")
                    val serviceRequestSetting=jsonReqBasicDetails!!.optJSONObject("serviceRequestSetting")
                    // Read with !!, so a response without "serviceRequestSetting" throws here and
                    // the catch falls back to populateData with whatever has been stored.
                    docRequired=serviceRequestSetting!!.optBoolean("whetherDocumentRequired")

                    // Set Data Correctly
                    programId = jsonObject!!.optString("programId")
                    toSectionId = jsonObject.optString("toSectionId")
                    fromSectionId = jsonObject.optString("fromSectionId")
                    batchId = jsonObject.optString("batchId")
                    isTransferRelated = jsonObject.optBoolean("isTransferRelatedProgram")

                    // program
                   populateProgram()

                    // A transfer-related program shows the program/batch radio checked and hides
                    // the course row. Otherwise the course radio is checked and the course variant
                    // and from-section lookups are started.
                    if (isTransferRelated){
                        binding.radioProgramBatch.isChecked=true
                        binding.radioCourse.isChecked=false
                        binding.llCourse.isGone=true

                    }else{
                        courseVariantId = jsonObject.optString("courseVariantId")
                        binding.radioProgramBatch.isChecked=false
                        binding.radioCourse.isChecked=true
                        binding.llCourse.isVisible=true

                        // course variant
                        populateCourseVariant()

                        // from section
                        populateFromSection(fromSectionId)

                    }

                    // mandatory document
                    populateMandatoryDocuments(requestId= requestId)

                }catch (e: Exception){
                    // On a parse failure or a failed call, populateData still runs. That hides the
                    // progress dialog and draws whatever has been stored so far.
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }
        }
    }

    /**
     * Fetches every program row for the current student and location. It fills the program, batch
     * and from-section labels from the rows whose ids match, and starts the section lookups for
     * the matching batch.
     */
    private fun populateProgram() {
        val networkCalls= NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/programBatchStudent/findAllProgramsByStudentId"
        val params=HashMap<String,String?>()
        params["studentId"]=networkCalls.studentId.toString()
        params["academyLocationId"]=networkCalls.academyLocationId.toString()
        params["onlyCurrentRecords"]="true"
        params["page"]="1"
        params["start"]="0"
        params["limit"]="-1"
        networkCalls.getResponseWithGetMethod(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    val jsonObject= JSONObject(result.toString())
                    // Read with !!, so a response without this array throws into the catch. An
                    // empty array sets no label and starts no follow-up lookup.
                    val jsonArray=jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length()>0){
                        for (i in 0 until jsonArray.length()){
                            val newObject =jsonArray.optJSONObject(i)
                            val programID =newObject.optString("id")
                            val programName =newObject.optString("programName")
                            val batchId = newObject.optString("batchId")
                            val batchName = newObject.optString("batchName")
                            val sectionId = newObject.optString("sectionId")
                            val sectionCode = newObject.optString("sectionCode")

                            // A row whose id matches programId sets the program name. For example,
                            // programId "12" and a row with id "12" shows that row's programName.
                            if (programID == programId)
                                binding.tvProgram.text = programName

                            // The local batchId shadows the field, so this.batchId is needed to
                            // compare with the request's batch. Every matching row starts the
                            // section lookups again, so two rows with the same batch issue them
                            // twice.
                            if (batchId == this.batchId) {
                                binding.tvBatch.text = batchName
                                periodId = newObject.optString("periodId")
                                populatePBSFromSection()
                                populatePBSToSection(periodId)
                                // Only the course path resolves the to-section through course
                                // variants. populatePBSToSection runs on both paths, and whichever
                                // callback finishes last sets tvToSection.
                                if (!isTransferRelated) populateToSection()
                            }

                            // This is an early value for tvFromSection. populatePBSFromSection or
                            // populateFromSection can overwrite it when their responses arrive.
                            if (sectionId == fromSectionId)
                                binding.tvFromSection.text = sectionCode


                        }
                    }
                }catch (e: Exception){
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }

        }
    }

    /**
     * Looks up sections by fromSectionId and shows the "value" of the row whose id equals
     * fromSectionId. It then calls populateData whether or not a row matched.
     */
    private fun populatePBSFromSection() {
        val networkCalls= NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/section/findAllSectionBySectionId"
        val params=HashMap<String,String>()
        params["sectionId"]=fromSectionId
        networkCalls.getResponseWithGetMethodWithoutContentType(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    val jsonObject= JSONObject(result.toString())
                    val jsonArray=jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length()>0){
                        for (i in 0 until jsonArray.length()){
                            val jsonArrayObject =jsonArray.optJSONObject(i)
                            val id =jsonArrayObject.optString("id")
                            val value =jsonArrayObject.optString("value")

                            // When no row matches, the from-section label keeps any text set
                            // earlier by populateProgram or populateFromSection.
                            if (id == fromSectionId)
                                binding.tvFromSection.text = value

                        }
                    }
                    populateData()
                }catch (e: Exception){
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }

        }
    }

    /**
     * Lists sections for the batch's period, sending fromSectionId as well. It shows the "value"
     * of the row whose id equals toSectionId.
     */
    private fun populatePBSToSection(periodId: String) {
        val networkCalls= NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/section/findAllSectionByBatchId"
        val params=HashMap<String,String>()
        params["periodId"]=periodId
        params["sectionId"]=fromSectionId
        params["page"]="1"
        params["start"]="0"
        params["limit"]="-1"
        networkCalls.getResponseWithGetMethodWithoutContentType(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    val jsonObject= JSONObject(result.toString())
                    val jsonArray=jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length()>0){
                        for (i in 0 until jsonArray.length()){
                            val jsonArrayObject =jsonArray.optJSONObject(i)
                            val id =jsonArrayObject.optString("id")
                            val value =jsonArrayObject.optString("value")

                            // This endpoint supplies the name in "value", while populateToSection
                            // reads "sectionCode". The label ends up with whichever response is
                            // handled last.
                            if (id == toSectionId)
                                binding.tvToSection.text = value

                        }
                    }
                    populateData()
                }catch (e: Exception){
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }

        }
    }

    /**
     * Fetches the course sections the student opted for under this request's course variant and
     * shows a course code. On success it does not call populateData.
     */
    private fun populateCourseVariant() {
        val networkCalls=NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/studentCourseEnrollment/findCourseSectionOptedByStudent"
        val params=HashMap<String,String?>()
        params["batchId"]=batchId
        params["studentId"]=networkCalls.studentId.toString()
        params["assignSectionType"]="CourseSection"
        params["serviceRequestCourseVariantId"]=courseVariantId
        params["page"]="1"
        params["start"]="0"
        params["limit"]="-1"
        networkCalls.getResponseWithGetMethod(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    val jsonObject= JSONObject(result.toString())
                    val jsonArray=jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length()>0){
                        for (i in 0 until jsonArray.length()){
                            val newObject =jsonArray.optJSONObject(i)
                            val code =newObject.optString("code")

                            // The label is rewritten for every row, so the last row wins. With
                            // codes "A" then "B", the label shows "B".
                            binding.tvCourse.text = code


                        }
                    }
                }catch (e: Exception){
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }

        }
    }

    /**
     * Resolves the from-section id to its sectionCode on the course path and then re-renders
     * through populateData.
     */
    private fun populateFromSection(fromSectionId: String) {
        val networkCalls=NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/section/findById"
        val params=HashMap<String,String>()
        params["id"]=fromSectionId
        networkCalls.getResponseWithGetMethod(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    val jsonObject= JSONObject(result.toString())
                    val sectionCode =jsonObject.optString("sectionCode")

                    binding.tvFromSection.text = sectionCode
                    populateData()
                }catch (e: Exception){
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }

        }
    }

    /**
     * Lists sections parameterized by the period and course variant, and shows the sectionCode of
     * the row whose sectionId equals toSectionId.
     */
    private fun populateToSection() {
        val networkCalls=NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/section/findParameterizedSectionsByVariants"
        val params=HashMap<String,String?>()
        params["periodId"]=periodId
        params["variantId"]=courseVariantId
        params["page"]="1"
        params["start"]="0"
        params["limit"]="-1"
        networkCalls.getResponseWithGetMethod(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    val jsonObject= JSONObject(result.toString())
                    val jsonArray=jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length()>0){
                        for (i in 0 until jsonArray.length()){
                            val newObject =jsonArray.optJSONObject(i)
                            val sectionId =newObject.optString("sectionId")
                            val sectionCode =newObject.optString("sectionCode")

                            // Rows are matched on "sectionId" here, not "id" as in the
                            // section-by-batch lookup.
                            if (sectionId == toSectionId)
                                binding.tvToSection.text = sectionCode

                        }
                    }
                    populateData()
                }catch (e: Exception){
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }

        }
    }

    /**
     * Fetches the request's mandatory documents and stores the raw response for setDocuments. It
     * then calls populateData so the mandatory card can be drawn.
     */
    private fun populateMandatoryDocuments(requestId: String) {
        val networkCalls=NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments"
        val params=HashMap<String,String>()
        params["serviceRequestId"]=requestId
        params["page"]="1"
        params["start"]="0"
        params["limit"]="-1"
        networkCalls.getResponseWithGetMethod(mContext,url,false,params){
                status,message,result ->

            if(status){
                try{
                    val jsonObject= JSONObject(result.toString())
                    // Until this assignment, a populateData pass with docRequired true fails at
                    // jsonMandatoryDoc!! in setDocuments. The pass made right after this line
                    // fills the card.
                    jsonMandatoryDoc=jsonObject
                    populateData()
                }catch (e: Exception){
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag,"" + e.message)
                }
            }else{
                populateData()
                ProjectUtils.showLog(tag,message)
            }

        }
    }

    /**
     * super.onClick runs first for every click, and then v!!.id picks the action.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
                // requestStatusId is an Int set by populateData, so this extra is an Int and is 0
                // if loading has not finished.
                intent.putExtra("status", requestStatusId)
                startActivity(intent)
            }
            R.id.llApproval -> {
                val intent=Intent(mContext,ApprovalActivity::class.java)
                intent.putExtra("requestId",requestId)
                startActivity(intent)
            }
            R.id.llExecution -> {
                val intent= Intent(mContext,TransferExecutionActivity::class.java)
                // These four values come from setBottomDetails. If "executionDetail" was absent
                // they are empty strings, except approverName, which may still hold the approval
                // user.
                intent.putExtra("approverName",approverName)
                intent.putExtra("closureReasonId",closureReasonId)
                intent.putExtra("remark",closureRemark)
                intent.putExtra("executionDate",executionDate)
                startActivity(intent)
            }
            R.id.rlRequesterDetails -> {
                this.showRequesterDetailsDialog()
            }
            // Logs the analytics event, then asks for confirmation. Only the positive button calls
            // withdrawRequest.
            R.id.tvWithdraw -> {
                this.firebaseEventLog("MY_REQUEST_WITHDRAW")
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(this.translationManager.getWithdrawRequestConfirmationKey())
                    .setPositiveButtonText(this.getString(R.string.yes)).setNegativeButtonText(this.getString(R.string.no))
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            withdrawRequest()
                        }

                        override fun onNegativeClicked(dialog: Dialog) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }
        }
    }

    /**
     * Sends the withdraw call through Retrofit when a connection is available. On a successful
     * response it flags AcademiaApp.isUpdate and closes the screen.
     */
    private fun withdrawRequest() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            this.showProgressDialog(mContext)
            val token = this.getToken()
            // The local requestId shadows the field and wraps the same id in ServiceRequestId as
            // the request body.
            val requestId=ServiceRequestId(requestId)
            val retrofitClient=RetrofitClient.instance
            retrofitClient.withdrawRequestMethod2(token,requestId).enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    hideProgressDialog()
                    // Any non-2xx response shows a generic alert and keeps the screen open. The
                    // progress dialog is hidden on every outcome.
                    if (response.isSuccessful) {
                        ToastHelper.showSuccess(mContext,translationManager.getSuccessTitleKey(),getString(R.string.request_withdrawn_successfully))
                        // Shared app-wide flag, set only after a successful withdrawal and just
                        // before finish().
                        AcademiaApp.isUpdate = true
                        finish()
                    }else{
                        ToastHelper.showAlert(mContext,translationManager.getInformationTitleKey(),getString(R.string
                            .something_went_wrong))
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    hideProgressDialog()
                    ProjectUtils.showLog(tag, t.message)
                    ToastHelper.showAlert(mContext,translationManager.getErrorTitleKey(),getString(R.string.something_went_wrong))
                }

            })
        } else {
            ToastHelper.showAlert(mContext,translationManager.getErrorTitleKey(),getString(R.string.please_check_your_network_connection))
        }
    }

    /**
     * Rebuilds the requester card, basic details, status, withdraw link, bottom rows and document
     * lists from the stored JSON. It is called many times per load, and everything runs in one
     * try, so a failure in any step skips every step after it on that pass.
     */
    private fun populateData() {
        this.hideProgressDialog()
        try {
            this.setRequesterDetails()
            val requesterType =
                ProjectUtils.capitalize(jsonReqBasicDetails!!.optString("requesterType"))!!
            this.setRequesterBasicDetails(requesterType = requesterType)
            // Stored for the follow-up screen and passed to StatusClass to render the status
            // label.
            this.requestStatusId = jsonReqBasicDetails!!.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext,this.binding.tvRequestStatus,requestStatusId)
            val isWithdrawn = jsonReqBasicDetails!!.optBoolean("isWithdrawn")
            // The withdraw link shows only when requestStatusId is 2, the requester type is
            // Student or Parents (any case) and isWithdrawn is false. Every other combination
            // hides it with isGone.
            if ((jsonReqBasicDetails!!.optInt("requestStatusId") == 2) && (requesterType.equals(
                    "Student", true
                ) || requesterType.equals("Parents", true))
            ) {
                if (!isWithdrawn) {
                    this.binding.tvWithdraw.isVisible = true
                } else {
                    this.binding.tvWithdraw.isGone = true
                }
            } else {
                this.binding.tvWithdraw.isGone = true
            }

            // Must run before the divider checks below, because those read the visibility that
            // setBottomDetails has just set.
            this.setBottomDetails()

            // Show the dividers only between the bottom sections that are visible
            if (this.binding.includeBottom.llFollowup.isVisible && this.binding.includeBottom.llApproval.isVisible
                && this.binding.includeBottom.llExecution.isVisible
            ) {
                this.binding.includeBottom.llFollowup.isVisible = true
                this.binding.includeBottom.divider1.isVisible = true
                this.binding.includeBottom.llApproval.isVisible = true
                this.binding.includeBottom.divider2.isVisible = true
                this.binding.includeBottom.llExecution.isVisible = true
            } else if (this.binding.includeBottom.llFollowup.isVisible && this.binding.includeBottom.llApproval.isVisible) {
                this.binding.includeBottom.llFollowup.isVisible = true
                this.binding.includeBottom.divider1.isVisible = true
                this.binding.includeBottom.llApproval.isVisible = true
            } else if (this.binding.includeBottom.llApproval.isVisible && this.binding.includeBottom.llExecution.isVisible) {
                this.binding.includeBottom.llApproval.isVisible = true
                this.binding.includeBottom.divider2.isVisible = true
                this.binding.includeBottom.llExecution.isVisible = true
            } else if (this.binding.includeBottom.llFollowup.isVisible && this.binding.includeBottom.llExecution.isVisible) {
                this.binding.includeBottom.llFollowup.isVisible = true
                this.binding.includeBottom.divider1.isVisible = true
                this.binding.includeBottom.llExecution.isVisible = true
            }
            // Runs last, so an exception earlier in populateData leaves the document lists as the
            // previous pass drew them.
            this.setDocuments()
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, "" + e.message)
        }
    }

    /**
     * Builds a fresh RequesterDetailsDto on every pass from getJsonRequesterDetails(). Along the
     * way it shows the requester name and collects admission codes, programs and batches for the
     * requester dialog.
     */
    private fun setRequesterDetails() {
        requesterDetailsDto = RequesterDetailsDto()
        val requesterName = getJsonRequesterDetails()!!.optString("printName")
        val mobileNumber = getJsonRequesterDetails()!!.optString("mobileNumber")
        val emailId = getJsonRequesterDetails()!!.optString("emailId")

        this.binding.tvRequesterName.text =
            ProjectUtils.getCorrectedString(requesterName)

        this.requesterDetailsDto!!.requeserName =
            ProjectUtils.getCorrectedString(requesterName)
        this.requesterDetailsDto!!.mobileNumber =
            ProjectUtils.getCorrectedString(mobileNumber)
        this.requesterDetailsDto!!.emailId =ProjectUtils.getCorrectedString(emailId)


        // An absent array, an empty one (isNull(0) is true when there is no index 0), or a null
        // first entry skips this block. Each entry is cast to String, so a non-string entry throws
        // into populateData's catch.
        this.admissionList = ArrayList()
        val admissionCodes: JSONArray? = getJsonRequesterDetails()!!.optJSONArray("admissionCodes")
        if ((admissionCodes != null) && (!admissionCodes.isNull(0)) && (admissionCodes.length() > 0)) {
            for (i in 0 until admissionCodes.length()) {
                val code = admissionCodes[i] as String
                this.admissionList!!.add(code)
            }
            // Codes are joined with ")(" and wrapped in one pair of parentheses. For example, name
            // "Sam" with codes "A1" and "B2" becomes "Sam(A1)(B2)" in the dialog, while
            // tvRequesterName keeps the plain name.
            this.admissionString = TextUtils.join(")(", this.admissionList!!)
            this.requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString(requesterName + "(" + admissionString + ")")
        }

        this.intakeList = ArrayList()
        val programs = getJsonRequesterDetails()!!.optJSONArray("programs")
        if (programs != null) {
            if (programs.length() > 0) {
                for (i in 0 until programs.length()) {
                    // Each program entry is an object whose "value" is collected. The dto's
                    // program is set only when at least one entry exists.
                    val intakeCode = programs.optJSONObject(i).optString("value")
                    this.intakeList!!.add(intakeCode)
                }
                this.programString = ProjectUtils.getStringWithComma(
                    intakeList
                )
                this.requesterDetailsDto!!.program =
                    ProjectUtils.getCorrectedString(programString)
            }
        }
        this.gradeList = ArrayList()
        val programBatches = getJsonRequesterDetails()!!.optJSONArray("batches")
        if (programBatches != null) {
            if (programBatches.length() > 0) {
                for (i in 0 until programBatches.length()) {
                    // Batch entries are cast directly to String, unlike programs, which are
                    // objects.
                    val studentGrade = programBatches[i] as String
                    this.gradeList!!.add(studentGrade)
                }
                this.batchString = ProjectUtils.getStringWithComma(
                    gradeList
                )
                this.requesterDetailsDto!!.batch =
                    ProjectUtils.getCorrectedString(batchString)
            }
        }
    }

    /**
     * Fills the assigned-to, entered-by, request date, pending-days counter, reason and comment
     * views. requesterType is appended to the entered-by name.
     */
    private fun setRequesterBasicDetails(requesterType: String) {

        if (assignedTo.isEmpty())
            this.binding.tvRequestAssignedTo.text = "-"
        else
            this.binding.tvRequestAssignedTo.text = this.assignedTo


        val enteredBy = jsonReqBasicDetails!!.optJSONObject("enteredBy")
        if (enteredBy != null) {
            val name = enteredBy.optString("value")
            // For example, a value of "Clerk" with requesterType "Student" shows "Clerk
            // (Student)". Without an "enteredBy" object the label is "-".
            this.binding.tvEnteredBy.text =
                "${ProjectUtils.getCorrectedString(name)} ($requesterType)"
        } else
            this.binding.tvEnteredBy.text = "-"

        // optLong gives 0 when "requestDate" is absent. That 0 is still formatted and used for the
        // day count.
        val requestDate = jsonReqBasicDetails!!.optLong("requestDate")
        val academiaDate = DateUtil.getAcademiaDateFormatFromLongDate(
            requestDate, mContext
        )
        this.binding.tvRequestDate.text = academiaDate

        val todayDate = System.currentTimeMillis()
        val todayDateAcademia = DateUtil.getAcademiaDateFormatFromLongDate(
            todayDate, mContext
        )
        // Both dates go through the same formatter before counting, so the count is taken between
        // the two formatted date strings rather than the raw millisecond values.
        val pendingCount = DateUtil.getCountOfDays(
            mContext, academiaDate, todayDateAcademia
        )
        // Set on every pass. onCreate hides this view for closed, withdrawn and rejected requests.
        this.binding.tvCount.text = "Pending since - $pendingCount day(s)"
        val remark = jsonReqBasicDetails!!.optString("remarks")
        this.binding.tvRequestReason.text = ProjectUtils.getCorrectedString(remark!!.trim())

        val comment = ProjectUtils.getCorrectedString(
            jsonReqBasicDetails!!.optString("comment")
        )
        // The comment card is shown only when the corrected comment text is not empty. Otherwise
        // it is removed with isGone.
        if (!comment.equals("", true)) {
            this.binding.cardComment.isVisible = true
            this.binding.tvComment.text = comment!!.trim()
        } else {
            this.binding.cardComment.isGone = true
        }

    }

    /**
     * Shows each bottom row whose data is present and collects the values the execution screen
     * needs. It only ever makes follow-up and approval visible, never hides them, so their default
     * visibility comes from the layout.
     */
    private fun setBottomDetails() {
        val followupDetails: JSONArray? = jsonReqBasicDetails!!.optJSONArray("followupDetails")
        if ((followupDetails != null) && (followupDetails.length() > 0)) {
            this.binding.includeBottom.llFollowup.isVisible = true
        }

        val approvalDetails: JSONArray? = jsonReqBasicDetails!!.optJSONArray("approvalDetails")
        if ((approvalDetails != null) && (approvalDetails.length() > 0)) {
            // The approver comes from the first approval entry. A missing "user" object gives an
            // empty name.
            val approver: JSONObject? = approvalDetails.getJSONObject(0).optJSONObject("user")
            this.approverName = approver?.optString("value") ?: ""
            this.binding.includeBottom.llApproval.isVisible = true
        }

        // A rejected request hides the execution row even when execution details exist. The
        // closure values are still copied.
        val executionDetails: JSONObject? = jsonReqBasicDetails!!.optJSONObject("executionDetail")
        if (executionDetails != null) {
            if (reqStatus.equals("Rejected", true)) {
                this.binding.includeBottom.llExecution.isGone = true
            } else {
                this.binding.includeBottom.llExecution.isVisible = true
            }
           // When an execution user exists, it replaces the approver name taken from the first
           // approval entry.
           val approver: JSONObject? = executionDetails.optJSONObject("user")
           if (approver != null){
               this.approverName = approver.optString("value")
           }
            // optInt yields 0 when the key is missing, so closureReasonId becomes "0" rather than
            // empty.
            closureReasonId = executionDetails.optInt("closureReasonId").toString()
            closureRemark = executionDetails.optString("remark")
            executionDate = executionDetails.optString("executionDate")
        }
    }

    /**
     * Rebuilds the voluntary list from the request and, when docRequired, the mandatory list from
     * jsonMandatoryDoc. Each list gets a row-click handler that starts a download.
     */
    private fun setDocuments() {
        val jsonVoluntary: JSONArray? = jsonReqBasicDetails!!.optJSONArray("voluntaryDocuments")
        this.voluntaryDocumentList = ArrayList()

        for (i in 0 until jsonVoluntary!!.length()) {
            val jsonObject: JSONObject = jsonVoluntary.getJSONObject(i)
            val encryptedDocId = jsonObject.optString("encryptedDocId")
            val name = jsonObject.optString("name")
            val path = jsonObject.optString("path")
            // optString returns the text "null" for a JSON null, so entries without a stored path
            // are left out of the list.
            if (path != "null") {
                voluntaryDocumentList!!.add(RequestDocumentsDto(encryptedDocId, name, path))
            }
        }

        // An empty list removes the card. Otherwise a new adapter is attached on every pass.
        if (this.voluntaryDocumentList.isNullOrEmpty()) {
            this.binding.cardVoluntary.isGone = true
        } else {
            this.binding.cardVoluntary.isVisible = true
            this.viewVoluntaryDocumentsAdapter = ViewVoluntaryDocumentsAdapter(
                mContext,
                this.voluntaryDocumentList
            )
            this.binding.lvVoluntary.adapter = this.viewVoluntaryDocumentsAdapter
        }

        // The listener is set even when the card is hidden. It reads voluntaryDocumentList at tap
        // time, so it uses the latest rebuilt list.
        binding.lvVoluntary.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val requestDocumentsDto: RequestDocumentsDto = voluntaryDocumentList!![position]
                documentId = requestDocumentsDto.id
                val docUrl =
                    ProjectUtils.getCorrectedString(requestDocumentsDto.path)
                docFileName = ProjectUtils.getRandomNumber().toString()
                if (!docUrl.equals("", true)) {
                    // The file name is a random number followed by the last path segment. For
                    // ".../files/report.pdf" and a random 4821 it is "4821report.pdf". If the path
                    // is empty, docFileName is only a random number.
                    val filePosition: Int = docUrl!!.lastIndexOf("/")
                    docFileName =
                        ProjectUtils.getRandomNumber().toString() + docUrl.substring(filePosition + 1)
                }
                when {
                    // On Android 10 and later, the download starts at once. Before that it starts
                    // only if hasPermissionInManifest returns true for request code 100. Otherwise
                    // the tap ends here, and onRequestPermissionsResult retries with the same
                    // code.
                    ProjectUtils.hasAndroid10() -> this.callAPIWithPermission()
                    ProjectUtils.hasPermissionInManifest(
                        this,
                        100,
                        ScopedStorageHelper.permissionReadAndWrite
                    ) -> callAPIWithPermission()

                    else -> return@OnItemClickListener
                }
            }

        // Mandatory documents are read only when the request's settings require documents. When
        // they are not required, the mandatory card keeps its layout visibility.
        if (this.docRequired) {
            // Read with !!, so this throws if populateMandatoryDocuments has not stored its
            // response yet, and populateData's catch ends that pass.
            val jsonMandatory: JSONArray? = jsonMandatoryDoc!!.optJSONArray("whatever")
            this.mandatoryDocumentList = ArrayList()
            for (i in 0 until jsonMandatory!!.length()) {
                val jsonObject: JSONObject = jsonMandatory.getJSONObject(i)
                val encryptedDocId = jsonObject.optString("encryptedDocId")
                val name = jsonObject.optString("name")
                val path = jsonObject.optString("path")
                if (path != "null") {
                    mandatoryDocumentList!!.add(RequestDocumentsDto(encryptedDocId, name, path))
                }
            }
            if (this.mandatoryDocumentList.isNullOrEmpty()) {
                this.binding.cardMandatory.isGone = true
            } else {
                this.binding.cardMandatory.isVisible = true
                this.viewMandatoryDocumentsAdapter = ViewMandatoryDocumentsAdapter(
                    mContext,
                    mandatoryDocumentList
                )
                this.binding.lvMandatory.adapter = this.viewMandatoryDocumentsAdapter
            }
            this.binding.lvMandatory.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val requestDocumentsDto: RequestDocumentsDto =
                        mandatoryDocumentList!![position]
                    this.documentId = requestDocumentsDto.id
                    val docUrl =
                        ProjectUtils.getCorrectedString(requestDocumentsDto.path)
                    // File naming and the permission check work the same way as for voluntary
                    // rows.
                    this.docFileName = ProjectUtils.getRandomNumber().toString()
                    if (!docUrl.equals("", true)) {
                        val filePosition: Int = docUrl!!.lastIndexOf("/")
                        this.docFileName =
                            ProjectUtils.getRandomNumber()
                                .toString() + docUrl.substring(filePosition + 1)
                    }
                    when {
                        ProjectUtils.hasAndroid10() -> callAPIWithPermission()
                        ProjectUtils.hasPermissionInManifest(
                            this,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite
                        ) -> callAPIWithPermission()

                        else -> return@OnItemClickListener
                    }
                }
        }
    }

    /**
     * Downloads the document named by documentId into docFileName, shows the saved path and opens
     * the file. With no connection it only shows an alert.
     */
    private fun callAPIWithPermission() {
        val isNetworkConnected = ConnectionDetector.isConnectingToInternet(mContext = this)
        if (!isNetworkConnected) {
            ToastHelper.showAlert(
                mContext,
                this.translationManager.getErrorTitleKey(),
                this.getString(R.string.please_check_your_network_connection)
            )
        } else {
            // documentId is the encryptedDocId of the tapped row, placed directly in the path.
            val url = "${Flags.BASE_URL}rest/documents/downloadFile/$documentId"
            this.showProgressDialog(mContext)
            // The listener hides the progress dialog on both success and failure. Only success
            // opens the file.
            DownloadFileFromURLTask(
                    mContext, url, "My Request", docFileName, object : DownloadListener {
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

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        mContext, translationManager.getErrorTitleKey(), error
                    )
                    firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
                }
            }
            ).execute()
            // This event is logged as soon as the task is started, before either listener callback
            // has reported a result.
            firebaseEventLog("EVENT_ATTACHMENT")
        }
    }

    /**
     * Handles the result of the storage permission request made for a document tap.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant for code 100 retries the download with the documentId and docFileName kept from
        // the tap. Anything else offers to open the app settings.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callAPIWithPermission()
        } else {
            AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD).setDescription(getString(R.string.allow_all_permissions))
                .setPositiveButtonText(getString(R.string.ok)).setNegativeButtonText(translationManager.getCancelKey())
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(dialog: Dialog) {
                        super.onPositiveClicked(dialog)
                        redirectAppSettings(this@SectionTransferDetailsActivity)
                    }

                    override fun onNegativeClicked(dialog: Dialog) {
                        super.onNegativeClicked(dialog)
                    }
                })
        }
    }

    /**
     * Builds a full-width dialog from the requesterDetailsDto filled by the last populateData
     * pass.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val layoutInflater: LayoutInflater = layoutInflater
        val view: View = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Back press and outside touches cannot dismiss it. Only ivClose closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Variable Initialization
        val tvTitle: TextView = view.findViewById(R.id.titleTextView)
        val ivClose: AppCompatImageView = view.findViewById(R.id.ivClose)
        val tvRequesterName1: TextView = view.findViewById(R.id.tvRequesterName1)
        val tvBatch1: TextView = view.findViewById(R.id.tvBatch1)
        val tvProgram1: TextView = view.findViewById(R.id.tvProgram1)
        val tvEmailId1: TextView = view.findViewById(R.id.tvEmailId1)
        val tvMobileNumber1: TextView = view.findViewById(R.id.tvMobileNumber1)

        // Dynamic Language Assignment
        tvTitle.text = translationManager.getRequesterDetailsKey()
        tvRequesterName1.text = translationManager.getRequesterNameKey()
        tvBatch1.text = translationManager.getBatchKey()
        tvProgram1.text = translationManager.getProgramKey()
        tvEmailId1.text = translationManager.getEmailIdKey()
        tvMobileNumber1.text = translationManager.getMobileNumberKey()

        // Variable Initialization
        val tvRequesterName: TextView = view.findViewById(R.id.tvRequesterName)
        val tvBatch: TextView = view.findViewById(R.id.tvBatch)
        val tvProgram: TextView = view.findViewById(R.id.tvProgram)
        val tvEmailId: TextView = view.findViewById(R.id.tvEmailId)
        val tvMobileNumber: TextView = view.findViewById(R.id.tvMobileNumber)

        // If no populateData pass has built the dto yet, the value views keep their layout text.
        // Each empty value is shown as "-".
        requesterDetailsDto?.let {
            val requesterName = ProjectUtils.getCorrectedString(it.requeserName)
            val batch = ProjectUtils.getCorrectedString(it.batch)
            val program = ProjectUtils.getCorrectedString(it.program)
            val emailId = ProjectUtils.getCorrectedString(it.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(it.mobileNumber)
            if (!requesterName.equals("", true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }
            if (!program.equals("", true)) {
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }
            if (!emailId.equals("", true)) {
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }
            if (!mobileNumber.equals("", true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }

        ivClose.setOnClickListener { dialog.dismiss() }
        // The window attributes are copied, widened to MATCH_PARENT and assigned after show(),
        // replacing the shown window's attributes.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Home closes this screen. The dashboard item restarts the dashboard in a cleared task. Both
     * paths still return super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
