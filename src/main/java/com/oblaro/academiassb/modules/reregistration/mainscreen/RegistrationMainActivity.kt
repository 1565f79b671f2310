/*
 * Runs the re-registration question screen, where the parent says whether the child returns next
 * academic year, leaves, or transfers to another school. On creation it sends three GET requests.
 * School locations and leaving reasons each fill a spinner whose position 0 is a "Select"
 * placeholder, and the student's fee plans are parsed into feePlanNameList. Radio clicks set
 * flagPage and choose which layout sections show. The Next button then branches on flagPage: 0
 * opens RegistrationStepsActivity, while 1 and 2 need a real spinner choice and a confirmation
 * before posting one JSON object per fee plan. A reply other than "0" clears the task and opens
 * the dashboard.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationMainActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.Adapters.AcademyLocationAdapter
import com.oblaro.academiassb.modules.reregistration.mainscreen.Adapters.FeedbackAdapter
import com.oblaro.academiassb.modules.reregistration.mainscreen.Models.AcademyLocationDto
import com.oblaro.academiassb.modules.reregistration.mainscreen.Models.FeedbackDto
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.FeePlanRuleDto
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.PaymentPlanDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is also the click listener for rbYes, rbNo, rbTransfer and btnNext, and onClick
 * tells them apart by view id.
 */
class RegistrationMainActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: RegistrationMainActivityBinding
    lateinit var mContext: Context
    private val TAG: String = "RegistrationMainActivity"

    /**
     * Holds the active answer: 0 for yes, 1 for no, 2 for transfer. It starts at 0 to match the
     * sections initialize shows, and onClick reads it to choose what Next does.
     */
    private var flagPage: Int = 0
    private var academyLocationAdapter: AcademyLocationAdapter? = null
    private var feedbackAdapter: FeedbackAdapter? = null
    /**
     * Rows for spnSchool. Index 0 is the "Select" placeholder with id 0, so a list index is also
     * the spinner position.
     */
    private var academyLocationList: ArrayList<AcademyLocationDto>? = null
    private var feedbackList: ArrayList<FeedbackDto>? = null
    /**
     * Location id to preselect. This class never assigns it, so it stays 0 and matches the
     * placeholder, and academyLocationId2 becomes 0.
     */
    private var academyLocationId1: Int = 0
    /**
     * Spinner index found for academyLocationId1. It is used both as the initial selection and as
     * the row the dropdown highlights.
     */
    private var academyLocationId2: Int = 0
    /**
     * Reason id to preselect, searched the same way as academyLocationId1, with the index found
     * stored in feedbackId2.
     */
    private var feedbackId1: Int = 0
    private var feedbackId2: Int = 0
    /**
     * Reason id picked in spnFeedback. It changes only for positions above 0, so picking the
     * placeholder again keeps the last real id, while onClick still blocks submission at position
     * 0.
     */
    private var feedbackId: Int = 0
    /**
     * Location id picked in spnSchool, set only for positions above 0 and sent as academyLocation
     * in a transfer submission.
     */
    private var academyId: Int = 0
    /**
     * Built in onCreate from the release string, for example release "14" gives
     * "Android_Version_14", and sent as operatingSystem in each submitted object.
     */
    private var operatingSystemName: String = ""
    /**
     * Filled by the populatePaymentPlan callback. It is null before that reply arrives and after a
     * parse error, and in that case either submission throws at its loop and shows an error alert.
     */
    private var feePlanNameList: ArrayList<PaymentPlanDto>? = null
    private var feePlanRuleList: ArrayList<FeePlanRuleDto>? = null

    /**
     * mContext and binding must be set before initialize, because initialize builds its network
     * helpers with mContext and writes to binding's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this@RegistrationMainActivity
        enableEdgeToEdge()
        binding = RegistrationMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()


        // This can follow initialize because the value is only read when a submission is built
        // after a user click.
        operatingSystemName = "Android_Version_" + Build.VERSION.RELEASE.toString()
    }

    /**
     * Sets up the toolbar and listeners, starts the location, reason and plan requests, and then
     * applies the translated texts. The sections it shows, with only linearLayout2 visible, match
     * flagPage 0.
     */
    private fun initialize() {

        //Translate the toolbar title
        binding.includeTB.groupToolbar.title = translationManager.getReRegistrationKey()

        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) //Enable Home back button
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorReregistration,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        //Click Listener
        binding.rbYes.setOnClickListener(this)
        binding.rbNo.setOnClickListener(this)
        binding.rbTransfer.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)


        // setValues starts both spinner requests and writes an English question, which the
        // translated question set below replaces.
        setValues()
        binding.linearLayout1.visibility = View.GONE
        binding.linearLayout.visibility = View.GONE
        binding.linearLayout2.visibility = View.VISIBLE
        binding.btnNext.text = getString(R.string.next)

        var firstName = sharedPrefrenceManager.getUserFirstNameFromKey()
        var schoolName = sharedPrefrenceManager.getAcademyLocationNameInSP()
        // The template's first # becomes the first name, and every # left after that becomes the
        // school name. For example "Will # return to #?" with FIRST and SCHOOL gives "Will FIRST
        // return to SCHOOL?". A null template, first name or school name throws at the !!.
        var question =
            translationManager.getWillBeReturningToForTheNextAcademicYearKey()!!.replaceFirst("#", firstName!!, false)
                .replace("#", schoolName!!, false)
        var transferKey = translationManager.getTransferringToAnotherSchoolKey()


        //Translation Keys
        binding.tvQuestion.text = question
        // Every # in the transfer template is replaced with one fixed school name.
        binding.rbTransfer.text = transferKey!!.replace("#", "Brightpath", false)
        binding.btnNext.text = translationManager.getNextKey()
        binding.rbYes.text = translationManager.getYesKey()
        binding.rbNo.text = translationManager.getNoKey()
        binding.tvSorry.text = translationManager.getWeAreSorryThatYourChildWillNotBeContinuingKey()
        binding.tvProvideFeedback.text = translationManager.getProvideFeedBackKey()
        binding.tvSelectSchool.text = translationManager.getSelectTheSchoolKey()

        // The plan list is only needed when a No or Transfer answer is submitted, so its reply may
        // arrive at any time before that.
        populatePaymentPlan()


        //Go back to previous Activity on Pressing Back Key
        setupDefaultBackPressAction()

    }

    /**
     * The English question set here is shown only until initialize sets the translated text. The
     * spinners fill whenever each reply arrives.
     */
    private fun setValues() {
        populateAcademyLocation()
        populateFeedback()

        var firstName = sharedPrefrenceManager.getUserFirstNameFromKey()
        var schoolName = sharedPrefrenceManager.getAcademyLocationNameInSP()
        var question = "Will " + firstName + " be returning to " + schoolName + " for the next Academic Year?"
        binding.tvQuestion.text = question

    }

    /**
     * Fetches the fee plans for this student and the succeeding configuration id, and turns each
     * returned model into a PaymentPlanDto holding its rules.
     */
    private fun populatePaymentPlan() {

        val oauth = NetworkCalls(mContext)
        val succeedingProgramBatchSeatTypeConfigId =
            sharedPrefrenceManager.getSucceedingProgramBatchSeatTypeConfigId()

        val mParam = HashMap<String, String>()
        mParam["studentId"] = oauth.studentId.toString()
        mParam["succeedingPBSTId"] = succeedingProgramBatchSeatTypeConfigId.toString()

        oauth.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/gradePaymentTermsResource/findSpecificPersonTypeFeeRulesForStudent",
            true,
            mParam
        ) { success, message, data ->
            if (success) {
                try {
                    val result = JSONObject(data.toString())
                    // Saved as a string preference before the models are read, so it is stored
                    // even when the plan list later fails to parse.
                    val feePlanId = result.optString("feePlanIdOfProgramType")
                    sharedPrefrenceManager.setStringValue("feePlanId", feePlanId)
                    val models = result.optJSONArray("parentFeePlanSelectionModels")
                    // optJSONArray returns null when the key is absent. The !! then throws, and
                    // the catch below prints it and drops any partial plan list.
                    if ((models!!.length()) > 0) {
                        // A new list replaces any earlier one, so the list always reflects the
                        // latest reply.
                        feePlanNameList = ArrayList()
                        // True when a model's feePlanType equals "Program" ignoring case:
                        // "program" gives true and "Grade" gives false. An empty type leaves the
                        // value unchanged.
                        var studentPlanType: Boolean = false
                        for (i in 0 until models.length()) {
                            val model = models.optJSONObject(i)
                            val id = model.optInt("feePlanId")
                            val name = model.optString("feePlanName")
                            val planType = model.optString("feePlanType")

                            if (planType != "") {
                                studentPlanType = planType.equals("Program", true)
                            }

                            val rules = model.optJSONArray("feePlanRules")
                            // As with the models array, a missing feePlanRules array throws at the
                            // !!, and the catch below drops the whole plan list.
                            if ((rules!!.length()) > 0) {
                                feePlanRuleList = ArrayList()
                                for (j in 0 until rules.length()) {
                                    val rule = rules.optJSONObject(j)
                                    val ruleId = rule.optInt("feePlanRuleId")
                                    val ruleName = rule.optString("feePlanRuleName")
                                    // optInt gives 0 when totalAmount is absent and cuts off any
                                    // fraction, so 1250.75 becomes 1250.
                                    val ruleFee = rule.optInt("totalAmount")

                                    val temp = FeePlanRuleDto(ruleName, ruleId, ruleFee)
                                    feePlanRuleList!!.add(temp)
                                }
                            }

                            // Each plan keeps its id and name, the studentPlanType value reached
                            // at this point, and the feePlanRuleList field as it stands after this
                            // model.
                            val instance2 = PaymentPlanDto(
                                id,
                                name,
                                studentPlanType,
                                feePlanRuleList
                            )
                            feePlanNameList!!.add(instance2)
                        }
                    } else {
                        // With an empty models array, feePlanNameList keeps whatever it held
                        // before, which is null on a first load.
                        ProjectUtils.showLog(TAG, message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any partial list is discarded, so a submission sees null rather than a list
                    // missing some plans.
                    feePlanNameList = null
                }
            } else {
                // On a failed request only the message is logged, and feePlanNameList is left
                // unchanged.
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads school locations into spnSchool, preselects the row matching academyLocationId1, and
     * stores the user's pick in academyId.
     */
    private fun populateAcademyLocation() {

        val oauth = NetworkCalls(mContext)

        val mParam = HashMap<String, String>()
        mParam["page"] = "1" //Page number
        mParam["start"] = "0" //Start
        mParam["limit"] = "-1" //Limit

        oauth.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/debitOrderDate/findAllAcademyLocation",
            true,
            mParam
        ) { success, message, data ->

            if (success) {
                try {
                    val result = JSONObject(data.toString())
                    // getJSONArray throws when the key is absent. The catch then only prints it,
                    // so the spinner stays enabled but gets no adapter.
                    val array = result.getJSONArray("whatever")
                    if (array.length() > 0) {
                        academyLocationList = ArrayList()
                        // The placeholder is added first so that position 0 never stands for a
                        // real school, which is the position check onClick relies on.
                        val instance1 = AcademyLocationDto(
                            "Select",
                            0
                        )
                        academyLocationList!!.add(instance1)
                        for (i in 0 until array.length()) {
                            val item = array.optJSONObject(i)
                            val id = item.optInt("id")
                            val name = item.optString("value")
                            val instance2 = AcademyLocationDto(name, id)
                            academyLocationList!!.add(instance2)
                        }

                        // The count includes the placeholder, so three locations give 4.
                        val count = academyLocationList!!.size
                        ProjectUtils.spinnerModified(
                            count,
                            binding.spnSchool
                        )

                        if (!(academyLocationList!!.isEmpty())) {
                            // Takes the first row whose id equals academyLocationId1. If no row
                            // matches, academyLocationId2 keeps its earlier value, which is 0 at
                            // start.
                            for (i in academyLocationList!!.indices) {
                                if ((academyLocationList!![i].academyLocationId == academyLocationId1)) {
                                    academyLocationId2 = i
                                    break
                                }
                            }
                            academyLocationAdapter = object : AcademyLocationAdapter(
                                mContext,
                                academyLocationList
                            ) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    // Passing null instead of convertView means no recycled row is
                                    // handed to the adapter. The row at academyLocationId2 is then
                                    // painted grey and every other row white.
                                    val dropDownView = super.getDropDownView(position, null, parent)
                                    val selectedIndex = academyLocationId2
                                    if (position == selectedIndex) {
                                        dropDownView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext, R.color.colorGreyLight
                                            )
                                        )
                                    } else {
                                        dropDownView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext, R.color.colorWhite
                                            )
                                        )
                                    }
                                    return dropDownView
                                }
                            }
                            binding.spnSchool.adapter = academyLocationAdapter
                            // The listener is set after this call and ignores position 0, so the
                            // initial placeholder selection leaves academyId at 0.
                            binding.spnSchool.setSelection(academyLocationId2)

                            binding.spnSchool.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        val dto =
                                            binding.spnSchool.selectedItem as AcademyLocationDto
                                        // Position 0 is the placeholder, so it never overwrites a
                                        // real academyId.
                                        if (position > 0) {
                                            academyId = dto.academyLocationId
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                    }
                                }
                        }
                    } else {
                        // With no adapter the spinner reports position -1, so onClick answers
                        // "Please select school" for a transfer.
                        binding.spnSchool.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A failed request disables the spinner in the same way, and the server message is
                // only logged.
                binding.spnSchool.isEnabled = false
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Same flow as populateAcademyLocation, but for leaving reasons: it fills spnFeedback with a
     * "Select" placeholder, preselects by feedbackId1, and stores the user's pick in feedbackId.
     */
    private fun populateFeedback() {

        val oauth = NetworkCalls(mContext)

        val mParam = HashMap<String, String>()
        mParam["page"] = "1" //Page number
        mParam["start"] = "0" //Start
        mParam["limit"] = "-1" //Limit

        oauth.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/NORegistrationReason/findAll",
            false,
            mParam
        ) { success, message, data ->

            if (success) {
                try {
                    val result = JSONObject(data.toString())
                    // A missing key throws here, and the catch leaves spnFeedback enabled with no
                    // adapter.
                    val array = result.getJSONArray("whatever")
                    if (array.length() > 0) {
                        feedbackList = ArrayList()
                        val instance1 = FeedbackDto(
                            "Select",
                            0
                        )
                        feedbackList!!.add(instance1)
                        for (i in 0 until array.length()) {
                            val item = array.optJSONObject(i)
                            val id = item.optInt("id")
                            val name = item.optString("value")
                            val instance2 = FeedbackDto(name, id)
                            feedbackList!!.add(instance2)
                        }

                        val count = feedbackList!!.size
                        ProjectUtils.spinnerModified(
                            count,
                            binding.spnFeedback
                        )

                        // Preselection and row highlighting use feedbackId2, just as the location
                        // spinner uses academyLocationId2.
                        if (!(feedbackList!!.isEmpty())) {
                            for (i in feedbackList!!.indices) {
                                if ((feedbackList!![i].feedbackId == feedbackId1)) {
                                    feedbackId2 = i
                                    break
                                }
                            }
                            feedbackAdapter = object : FeedbackAdapter(
                                mContext,
                                feedbackList
                            ) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val dropDownView = super.getDropDownView(position, null, parent)
                                    val selectedIndex = feedbackId2
                                    if (position == selectedIndex) {
                                        dropDownView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext, R.color.colorGreyLight
                                            )
                                        )
                                    } else {
                                        dropDownView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext, R.color.colorWhite
                                            )
                                        )
                                    }
                                    return dropDownView
                                }
                            }
                            binding.spnFeedback.adapter = feedbackAdapter
                            binding.spnFeedback.setSelection(feedbackId2)

                            binding.spnFeedback.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        val dto = binding.spnFeedback.selectedItem as FeedbackDto
                                        if (position > 0) {
                                            // Only real reasons update feedbackId, and that field
                                            // is what submitFeedbackRegistration later sends.
                                            feedbackId = dto.feedbackId
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                    }
                                }
                        }
                    } else {
                        // A disabled spinner with no adapter reports position -1, so a No
                        // submission is stopped with "Please select feedback".
                        binding.spnFeedback.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.spnFeedback.isEnabled = false
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * view!! throws on a null view. Radio ids switch flagPage and the visible sections, and
     * btnNext acts on the current flagPage.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.btnNext) {
            if (flagPage == 0) { //Yes selected
                firebaseEventLog("REREGISTRATION_YES")
                // This activity is not finished, so going back from the steps screen returns here.
                startActivity(Intent(mContext, RegistrationStepsActivity::class.java))
            } else if (flagPage == 1) { //No Button Clicked
                val feedbackIndex = binding.spnFeedback.selectedItemPosition
                // Position 0 is the placeholder and -1 means the spinner has no adapter, so both
                // stop the submission before any dialog.
                if ((feedbackIndex <= 0)) {
                    ProjectUtils.showLong(mContext, "Please select feedback")
                } else {
                    // Nothing is posted until the user confirms. A negative answer only closes the
                    // dialog through the base listener.
                    AcademiaDialog.getInstance(mContext)
                        .setStyle(Styles.STANDARD)
                        .setDescription(translationManager.getConfirmationMessageKey())
                        .setPositiveButtonText(
                            getString(R.string.yes)
                        )
                        .setNegativeButtonText(
                            getString(R.string.no)
                        )
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog) {
                                super.onPositiveClicked(dialog)
                                firebaseEventLog("REREGISTRATION_NO")
                                // Passes the plan list as it stands now, so if the plan reply has
                                // not arrived yet the call shows an error instead of posting.
                                submitFeedbackRegistration(feePlanNameList, feedbackId)
                            }

                            override fun onNegativeClicked(dialog: Dialog) {
                                super.onNegativeClicked(dialog)
                            }
                        })
                }
            } else if (flagPage == 2) { //Transfer School
                val schoolName = binding.spnSchool.selectedItemPosition
                // The same position rule as the feedback check: 0 or -1 means no school was
                // chosen.
                if ((schoolName <= 0)) {
                    ProjectUtils.showLong(mContext, "Please select school")
                } else {
                    AcademiaDialog.getInstance(mContext)
                        .setStyle(Styles.STANDARD)
                        .setDescription(translationManager.getConfirmationMessageKey())
                        .setPositiveButtonText(
                            getString(R.string.yes)
                        )
                        .setNegativeButtonText(
                            getString(R.string.no)
                        )
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog) {
                                super.onPositiveClicked(dialog)
                                firebaseEventLog("REREGISTRATION_TRANSFER_ANOTHER_SCHOOL")
                                // academyId holds the location id set by the spinner listener, not
                                // the spinner position.
                                submitSchoolTransferRegistration(feePlanNameList, academyId)
                            }

                            override fun onNegativeClicked(dialog: Dialog) {
                                super.onNegativeClicked(dialog)
                            }
                        })
                }
            }
        } else if (id == R.id.rbYes) {
            // Yes hides both answer sections and restores the Next label, matching the start-up
            // state.
            binding.linearLayout1.visibility = View.GONE
            binding.linearLayout.visibility = View.GONE
            binding.linearLayout2.visibility = View.VISIBLE
            binding.btnNext.text = translationManager.getNextKey()
            flagPage = 0
        } else if (id == R.id.rbNo) {
            // No shows linearLayout and turns the button into Submit.
            binding.linearLayout1.visibility = View.GONE
            binding.linearLayout.visibility = View.VISIBLE
            binding.linearLayout2.visibility = View.VISIBLE
            binding.btnNext.text = translationManager.getSubmitKey()
            flagPage = 1
        } else if (id == R.id.rbTransfer) {
            // Transfer shows linearLayout1 instead of linearLayout, and also turns the button into
            // Submit.
            binding.linearLayout.visibility = View.GONE
            binding.linearLayout1.visibility = View.VISIBLE
            binding.linearLayout2.visibility = View.VISIBLE
            binding.btnNext.text = translationManager.getSubmitKey()
            flagPage = 2
        }
    }

    /**
     * Posts one object per fee plan, all with the same fields apart from feePlanId. For example,
     * two plans give a two-element array. A null list throws at the loop, and the catch at the end
     * logs it and shows an error, so nothing is sent.
     */
    private fun submitSchoolTransferRegistration(feePlanNameList: ArrayList<PaymentPlanDto>?, academyLocationId: Int) {

        // Building the request, including the studentId conversion, happens inside the try, so a
        // non-numeric studentId is caught below and shown as an error.
        val oauth = NetworkCalls(mContext)

        val mParam = JSONArray()
        try {
            for (e in feePlanNameList!!) {
                val jsonObject = JSONObject()
                jsonObject.put("feePlanId", e.feePlanId)
                jsonObject.put("feeRuleId", 0)
                jsonObject.put("studentId", oauth.studentId.toInt())
                jsonObject.put(
                    "nextPBSId",
                    sharedPrefrenceManager.getNextProgramBatchSeatTypeConfigId()
                )
                // The same false value is sent on both the feedback path and the transfer path.
                jsonObject.put("whetherStudentContinueInNAY", false)
                jsonObject.put("academyLocation", academyLocationId)
                jsonObject.put("whetherAllowedPhotoForYearBookAndNewsletter", true)
                jsonObject.put("whetherAllowedPhotoForSocialMedia", true)
                jsonObject.put("operatingSystem", operatingSystemName)

                mParam.put(jsonObject)
            }
            ProjectUtils.showLog(TAG, mParam.toString())

            oauth.getResponseWithPostJSONArrayMethod(
                mContext,
                "${Flags.BASE_URL}rest/gradePaymentTermsResource/create",
                true,
                mParam
            ) { success, message, data ->

                if (success) {
                    val `object` = JSONObject(data)
                    // Any response value other than "0", ignoring case, counts as success.
                    if (!(`object`.optString("response").equals("0", true))) {
                        ProjectUtils.showLong(
                            mContext,
                            getString(R.string.re_registration_done_successfully)
                        )
                        val intent = Intent(mContext, DashboardActivity::class.java)
                        // Clearing the task makes the dashboard the only screen, so Back cannot
                        // return to this flow after submitting.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), getString(R.string.something_went_wrong))
                    }
                }
                else {
                    // On a failed request the server message is shown and the user stays on this
                    // screen to try again.
                    ProjectUtils.showLong(mContext, message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
            ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), getString(R.string.something_went_wrong))
        }

    }

    /**
     * Works like submitSchoolTransferRegistration, but each plan's object carries parentFeedback
     * and an empty parentReason instead of academyLocation. For example, two plans give two
     * objects with the same feedbackId.
     */
    private fun submitFeedbackRegistration(feePlanNameList: ArrayList<PaymentPlanDto>?, feedbackId: Int) {

        val oauth = NetworkCalls(mContext)

        val mParam = JSONArray()
        try {
            // A null list throws here, and the catch at the end shows the error alert, so nothing
            // is sent.
            for (e in feePlanNameList!!) {
                val jsonObject = JSONObject()
                jsonObject.put("feePlanId", e.feePlanId)
                jsonObject.put("feeRuleId", 0)
                jsonObject.put("studentId", oauth.studentId.toInt())
                jsonObject.put(
                    "nextPBSId",
                    sharedPrefrenceManager.getNextProgramBatchSeatTypeConfigId()
                )
                jsonObject.put("whetherStudentContinueInNAY", false)
                jsonObject.put("parentFeedback", feedbackId)
                jsonObject.put("parentReason", "")
                jsonObject.put("whetherAllowedPhotoForYearBookAndNewsletter", true)
                jsonObject.put("whetherAllowedPhotoForSocialMedia", true)
                jsonObject.put("operatingSystem", operatingSystemName)

                mParam.put(jsonObject)
            }
            ProjectUtils.showLog(TAG, mParam.toString())

            oauth.getResponseWithPostJSONArrayMethod(
                mContext,
                "${Flags.BASE_URL}rest/gradePaymentTermsResource/create",
                true,
                mParam
            ) { success, message, data ->

                if (success) {
                    val `object` = JSONObject(data)
                    // The same success rule as the transfer submission: any response other than
                    // "0" opens the dashboard.
                    if (!(`object`.optString("response").equals("0", true))) {
                        ProjectUtils.showLong(
                            mContext,
                            getString(R.string.re_registration_done_successfully)
                        )
                        val intent = Intent(mContext, DashboardActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), getString(R.string.something_went_wrong))
                    }
                }
                else {
                    ProjectUtils.showLong(mContext, message)
                }
            }
        } catch (e: Exception) {
            // Errors while building or sending are logged and shown as the generic error alert.
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
            ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), getString(R.string.something_went_wrong))
        }

    }

    // For Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow finishes this activity, and the call still goes on to super for
        // its result.
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returning true keeps the menu shown, but with these two entries hidden on this screen.
        menu.findItem(R.id.dashboardMenu).setVisible(false)
        menu.findItem(R.id.notificationRL).setVisible(false)
        return true
    }

}
