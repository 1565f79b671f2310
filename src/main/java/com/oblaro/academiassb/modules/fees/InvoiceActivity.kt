/*
 * Loads the student's bills from the fees endpoint into the inherited invoiceList, then shows them
 * filtered by the All, Due or Paid tab. populateInvoiceContents runs at start and on each swipe
 * refresh, and every load ends in showInvoices with All, so a refresh always drops back to the All
 * tab. showInvoices copies the bills that pass into shownList, which the row click listener reads
 * at tap time, so a tapped position matches the filtered rows rather than invoiceList. Pay Now
 * works from invoiceList and ignores the current filter.
 */
package com.oblaro.academiassb.modules.fees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesInvoiceListActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.fees.adapters.InvoiceAdapter
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * The student's bills, all of them or only the due or the paid ones. A tap on a bill opens its
 * details; Pay Now opens the payment screen for the due bills.
 */
class InvoiceActivity : FeesBaseActivity() {
    private lateinit var binding: FeesInvoiceListActivityBinding
    private lateinit var mContext: Context
    private val TAG = "InvoiceActivity"
    private var shownList: ArrayList<JSONObject> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeesInvoiceListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        feesPermissionSetup()
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.invoiceKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorFees,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.tvAll.text = translationManager.allKey
        binding.tvDue.text = translationManager.dueKey
        binding.tvPaid.text = translationManager.paidKey
        binding.tvPayNow.text = translationManager.payNowKey
        binding.tvAll.setOnClickListener(this)
        binding.tvDue.setOnClickListener(this)
        binding.tvPaid.setOnClickListener(this)
        binding.tvPayNow.setOnClickListener(this)
        // Pay Now is hidden only when the inherited payNowView is 0; any other value shows it.
        binding.tvPayNow.visibility = if (payNowView == 0) View.GONE else View.VISIBLE

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A pull to refresh repeats the whole load, including the reset to the All tab.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            populateInvoiceContents()
        }
        setupDefaultBackPressAction()
        populateInvoiceContents()
    }

    private fun populateInvoiceContents() {
        // Paired with touchEnable and hideShimmerEffect at the top of the callback, which run on
        // success and on failure alike.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe spinner is stopped before the request starts, not when it ends.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.STUDENT_FEES_METHOD,
            false,
            getInvoiceHashMap(networkCalls)
        ) { success, message, response ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            // Reset before parsing, so a failed request leaves an empty list and the empty state
            // shows instead of old bills; if parsing throws partway, the rows added before the
            // error are kept.
            invoiceList = ArrayList()
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // Rows come from the array under "whatever" when present, else from "rows";
                    // with neither, the loop runs zero times.
                    val jsonArray = jsonObject.optJSONArray("whatever") ?: jsonObject.optJSONArray("rows")
                    for (i in 0 until (jsonArray?.length() ?: 0)) {
                        invoiceList!!.add(jsonArray!!.getJSONObject(i))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            showInvoices(binding.tvAll)
        }
    }

    // Lists the bills the chosen filter lets through: all, those not yet paid, or the paid ones
    private fun showInvoices(filter: TextView) {
        // Only the chosen tab gets the fees color; the other two are greyed.
        for (tab in listOf(binding.tvAll, binding.tvDue, binding.tvPaid)) {
            tab.setTextColor(ContextCompat.getColor(mContext, if (tab == filter) R.color.colorFees else R.color.colorDarkGray))
        }
        shownList = ArrayList(invoiceList.orEmpty().filter {
            // Only a status equal to "Paid", in any case, counts as paid; "Partially Settled" and
            // every other status count as due. For bills marked Paid, Partially Settled and Fully
            // Pending, All shows 3, Due 2 and Paid 1.
            val isPaid = feeManager!!.getFeesStatus(it).equals("Paid", ignoreCase = true)
            when (filter) {
                binding.tvDue -> !isPaid
                binding.tvPaid -> isPaid
                else -> true
            }
        })
        val isEmpty = shownList.isEmpty()
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        // The title is set on every call but is seen only when the filtered list is empty.
        binding.includeRV.superStateView.setTitleText(translationManager.invoiceInfoErrorKey)
        val invoiceAdapter = InvoiceAdapter(mContext, shownList)
        invoiceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(mContext, InvoiceDetailActivity::class.java)
                // The bill goes over as its JSON string, which InvoiceDetailActivity parses back
                // from the "Invoice" extra.
                intent.putExtra("Invoice", shownList[position].toString())
                startActivity(intent)
            }
        })
        binding.includeRV.recyclerView.adapter = invoiceAdapter
    }

    /**
     * Receives clicks from the three filter tabs and Pay Now, which initialize registers with this
     * activity, after the base class has handled the click.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.tvAll, R.id.tvDue, R.id.tvPaid -> showInvoices(v as TextView)
            R.id.tvPayNow -> {
                // Due bills are rebuilt from the full invoiceList with the same Paid test, so Pay
                // Now offers every unpaid bill whichever tab is selected.
                val dueList = ArrayList(invoiceList.orEmpty().filter {
                    !feeManager!!.getFeesStatus(it).equals("Paid", ignoreCase = true)
                })
                redirectMakePayment(mContext, dueList, null)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up and the dashboard menu item both close the screen; the call still goes on to
            // super.
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
