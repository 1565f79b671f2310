/*
 * Lists the student's service requests and starts new ones. populateMyRequests sends the last
 * filter's fields, or empty strings when there is no filter, to the request list endpoint. It
 * turns each returned row into a MyRequestDto and puts a fresh MyRequestAdapter on the list, or
 * shows the empty state on any failure. Raising a request runs as a chain of calls on one dialog:
 * populateRequestCategories fills it, and a category click either opens a form or calls
 * populateRequestTypes, which swaps in the types and their click handler. requestFormOf and
 * openRequestForm then start the form and close the dialog; requestFilterList, raiseRequestDialog
 * and the app-wide AcademiaApp.isUpdate flag carry state between these steps.
 */
package com.oblaro.academiassb.modules.myrequest.main

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MyraiserequestLayoutBinding
import com.oblaro.academiassb.databinding.MyrequestMainListBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.myrequest.certificate.AddCertificateRequestActivity
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.AddChangeExamCenterActivity
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.AddChangeExamDateActivity
import com.oblaro.academiassb.modules.myrequest.filter.MyRequestFilterDialog
import com.oblaro.academiassb.modules.myrequest.general.AddGeneralRequestActivity
import com.oblaro.academiassb.modules.myrequest.main.adapters.MyRequestAdapter
import com.oblaro.academiassb.modules.myrequest.main.adapters.MyRequestCategoryAdapter
import com.oblaro.academiassb.modules.myrequest.main.adapters.RaiseRequestTypeAdapter
import com.oblaro.academiassb.modules.myrequest.main.models.MyRequestDto
import com.oblaro.academiassb.modules.myrequest.main.models.MyRequestTypeDto
import com.oblaro.academiassb.modules.myrequest.main.models.RequestFilterDto
import com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest.AddHostelLeaveRequestActivity
import com.oblaro.academiassb.modules.myrequest.others.leaverequest.AddLeaveRequestActivity
import com.oblaro.academiassb.modules.myrequest.personaldatachange.PersonalDataChangeActivity
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.AddCourseTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.AddProgramTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.scholarshiprequest.AddScholarshipRequestActivity
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.AddSchoolLeavingActivity
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.AddSectionTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer.AddStudentTransferActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.AddWithdrawCourseActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram.AddWithdrawProgramActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user's service requests, opened from the dashboard drawer. Each row opens the details screen
 * of its type (MyRequestAdapter). The filter icon opens MyRequestFilterDialog, whose answer
 * narrows the list; "Raise request" lists the request categories configured for the student and
 * then the request types of the chosen category, and opens the form of the chosen type. The list
 * reloads on swipe-to-refresh and when a form or a details screen reports a change.
 */
class MyRequestMainActivity : BaseActivity() {
    private lateinit var binding: MyrequestMainListBinding
    private lateinit var mContext: Context
    /**
     * A new list is made on each successful load and handed to a new adapter; the refresh listener
     * clears whichever list is current.
     */
    private var myRequestList = ArrayList<MyRequestDto>()
    /**
     * Null until the first successful load, so a refresh before then clears the list without
     * notifying anything.
     */
    private var myRequestAdapter: MyRequestAdapter? = null

    /**
     * The filter last applied, handed back to the filter dialog so it opens with these values.
     */
    private var requestFilterList: ArrayList<RequestFilterDto>? = null
    /**
     * Kept so openRequestForm can dismiss the dialog. It holds the last dialog shown and is not
     * cleared after dismissal.
     */
    private var raiseRequestDialog: Dialog? = null
    private val tag = "MyRequestMainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MyrequestMainListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before initialize, which uses it for the layout manager and the swipe
        // colors.
        mContext = this
        initialize()
        // The first load runs with no filter, so it also refreshes the saved request-id
        // suggestions.
        populateMyRequests()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.myRequestsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvRequestList.text = translationManager.requestListKey
        binding.tvRaiseRequest.text = translationManager.raiseRequestKey

