/*
 * Shows the signed-in user's notifications in a pull-to-refresh list. onCreate sets up the toolbar
 * and RecyclerView, then populateNotificationContents fetches rows on a coroutine. The rows are
 * parsed into NotificationDto objects and shown through a new NotificationAdapter, or the
 * empty-state view appears instead. Tapping a row opens NotificationDetailActivity and, for unread
 * items, sends a separate read call; a 204 reply sets AcademiaApp.isUpdate, which onResume checks
 * to reload the list once. During each fetch, touch is disabled and a shimmer is shown, and both
 * are restored on success, failure and exception alike.
 */
package com.oblaro.academiassb.modules.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.NotificationListBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.notification.adapters.NotificationAdapter
import com.oblaro.academiassb.modules.notification.models.MessageContentDto1
import com.oblaro.academiassb.modules.notification.models.NotificationDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationListActivity : BaseActivity() {

    private lateinit var binding: NotificationListBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val TAG = "NotificationListActivity"
    private lateinit var mContext: Context
    private var notificationAdapter : NotificationAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // isNavigationBarContrastEnforced exists only from API 29, so the guard keeps older
        // devices from calling it. Setting it false stops the system drawing a contrast scrim
        // behind the navigation bar when the layout is edge-to-edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        binding = NotificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG,"onCreate Start")

        // mContext must be assigned before initialize and populateNotificationContents, because
        // both use it for the layout manager, colors and RetrofitCalls.
        mContext = this@NotificationListActivity
        initialize()
        populateNotificationContents()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after each check, so one confirmed read triggers only one reload.
        // onResume also runs right after onCreate, so a flag that is already set there causes a
        // second fetch.
        if (AcademiaApp.isUpdate) { populateNotificationContents() }
        AcademiaApp.isUpdate = false
    }

    @SuppressLint("SetTextI18n")
    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.getNotificationKey()
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorNotification, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvStudentId.text = translationManager.getStdIdKey() + ": " + sharedPrefrenceManager.userCodeFromKey
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        linearLayoutManager = LinearLayoutManager(mContext)
        binding.apply {
            includeRV.recyclerView.apply {
                layoutManager = linearLayoutManager
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = false
            }
            includeRV.swipeContainer.apply {
                setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
            }
        }

        // populateNotificationContents assigns notificationList synchronously during onCreate,
        // before any swipe can fire this listener, so the !! calls see a list.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if(notificationList!!.isNotEmpty()) {
                notificationList!!.clear()
            }
            populateNotificationContents()
        }

        setupDefaultBackPressAction()
    }

    private var notificationList: ArrayList<NotificationDto>? = null
    private fun populateNotificationContents() {
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe spinner is stopped at once because the shimmer serves as the loading indicator
        // during the request.
        binding.includeRV.swipeContainer.isRefreshing = false
        val token = getToken()
        val calls = RetrofitCalls(mContext)
        val isParent : Boolean = sharedPrefrenceManager.isParentStatusFromKey

        // All values are sent as strings. parentUserId is added only when the stored parent flag
        // is true, so a student account sends just userId.
        val queryMap = HashMap<String, String>().apply {
            put("whetherAdhoc","TRUE")
            put("messageType", "Notifications")
            put("userId", calls.studentId.toString())
            if (isParent) put("parentUserId", calls.parentPersonId.toString())
            put("page", "1")
            put("start", "0")
            put("limit", "-1")
        }

        notificationList = ArrayList<NotificationDto>()
        lifecycleScope.launch {
            try {
                // The request runs on the IO dispatcher, and the coroutine resumes on
                // lifecycleScope's main dispatcher, so the view updates below happen on the UI
                // thread. The job is cancelled if the activity is destroyed.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getNotificationsMethod(
                        token,
                        queryMap
                    )
                }

                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)

                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // The body is re-parsed from its string form. A missing "rows" key or
                    // malformed JSON throws here and lands in the catch block, which shows the
                    // empty state.
                    val json = JSONObject(body.toString())
                    val arr = json.getJSONArray("rows")
                    if (arr.length() > 0) {
                        handleNotificationResponse(arr)
                    } else {
                        checkEmpty(true)
                    }
                } else {
                    checkEmpty(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)

                checkEmpty(true)
            }
        }

    }
    /**
     * The empty view is hidden before the adapter is attached, so a refresh after an empty result
     * makes the list visible again.
     */
    private fun handleNotificationResponse(arr: JSONArray) {
        val tempArrayList = parseNotificationList(arr)
        if (tempArrayList.isNotEmpty()) {
            checkEmpty(false)
            displayNotificationList(tempArrayList)
        } else {
            checkEmpty(true)
        }
    }
    private fun parseNotificationList(arr: JSONArray): ArrayList<NotificationDto> {
        val tempList = ArrayList<NotificationDto>()
        for (i in 0 until arr.length()) {
            val obj = arr.getJSONObject(i)
            val notificationDto = parseNotificationDto(obj)
            tempList.add(notificationDto)
        }
        return tempList
    }
    /**
     * The opt getters return defaults (0, empty string, false, 0L) for missing keys, so an absent
     * field never throws. A missing or empty msgDocuments array gives an empty document list,
     * never null.
     */
    private fun parseNotificationDto(obj: JSONObject): NotificationDto {
        val messageId = obj.optInt("messageId")
        val subject = obj.optString("subject")
        val userName = obj.optString("userName")
        val imageUrl = obj.optString("imageUrl")
        val date = obj.optString("date")
        val creationTime = obj.optString("creationTime")
        val msgConstant = obj.optString("msgContent")
        val whetherAttachment = obj.optBoolean("whetherAttachement")
        val whetherRead = obj.optBoolean("whetherRead")
        val date_longValue = obj.optLong("date_long")
        val msgDocContentArray = obj.optJSONArray("msgDocuments")
        val tempMsgDocArrayList = ArrayList<MessageContentDto1>()
        if (msgDocContentArray != null && msgDocContentArray.length() > 0) {
            for (j in 0 until msgDocContentArray.length()) {
                // getJSONObject throws if an element is not an object; that exception propagates
                // to the coroutine's catch in populateNotificationContents.
                val msgDocContentObj = msgDocContentArray.getJSONObject(j)
                val contentId = msgDocContentObj.optInt("id")
                val documentName = msgDocContentObj.optString("documentName")
                val msgDocContentDto = MessageContentDto1(contentId, documentName)
                tempMsgDocArrayList.add(msgDocContentDto)
            }
        }

        // Arguments are positional, so their order must match the NotificationDto constructor
        // exactly.
        return NotificationDto(
            messageId, subject, userName, imageUrl, date, creationTime, msgConstant, whetherAttachment, whetherRead, date_longValue, tempMsgDocArrayList
        )
    }
    /**
     * Each load builds a fresh adapter rather than updating the old one. The click handler indexes
     * this parameter, which shadows the field, so position always refers to the same list the
     * adapter displays.
     */
    private fun displayNotificationList(notificationList: ArrayList<NotificationDto>) {
        notificationAdapter = NotificationAdapter(mContext, notificationList)
        binding.includeRV.recyclerView.adapter = notificationAdapter
        notificationAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val notificationDto = notificationList[position]
                handleNotificationItemClick(notificationDto)
            }
        })
    }

    /**
     * The read call is fire-and-forget: the detail screen opens whether or not it succeeds.
     * Passing the DTO through putExtra requires NotificationDto to be Parcelable or Serializable.
     */
    internal fun handleNotificationItemClick(notificationDto: NotificationDto) {
        if(!notificationDto.whetherRead) {
            populateReadMessage(notificationDto.messageId.toString())
        }
        val detailIntent = Intent(mContext, NotificationDetailActivity::class.java)
        detailIntent.putExtra("selected_data", notificationDto)
        startActivity(detailIntent)
    }
    private fun populateReadMessage(messageId: String) {
        val token = getToken()
        val retrofitCall = RetrofitClient.instance.getNotificationReadMethod(token, messageId)
        // Retrofit's enqueue runs the request asynchronously. Only a 204 reply sets the flag;
        // other codes are just logged. The flag is then seen in onResume when the user returns
        // from the detail screen.
        retrofitCall.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                ProjectUtils.showLog(TAG, "" + response)
                if(response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    AcademiaApp.isUpdate = true
                }
            }
            override fun onFailure(call: Call<String>, t: Throwable) {
                ProjectUtils.showLog("TAG", "" + t.message)
            }
        })
    }
    @SuppressLint("SetTextI18n")
    private fun checkEmpty(isEmpty : Boolean) {
        binding.includeRV.apply {
            recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            superStateView.setTitleText(translationManager.getNotificationsAreNotAvailableAtTheMomentKey())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // findItem returns null if the menu built by super lacks notificationRL, which would throw
        // here. The item is hidden only on this screen.
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // NEW_TASK together with CLEAR_TASK starts the dashboard as the root of a fresh task,
            // discarding the back stack; finish then ends this screen.
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Both handled ids still fall through to the base implementation, so BaseActivity can
        // process them too.
        return super.onOptionsItemSelected(item)
    }
}
