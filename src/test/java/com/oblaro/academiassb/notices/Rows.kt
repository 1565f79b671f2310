package com.oblaro.academiassb.notices

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.helpers.AcademiaApp
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The list under [root] once it shows [count] rows, laid out. */
fun AppTest.rowsIn(root: View, count: Int): RecyclerView {
    lateinit var list: RecyclerView
    val shown = waitFor {
        list = root.findViewById(R.id.recyclerView)
        list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null
    }
    assertTrue("${list.adapter?.itemCount} rows; asked ${AppTest.server.received.map { it.path }}", shown)
    return list
}

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** Picks the [position] choice of [spinner] once it holds [count] choices. */
fun AppTest.choose(spinner: Spinner, count: Int, position: Int) {
    assertTrue(waitFor { spinner.adapter?.count == count })
    spinner.setSelection(position)
    quiet()
}

/** Lets the screen's lookups answer until no request has gone out for half a second. */
fun AppTest.quiet() {
    var sent = -1
    var since = 0L
    waitFor {
        val now = AppTest.server.received.size
        if (now != sent) { sent = now; since = System.currentTimeMillis() }
        System.currentTimeMillis() - since > 500
    }
}

/** Sets the date picker that [field]'s tap opens to the given day and confirms it. */
fun pickDate(field: View, year: Int, month: Int, day: Int) {
    field.performClick()
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(year, month, day)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The app's one-shot reload flags, as a fresh start has them (screens left open by a test would leave them set). */
fun resetReloadFlags() {
    AcademiaApp.isUpdate = false
    AcademiaApp.dataUpdate = -1
}
