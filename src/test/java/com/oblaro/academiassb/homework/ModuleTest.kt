package com.oblaro.academiassb.homework

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.dashboard.adapters.DashboardAdapter
import java.io.File
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** The ground of the homework, diary, exam and drive tests: the dashboard's tiles and the rows of a list. */
abstract class ModuleTest : AppTest() {

    /** Logs in, opens the dashboard and taps the tile of module [id]; returns the screen it opened. */
    fun tile(id: Int): Intent {
        val dashboard = open(login("student1", "Student@123")) as DashboardActivity
        val modules = dashboard.findViewById<RecyclerView>(R.id.rvModules)
        waitFor { (modules.adapter as? DashboardAdapter)?.moduleList?.any { it.id == id } == true }
        val position = (modules.adapter as DashboardAdapter).moduleList!!.indexOfFirst { it.id == id }
        // What the dashboard opened on its own while loading is not the tile's screen.
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        row(modules, position).performClick()
        return next(dashboard)
    }

    /** The row at [position] of [list], laid out as on a phone screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger's tap on the row at [position] (for lists that read touches rather than clicks). */
    fun tap(list: RecyclerView, position: Int) {
        val item = row(list, position)
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The list of [activity] (or of its fragment of type [fragment]) once it holds rows. */
    fun list(activity: Activity, fragment: Class<out Fragment>? = null): RecyclerView {
        var root: View? = activity.window.decorView
        if (fragment != null) waitFor {
            root = (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { fragment.isInstance(it) }?.view
            root != null
        }
        val list = root!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** Phones keep downloads in the media store; here a stand-in keeps them in the cache folder. */
    @Before
    fun mediaStore() {
        org.robolectric.Robolectric.setupContentProvider(MediaStoreDownloads::class.java, "media")
    }

    /** The text of the download saved as [name]. */
    fun downloaded(name: String) = File(context.cacheDir, "downloads/$name").readText()

    /** Stand-in for the media store's downloads: each row a file under cache/downloads, named by its display name. */
    class MediaStoreDownloads : ContentProvider() {
        private var rows = 0
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val file = File(context!!.cacheDir, "downloads/" + values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            file.parentFile!!.mkdirs()
            return Uri.withAppendedPath(uri, "${rows++}").also { row ->
                shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { file.outputStream() }
            }
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Requests the app sent to [path]. */
    fun sentTo(path: String) = server.received.filter { it.path == path }

    /** A file the person picks in the system's file chooser, served as content://chosen/<name>. */
    fun chosenFile(name: String, text: String): Uri {
        File(context.cacheDir, "chosen").apply { mkdirs() }.resolve(name).writeText(text)
        org.robolectric.Robolectric.setupContentProvider(ChosenFiles::class.java, "chosen")
        return Uri.parse("content://chosen/$name").also { shadowOf(context.contentResolver).registerInputStream(it, text.byteInputStream()) }
    }

    class ChosenFiles : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, "chosen/" + uri.lastPathSegment)
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
