/*
 * Drives the fee screens the way a student or parent reaches them: it logs in, opens the Fees tile
 * on the dashboard and walks through dues, receipts and payment screens. The tests follow each
 * started intent by hand with next and open, and they check both what the screens show and the
 * JSON the app sends to the stub server through server.bodies. The payment tests stop at the web
 * gateway and hand the WebView a callback URL themselves. A success callback must lead back to the
 * dashboard, and an invalid response must close the page.
 */
package com.oblaro.academiassb.fees

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.dashboard.adapters.DashboardAdapter
import com.oblaro.academiassb.modules.fees.FeesMainActivity
import com.oblaro.academiassb.modules.fees.InvoiceActivity
import com.oblaro.academiassb.modules.fees.MakePaymentActivity
import com.oblaro.academiassb.modules.fees.MakePaymentActivity2
import com.oblaro.academiassb.modules.fees.fragments.FeeHeadFragment
import androidx.viewpager.widget.ViewPager
import com.oblaro.academiassb.modules.fees.PGWebViewActivity
import com.oblaro.academiassb.modules.fees.ReceiptActivity
import com.oblaro.academiassb.sqlitedb.DbHelper
import com.oblaro.academiassb.utils.Flags
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Dues and receipts, and paying bills through the web gateway, as a student reaches them from the dashboard. */
class FeesTest : AppTest() {

    /** Logs in, lets the dashboard load its tiles and currencies, and taps the Fees tile. */
    private fun openFees(user: String = "student1", password: String = "Student@123", tile: Int = 9021): FeesMainActivity {
        // The parent test passes tile 9040 instead of the default 9021, because its Fees module
        // has a different id.
        val dashboard = open(login(user, password)) as DashboardActivity
        // The tile list is only clicked once the currency table is filled and the modules adapter
        // is set, so the tap lands on loaded data.
        waitFor { !DbHelper(context).allCurrency.isNullOrEmpty() && dashboard.getRvModules()?.adapter != null }
        // Screens the dashboard opened on its own (prompts) are not the tile's
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        val tiles = dashboard.getRvModules()!!
        // A tile id that is not listed gives -1, and the click's !! then fails on the missing view
        // holder.
        val position = (tiles.adapter as DashboardAdapter).moduleList!!.indexOfFirst { it.id == tile }
        click(tiles, position)
        val fees = open(next(dashboard)) as FeesMainActivity
        // The invoice card becomes visible only once the fee summary has loaded, so its totals can
        // be read after this.
        waitFor { fees.findViewById<View>(R.id.cardInvoice).visibility == View.VISIBLE }
        return fees
    }

