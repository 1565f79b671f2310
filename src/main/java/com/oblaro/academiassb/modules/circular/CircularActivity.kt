/*
 * Shows the circulars list for the signed-in user. It sets up the toolbar and list, then asks
 * CircularViewModel to load data using a token and a parameter map. It renders each
 * CircularUiState the view model emits: a shimmer while loading, a new adapter on success, and an
 * empty-state view on error. Tapping a row opens CircularDetailActivity with that row's model.
 * onCreate must run initialize before observeViewModel and loadCirculars, because both rely on the
 * binding and the adapter it creates.
 */
package com.oblaro.academiassb.modules.circular

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CircularListBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.circular.adapters.CircularAdapter
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CircularActivity : Hilt_CircularActivity() {

    lateinit var mContext: Context
    private lateinit var binding: CircularListBinding
    /**
     * Scoped to this activity. Its circularState LiveData is the only thing that drives the list,
     * shimmer and empty-state views.
     */
    private val viewModel: CircularViewModel by viewModels()
    /**
     * Reassigned on every Success state, so the click listener and the refresh handler always read
     * whichever adapter is currently attached.
     */
    lateinit var circularAdapter: CircularAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // isNavigationBarContrastEnforced exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        binding = CircularListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this
        initialize()
        observeViewModel()
        loadCirculars()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.circularsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorCircular,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )

        // Shows the translated label, then ": ", then the stored user code.
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        val recyclerView = binding.includeRV.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = false

        // An empty placeholder, so the list has an adapter before the first result. The refresh
        // handler depends on its circularList being non-null.
        circularAdapter = CircularAdapter(arrayListOf())
        binding.includeRV.recyclerView.adapter = circularAdapter

        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // Clears the rows on screen before reloading so old items are not shown during the new
            // request. The clear is skipped when the list is already empty.
            if (!circularAdapter.circularList!!.isEmpty()) {
                circularAdapter.circularList!!.clear()
                circularAdapter.notifyDataSetChanged()
            }
            loadCirculars()
        }

        setupDefaultBackPressAction()
    }

    private fun observeViewModel() {
        viewModel.circularState.observe(this) { state ->
            when (state) {
                is CircularUiState.Loading -> {
                    // The shimmer serves as the loading indicator, so the swipe spinner is
                    // stopped. Touches stay blocked until Success or Error re-enables them.
                    binding.includeRV.swipeContainer.isRefreshing = false
                    touchDisable(window)
                    showShimmerEffect(binding.shimmerViewContainer)
                }
                is CircularUiState.Success -> {
                    touchEnable(window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                    checkEmpty(false)

                    // Builds a new adapter over a copy of the emitted list rather than updating
                    // the old one. The listener below is attached to this instance, so position
                    // indexes this copy.
                    circularAdapter = CircularAdapter(ArrayList(state.list))
                    binding.includeRV.recyclerView.adapter = circularAdapter
                    circularAdapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(view: View?, position: Int) {
                            val model = circularAdapter.circularList?.get(position)
                            val i = Intent(mContext, CircularDetailActivity::class.java)
                            i.putExtra("selected_data", model)
                            this@CircularActivity.startActivity(i)
                        }
                    })
                }
                is CircularUiState.Error -> {
                    touchEnable(window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                    // On failure the list is hidden and the empty-state view is shown.
                    // Pull-to-refresh is the only way to retry.
                    checkEmpty(true)
                }
            }
        }
    }

    private fun loadCirculars() {
        // Resets the spinner that the refresh gesture started; the Loading state shows the shimmer
        // instead.
        binding.includeRV.swipeContainer.isRefreshing = false
        val tokenFromKey = getToken()
        val retrofitCalls = RetrofitCalls(this)
        val hashMap = HashMap<String, String>()
        // All parameters are sent as strings, including page "1", start "0" and limit "-1".
        hashMap["whetherAdhoc"] = "TRUE"
        hashMap["messageType"] = "Notifications"
        hashMap["userId"] = retrofitCalls.studentId.toString()
        // parentUserId is added only when the stored parent flag is set. Otherwise the request
        // carries only the student's userId.
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            hashMap["parentUserId"] = retrofitCalls.parentPersonId.toString()
        }
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        viewModel.loadCirculars(tokenFromKey, hashMap)
    }

    /**
     * INVISIBLE keeps the hidden view's layout space, so switching between the list and the
     * empty-state view does not reflow the screen. The title text is set on every call, including
     * Success.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.circularInfoErrorKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow and the dashboard menu item both close this screen.
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
