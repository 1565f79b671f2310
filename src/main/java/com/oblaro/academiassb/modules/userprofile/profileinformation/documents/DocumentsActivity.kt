/*
 * Shows the signed-in student's documents in a list, with a shimmer placeholder, pull-to-refresh,
 * an empty/error view and a button that opens DocumentUploadActivity. onCreate sets up views,
 * registers the observer and starts the first load. loadDocuments asks DocumentsViewModel to
 * fetch, and the observer in setupObservers renders each DocumentsUiState it emits. The window is
 * touch-blocked when a load starts and unblocked only by the Success or Error branch. onResume
 * reloads when the shared AcademiaApp.isUpdate flag is set.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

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
import com.oblaro.academiassb.databinding.DocumentsActivityBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.disableTouch
import com.oblaro.academiassb.helpers.extensions.enableTouch
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.adapters.DocumentsAdapter
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DocumentsActivity : Hilt_DocumentsActivity() {

    private lateinit var binding: DocumentsActivityBinding
    private val viewModel: DocumentsViewModel by viewModels()
    private lateinit var documentsAdapter: DocumentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge() // Always edge to edge
        // On Android 10 and later, stop the system from drawing a contrast scrim behind the
        // navigation bar so edge-to-edge content stays visible under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = DocumentsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initialize must run before setupObservers, because the observer reads the lateinit
        // documentsAdapter, which would throw if it had not been assigned yet.
        initialize()
        setupObservers()
        loadDocuments()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.documentsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar,binding.contentLayout as View)

        binding.includeRV.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DocumentsActivity)
            itemAnimator = DefaultItemAnimator()
            // Nested scrolling is turned off for the list, so its fling and scroll events are not
            // passed up to any scrolling parent.
            isNestedScrollingEnabled = false
        }
        documentsAdapter = DocumentsAdapter(this@DocumentsActivity, translationManager)
        binding.includeRV.recyclerView.adapter = documentsAdapter

        binding.ivAdd.setOnClickListener {
            startActivity(Intent(this@DocumentsActivity, DocumentUploadActivity::class.java))
            firebaseEventLog("DOCUMENT_ADD")
        }
        ProjectUtils.showHideFloating(binding.includeRV.recyclerView, binding.ivAdd)
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(this@DocumentsActivity, R.color.colorPrimary))
        // A pull-to-refresh runs the same full load as the first open, including the touch block.
        binding.includeRV.swipeContainer.setOnRefreshListener { loadDocuments() }

        setupDefaultBackPressAction()
        firebaseEventLog("DOCUMENTS")
    }

    private fun setupObservers() {
        viewModel.documentState.observe(this) { state ->
            when (state) {
                is DocumentsUiState.Loading -> {
                    // On a first load with nothing shown, the shimmer placeholder appears. On a
                    // refresh with items already listed, only the swipe spinner appears, so the
                    // old items stay visible.
                    if (documentsAdapter.currentList.isEmpty()) {
                        checkEmpty(false)
                        showShimmerEffect(binding.shimmerViewContainer)
                    } else {
                        binding.includeRV.swipeContainer.isRefreshing = true
                    }
                }

                is DocumentsUiState.Success -> {
                    // Close the touch blocker
                    window.enableTouch()
                    hideShimmerEffect(binding.shimmerViewContainer)
                    binding.includeRV.swipeContainer.isRefreshing = false
                    checkEmpty(false)
                    // The callback runs after the list diff is applied, so the scroll to the top
                    // sees the new items.
                    documentsAdapter.submitList(state.list
                    ) {
                        binding.includeRV.recyclerView.scrollToPosition(0)
                    }
                }

                is DocumentsUiState.Error -> {
                    window.enableTouch()
                    hideShimmerEffect(binding.shimmerViewContainer)
                    binding.includeRV.swipeContainer.isRefreshing = false
                    // After a failure, a previously loaded list is kept on screen. The error state
                    // view appears only when there is nothing to show.
                    if (documentsAdapter.currentList.isEmpty()) checkEmpty(true) else checkEmpty(false)
                }
            }
        }
    }

    private fun loadDocuments() {
        // Loading does not re-enable touch, so input stays blocked until the view model emits
        // Success or Error.
        window.disableTouch()
        val token = this@DocumentsActivity.getToken()
        val calls = RetrofitCalls(this@DocumentsActivity)
        val map = HashMap<String, String>()

        map["admissionId"] = calls.admissionId.toString()
        map["studentId"] = calls.studentId.toString()
        map["emailId"] = sharedPrefrenceManager.userEmailFromKey
        // The same fixed paging values are sent on every load, so a refresh re-requests the whole
        // list rather than appending to it.
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        viewModel.loadDocuments(token, map)
    }

    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.apply {
            recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            // The title is set on every call, even when the state view is being hidden.
            superStateView.setTitleText(translationManager.documentInfoErrorKey)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the check whether or not a reload happened, so each time it is
        // set triggers at most one reload.
        if (AcademiaApp.isUpdate) {
            loadDocuments()
        }
        AcademiaApp.isUpdate = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // Opens the dashboard as the root of a fresh task, clearing this activity's task, and
            // then finishes this screen.
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
