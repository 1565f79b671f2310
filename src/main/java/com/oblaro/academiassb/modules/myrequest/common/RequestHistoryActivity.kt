/*
 * Shows one request's history: onCreate reads the request id, then the subclass's call to
 * initialize wires the toolbar, the list and refresh, and starts the first load. populateList
 * sends a GET to the base URL plus listMethod and, in its callback, turns each row into an entry
 * through rowOf and wraps the list with adapterOf. checkEmpty switches between the list and the
 * empty-state view. initialize must run after the base onCreate, because the load needs the
 * request id and the stored views.
 */
package com.oblaro.academiassb.modules.myrequest.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RecyclerView4Binding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * The history of one request (the "requestId" extra), the part the approval and follow-up screens
 * share: the rows [listMethod] answers, loaded on create and again on every swipe-to-refresh, or
 * [emptyTextId] when there are none. Each screen sets its layout and header in onCreate, then calls
 * [initialize] with the layout's shared views.
 */
abstract class RequestHistoryActivity<T>(private val listMethod: String, private val emptyTextId: Int) : BaseActivity() {
    protected lateinit var mContext: Context
    private lateinit var includeRV: RecyclerView4Binding
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    /**
     * Holds "" until onCreate replaces it with the "requestId" extra.
     */
    private var requestId = ""
    /**
     * Each successful load replaces this with a new list, so an adapter built earlier keeps
     * pointing at the old list.
     */
    private var list = ArrayList<T>()
    /**
     * Null until the first successful load, so a refresh before then has no adapter to notify.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private val tag = javaClass.simpleName

    /** One entry of the list, read from a row of the server's answer. */
    protected abstract fun rowOf(row: JSONObject): T

    /** The adapter that shows the list. */
    protected abstract fun adapterOf(list: ArrayList<T>): RecyclerView.Adapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        mContext = this
        // The !! throws if the screen is started without a "requestId" extra.
        requestId = intent.getStringExtra("requestId")!!
    }

    /** Sets up the toolbar and the list, then loads the list. */
    protected fun initialize(
        title: String,
        toolbar: Toolbar,
        relativeLayout: View,
        includeRV: RecyclerView4Binding,
        shimmerViewContainer: ShimmerFrameLayout
    ) {
        // These are stored for populateList and checkEmpty, and they are lateinit, so any load
        // before initialize would throw.
        this.includeRV = includeRV
        this.shimmerViewContainer = shimmerViewContainer
        toolbar.title = title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            toolbar,
            relativeLayout
        )

        includeRV.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
        includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.colorPrimary)
        )
        includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // Clearing the current list and notifying its adapter empties the screen at once while
            // the new load runs.
            list.clear()
            adapter?.notifyDataSetChanged()
            populateList()
        }
        setupDefaultBackPressAction()
        populateList()
    }

    private fun populateList() {
        showShimmerEffect(shimmerViewContainer)
        // The pull-to-refresh spinner stops at once, and the shimmer shows progress for the rest
        // of the load.
        includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestId"] = requestId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + listMethod,
            false,
            params
        ) { success, message, response ->
            hideShimmerEffect(shimmerViewContainer)
            if (success) {
                try {
                    val json = JSONObject(response.toString())
                    // Grid answers carry their rows under "rows"; a bare array arrives as "whatever".
                    val rows = if (json.has("whatever")) json.getJSONArray("whatever")
                    else json.getJSONArray("rows")
                    // A fresh list is used instead of clearing the old one, and a new adapter is
                    // built from it below.
                    list = ArrayList()
                    for (i in 0 until rows.length()) {
                        list.add(rowOf(rows.getJSONObject(i)))
                    }
                    adapter = adapterOf(list)
                    includeRV.recyclerView.adapter = adapter
                    // A response with zero rows shows the empty-state text instead of an empty
                    // list.
                    checkEmpty(list.isEmpty())
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A malformed answer, a missing rows array, or a row that rowOf cannot read
                    // all end in the same empty state as no rows.
                    checkEmpty(true)
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        includeRV.apply {
            recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            // The title is set on every call, even when the view is being hidden.
            superStateView.setTitleText(getString(emptyTextId))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // Clearing the task leaves the dashboard as the only screen, and finish below also
                // closes this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Handled items still fall through to the base class, whose result is returned.
        return super.onOptionsItemSelected(item)
    }
}