        binding.includeRV.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.colorPrimary)
        )
        // A refresh keeps the current filter; only the rows are reloaded.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // Clearing and notifying first makes the old rows vanish while the reload runs.
            myRequestList.clear()
            myRequestAdapter?.notifyDataSetChanged()
            populateMyRequests()
        }

        // Both views route to onClick, which tells them apart by id.
        binding.ivFilter.setOnClickListener(this)
        binding.tvRaiseRequest.setOnClickListener(this)
        setupDefaultBackPressAction()
    }

    override fun onResume() {
        super.onResume()
        // A form or a details screen sets the flag after a submit or a withdrawal.
        if (AcademiaApp.isUpdate) {
            populateMyRequests()
        }
        // Reset whether or not it was set, so one change causes only one reload.
        AcademiaApp.isUpdate = false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view throws here.
        when (v!!.id) {
            R.id.ivFilter -> {
                val intent = Intent(mContext, MyRequestFilterDialog::class.java)
                // Null on the first open, so the dialog then starts without preset values.
                intent.putExtra("request_filter_list", requestFilterList)
                filterLauncher.launch(intent)
            }

            R.id.tvRaiseRequest -> {
                firebaseEventLog("RAISE_REQUEST")
                // Nothing appears until the categories arrive; the dialog is built in the
                // callback.
                populateRequestCategories()
            }
        }
    }

    /**
     * The filter dialog answers with a one-entry list under "requestFilter"; the list is then
     * loaded again with those criteria.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra gives null, so the reload below runs unfiltered and saves the
                // request-id suggestions again.
                requestFilterList =
                    result.data!!.getSerializableExtra("requestFilter") as ArrayList<RequestFilterDto>?
                populateMyRequests()
            }
        }

    private fun populateMyRequests() {
        // The shimmer stays until the callback hides it, whatever the outcome.
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe indicator is turned off at once, so only the shimmer shows progress while the
        // call runs.
        binding.includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = calls.studentId.toString()
        // Only the last entry of the list counts. A null or empty list gives a null filter, and
        // every criterion below is then sent as an empty string.
        val filter = requestFilterList?.lastOrNull()?.requestFilterData
        params["requestId"] = filter?.requestId ?: ""
        params["requestStatus"] = filter?.requestStatus ?: ""
        params["fromDate"] = filter?.fromDate ?: ""
        params["toDate"] = filter?.toDate ?: ""
        params["requestCategory"] = filter?.requestCategory ?: ""
        // Fixed paging values; no later page is ever requested, so the list shows whatever this
        // one answer returns.
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_CONTENT_METHOD,
            false,
            params
        ) { success, message, response ->
            hideShimmerEffect(binding.shimmerViewContainer)
            if (success) {
                try {
                    val json = JSONObject(response.toString())
                    // The rows are read from "whatever" when that key exists, else from "rows". If
                    // neither exists, getJSONArray throws and the catch shows the empty state.
                    val rows = if (json.has("whatever")) json.getJSONArray("whatever")
                    else json.getJSONArray("rows")
                    myRequestList = ArrayList()
                    val requestIds = ArrayList<String>()
                    for (i in 0 until rows.length()) {
                        val row = rows.getJSONObject(i)
                        // The request date comes as epoch milliseconds; 0 means none.
                        val date = row.optLong("requestDate")
                        val requestDate =
                            if (date != 0L) DateUtil.getAcademiaDateFormatFromLongDate(date, mContext) else ""
                        // The opt getters fill missing keys with defaults, 0 for id and an empty
                        // string for the text fields, so a sparse row still becomes a row.
                        val myRequestDto = MyRequestDto(
                            row.optInt("id"),
                            row.optString("requestId"),
                            row.optString("requestBy"),
                            row.optString("requestType"),
                            row.optString("requestCategory"),
                            row.optString("serviceRequestGroup"),
                            row.optString("requestAssignedTo"),
                            requestDate,
                            row.optString("serviceRequestStatus")
                        )
                        myRequestList.add(myRequestDto)
                        // The ids are collected in the same order as the rows.
                        requestIds.add(myRequestDto.requestId)
                    }
                    // Saved for the filter dialog's request-id suggestions, but only from an
                    // unfiltered list, so that every id of the user stays suggested.
                    if (filter == null) {
                        // An empty answer stores an empty suggestion list.
                        sharedPrefrenceManager.setRequestIdList("request_id_list", requestIds)
                    }
                    // A fresh adapter is set on every load instead of notifying the old one.
                    myRequestAdapter = MyRequestAdapter(mContext, myRequestList)
                    binding.includeRV.recyclerView.adapter = myRequestAdapter
                    checkEmpty(myRequestList.isEmpty())
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure hides the list behind the empty state, even if rows from an
                    // earlier load are still in the adapter.
                    checkEmpty(true)
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                checkEmpty(true)
                // The failure message is only logged; the user sees only the empty state.
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * INVISIBLE keeps the hidden view's space in the layout, and the title is set on every call,
     * whether the list is empty or not.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.apply {
            recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            superStateView.setTitleText(getString(R.string.no_requests_found))
        }
    }

    /**
     * Loads the request categories (service request groups) configured for the student's location
     * and program and offers them in the raise-request dialog.
     */
    private fun populateRequestCategories() {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = calls.academyLocationId.toString()
        // A fixed category, the same one populateRequestTypes sends.
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = calls.programId.toString()
        params["portalId"] = calls.portalId.toString()
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_RAISE_REQUEST_CATEGORY_TYPE_METHOD,
            true,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    // The categories are plain strings in the "whatever" array; a missing key
                    // throws and is only logged.
                    val array: JSONArray = JSONObject(response.toString()).getJSONArray("whatever")
                    val categoryList = ArrayList<String>()
                    for (i in 0 until array.length()) {
                        // optString turns a non-string entry into its string form.
                        categoryList.add(array.optString(i))
                    }
                    // An empty answer shows an alert and no dialog.
                    if (categoryList.isNotEmpty()) {
                        showRaiseRequestDialog(categoryList)
                    } else {
                        ToastHelper.showAlert(
                            mContext, translationManager.informationTitleKey,
                            getString(R.string.no_request_types_available)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The user sees nothing when the answer cannot be parsed.
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                // Unlike the list load, a failed call here shows its message to the user.
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    /**
     * The dialog first lists the categories. General, certificate and personal data change
     * requests open their forms straight away, as those forms choose their own type; for the other
     * categories the dialog goes on to list that category's request types.
     */
    private fun showRaiseRequestDialog(categoryList: ArrayList<String>) {
        // A new dialog is built on each call; only the latest one is kept in raiseRequestDialog.
        val dialog = Dialog(mContext)
        val dialogBinding = MyraiserequestLayoutBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.text = translationManager.raiseRequestKey
        dialogBinding.lvRequestType.adapter = MyRequestCategoryAdapter(mContext, categoryList)
        // For example, "CERTIFICATE" opens AddCertificateRequestActivity with no type id. Any
        // other category name loads that category's types into this same dialog.
        dialogBinding.lvRequestType.setOnItemClickListener { _, _, position, _ ->
            when (val category = categoryList[position]) {
                "FREE_FORM" -> openRequestForm(AddGeneralRequestActivity::class.java, null)
                "CERTIFICATE" -> openRequestForm(AddCertificateRequestActivity::class.java, null)
                "PERSONAL_DATA_CHANGE" -> openRequestForm(PersonalDataChangeActivity::class.java, null)
                else -> populateRequestTypes(category, dialogBinding)
            }
        }
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        // Stored before showing, so openRequestForm can close it from either click handler.
        raiseRequestDialog = dialog
        val layoutParams = WindowManager.LayoutParams()
        // The window's own attributes are copied first so that only the width and height below
        // change.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        // The size is applied after show(), once the dialog's window is set up, so the full-width
        // layout takes effect.
        dialog.window!!.attributes = layoutParams
    }

    private fun populateRequestTypes(category: String, dialogBinding: MyraiserequestLayoutBinding) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        // The category name clicked in the dialog is sent as the group, as received from
        // populateRequestCategories.
        params["serviceRequestGroup"] = category
        params["programId"] = calls.programId.toString()
        params["portalId"] = calls.portalId.toString()
        params["page"] = "1"
        params["start"] = "0"
        // The same fixed paging values as the request list; only this one page is read.
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_RAISE_REQUEST_TYPE_METHOD,
            true,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    // Each entry is an object with value, code and id; a missing key throws and is
                    // only logged.
                    val array = JSONObject(response.toString()).getJSONArray("whatever")
                    val typeList = ArrayList<MyRequestTypeDto>()
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        typeList.add(
                            MyRequestTypeDto(
                                item.optString("value"),
                                item.optString("code"),
                                item.optInt("id")
                            )
                        )
                    }
                    // The dialog is reused in place, so after this the categories are gone;
                    // closing the dialog is the only way back.
                    dialogBinding.tvTitle.text = translationManager.selectRequestTypeKey
                    dialogBinding.lvRequestType.adapter = RaiseRequestTypeAdapter(mContext, typeList)
                    // This replaces the category click handler, so later clicks pick types, not
                    // categories.
                    dialogBinding.lvRequestType.setOnItemClickListener { _, _, position, _ ->
                        val type = typeList[position]
                        // The form is matched by the type's value, not by its code or id.
                        val target = requestFormOf(type.value)
                        if (target != null) {
                            // The id is passed as text; for example, id 12 becomes "12".
                            openRequestForm(target, "" + type.id)
                        } else {
                            // An unmatched type leaves the dialog open so another type can be
                            // picked.
                            ToastHelper.showAlert(
                                mContext, translationManager.informationTitleKey,
                                getString(R.string.request_type_not_available)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // On a parse failure the dialog keeps showing the categories.
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    /**
     * The form for a request type, by the type names the server uses (as in MyRequestAdapter).
     */
    private fun requestFormOf(requestType: String): Class<out Activity>? {
        // The first matching branch wins. The first nine need the whole name, ignoring case, while
        // the last three only need the words inside it. For example, "Change exam date" contains
        // "exam date" and opens AddChangeExamDateActivity, while a name containing both
        // "Scholarship" and "exam date" opens the scholarship form, because that branch comes
        // first.
        return when {
            requestType.equals("Leave request", true) -> AddLeaveRequestActivity::class.java
            requestType.equals("Hostel leave request", true) -> AddHostelLeaveRequestActivity::class.java
            requestType.equals("Program transfer", true) -> AddProgramTransferActivity::class.java
            requestType.equals("Section transfer", true) -> AddSectionTransferActivity::class.java
            requestType.equals("Course transfer", true) -> AddCourseTransferActivity::class.java
            requestType.equals("Student transfer", true) -> AddStudentTransferActivity::class.java
            requestType.equals("School leaving", true) -> AddSchoolLeavingActivity::class.java
            requestType.equals("Withdraw From Program", true) -> AddWithdrawProgramActivity::class.java
            requestType.equals("Withdraw From Course", true) -> AddWithdrawCourseActivity::class.java
            requestType.contains("Scholarship", true) -> AddScholarshipRequestActivity::class.java
            requestType.contains("exam date", true) -> AddChangeExamDateActivity::class.java
            requestType.contains("exam cent", true) -> AddChangeExamCenterActivity::class.java
            else -> null
        }
    }

    /**
     * Opens a request form. The forms that need their request type read its id from "requestId".
     */
    private fun openRequestForm(target: Class<out Activity>, requestTypeId: String?) {
        // Safe when no dialog was ever shown; it also covers the forms opened straight from a
        // category.
        raiseRequestDialog?.dismiss()
        val intent = Intent(mContext, target)
        if (requestTypeId != null) {
            // The forms opened straight from a category get no "requestId" extra.
            intent.putExtra("requestId", requestTypeId)
        }
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home simply closes this screen and returns to whatever started it.
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // The dashboard starts as a new task with the back stack cleared, and this screen
                // then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