    private fun click(list: RecyclerView, position: Int) {
        // Settling first lets the RecyclerView lay out its rows, because
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The invoice, receipt and payment screens all use the same recyclerView id, so one lookup
     * serves them all.
     */
    private fun rows(activity: Activity): RecyclerView = activity.findViewById(R.id.recyclerView)

    @Test
    fun duesAndReceiptsListTheStudentsBillsAndReceipts() {
        val fees = openFees()
        assertTrue(fees.findViewById<TextView>(R.id.tvInvoiceTotal).text.contains("2650"))
        assertTrue(fees.findViewById<TextView>(R.id.tvReceiptTotal).text.contains("950"))

        fees.findViewById<View>(R.id.cardInvoice).performClick()
        val invoices = open(next(fees)) as InvoiceActivity
        waitFor { rows(invoices).adapter?.itemCount == 3 }
        // Tapping the second of the three invoices opens its detail, with that bill passed as a
        // JSON string in the Invoice extra.
        click(rows(invoices), 1)
        val detail = next(invoices)
        assertEquals("BILL-1002", JSONObject(detail.getStringExtra("Invoice")!!).getString("billNo"))

        fees.findViewById<View>(R.id.cardReceipt).performClick()
        val receipts = open(next(fees)) as ReceiptActivity
        waitFor { rows(receipts).adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val receiptRows = rows(receipts).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds receipt row 1 into a newly created holder of view type 0, so its text can be read
        // without relying on layout.
        val second = receiptRows.createViewHolder(rows(receipts), 0).also { receiptRows.bindViewHolder(it, 1) }
        assertEquals("RCPT-2002", second.itemView.findViewById<TextView>(R.id.tvReceiptNo).text.toString())
    }

    @Test
    fun payingPartOfABillGoesThroughTheWebGateway() {
        val fees = openFees()
        fees.findViewById<View>(R.id.tvPayNow).performClick()
        val pay = open(next(fees)) as MakePaymentActivity2
        waitFor { rows(pay).adapter?.itemCount == 2 }
        // Both bills start selected; tapping the first drops it and tapping again takes it back
        // with its edit icon: it allows a part payment, one above its balance is refused
        click(rows(pay), 0)
        click(rows(pay), 0)
        // The row is re-bound after the second tap, so settling is needed before its holder and
        // edit icon can be found.
        settle()
        val first = rows(pay).findViewHolderForAdapterPosition(0)!!.itemView
        first.findViewById<View>(R.id.ivEdit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Three amounts are tried in turn: 0.00 is refused as not valid, 1500 is refused because
        // it is above the bill's balance of 800, and 400 is accepted.
        dialog.findViewById<EditText>(R.id.etAmount).setText("0.00")
        dialog.findViewById<View>(R.id.tvDone).performClick()
        assertTrue(toast()!!.contains("Please enter a valid amount"))
        dialog.findViewById<EditText>(R.id.etAmount).setText("1500")
        dialog.findViewById<View>(R.id.tvDone).performClick()
        assertTrue(toast()!!.contains("cannot be greater"))
        dialog.findViewById<EditText>(R.id.etAmount).setText("400")
        dialog.findViewById<View>(R.id.tvDone).performClick()
        // With 400 from the first bill, the payable total is 900, which leaves 500 from the second
        // bill.
        assertTrue(pay.findViewById<TextView>(R.id.tvForPayableAmount).text.contains("900"))

        // The bottom bar opens the terms dialog, and agreeing to it both creates the payment and
        // starts the gateway screen.
        pay.findViewById<View>(R.id.rlBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAgree).performClick()
        val gateway = next(pay)
        assertEquals(PGWebViewActivity::class.java.name, gateway.component!!.className)
        val sent = JSONObject(server.bodies("rest/onlinePaymentMaster/createAtBillLevel").single())
        assertEquals(900.0, sent.getDouble("receiptAmount"), 0.0)
        val bills = sent.getJSONArray("onlinePayments")
        assertEquals(2, bills.length())
        // Only bill 7001 was edited; its body shows the 400 paid against a balance of 800.
        val part = (0 until 2).map { bills.getJSONObject(it) }.single { it.getInt("billId") == 7001 }
        assertEquals(400.0, part.getDouble("adjustedAmount"), 0.0)
        assertEquals(800.0, part.getDouble("balanceAmount"), 0.0)
        // The id 9001 returned by the create call is what the gateway request and the page URL
        // checked below both use.
        assertEquals(9001, JSONObject(server.bodies("paymentprocess/getPostRequest.php").single()).getInt("onlinePaymentId"))

        val web = open(gateway) as PGWebViewActivity
        val webView = web.findViewById<android.webkit.WebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("paymentprocess/sendPaymentPostRequest.php?id=9001"))
        // Simulates the gateway page loading the success callback URL; the screen must answer by
        // starting the dashboard.
        shadowOf(webView).webViewClient.onLoadResource(webView, Flags.BASE_URL + "paymentprocess/callbackURL.php?status=success")
        assertEquals(DashboardActivity::class.java.name, next(web).component!!.className)
    }

    @Test
    fun aParentPaysFeeHeadsFromTheFeeHeadTab() {
        // The parent's permissions let the payment screen open with its Bills and Fee Head tabs
        val fees = openFees("parent1", "Parent@123", 9040)
        fees.findViewById<View>(R.id.tvPayNow).performClick()
        val tabs = open(next(fees)) as MakePaymentActivity
        // The payment screen opens on tab 0 (Bills); moving the pager to page 1 brings up the Fee
        // Head fragment.
        assertEquals(0, tabs.intent.getIntExtra("SelectedTab", -1))
        tabs.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        settle()
        val page = (tabs.supportFragmentManager.fragments.single { it is FeeHeadFragment }).requireView()
        val heads = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { heads.adapter?.itemCount == 2 }
        page.findViewById<View>(R.id.rlBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAgree).performClick()
        assertEquals(PGWebViewActivity::class.java.name, next(tabs).component!!.className)
        val sent = JSONObject(server.bodies("rest/onlinePaymentMaster/create").single())
        assertEquals(1200.0, sent.getDouble("receiptAmount"), 0.0)
        // The two fee heads go out as stage ids 9301 and 9302, in that order, with a receipt total
        // of 1200.
        assertEquals(listOf(9301, 9302), (0 until 2).map { sent.getJSONArray("onlinePayments").getJSONObject(it).getInt("billFeePlanRuleStageId") })
    }

    @Test
    fun aPaymentTheGatewayRefusesClosesThePaymentPage() {
        login("student1", "Student@123")
        // Opens the gateway page directly with payment id 9002, without going through the payment
        // screens.
        val web = open(Intent(context, PGWebViewActivity::class.java).putExtra("paymentId", 9002)) as PGWebViewActivity
        val webView = web.findViewById<android.webkit.WebView>(R.id.webView)
        shadowOf(webView).webViewClient.onLoadResource(webView, Flags.BASE_URL + "paymentprocess/paymentResponse.php?type=invalid")
        assertTrue(web.isFinishing)
        // An invalid-type response must finish the page and start nothing else.
        assertEquals(null, shadowOf(web).nextStartedActivity)
    }
}
