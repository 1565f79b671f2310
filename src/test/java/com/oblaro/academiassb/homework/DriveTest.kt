/*
 * Covers the drive from the dashboard tile 9037: the folder list, then the document, media and
 * hyperlink tabs of one folder, each of which opens or downloads an item. Tapping a row either
 * starts an intent, which the test reads through next, or sends a request, which it checks through
 * sentTo and downloaded. A second test launches the screens directly to check the empty-state
 * view, both for a folder with no files and for a parent with no folders.
 */
package com.oblaro.academiassb.homework

import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.academiadrive.DriveMainActivity
import com.oblaro.academiassb.modules.academiadrive.DriveTabActivity
import com.oblaro.academiassb.modules.academiadrive.MediaViewActivity
import com.oblaro.academiassb.modules.academiadrive.fragments.DriveDocumentFragment
import com.oblaro.academiassb.modules.academiadrive.fragments.DriveHyperlinkFragment
import com.oblaro.academiassb.modules.academiadrive.fragments.DriveMediaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The drive: folders, files by kind, a document downloaded, a link opened, an image viewed. */
class DriveTest : ModuleTest() {

    @Test
    fun foldersDocumentsMediaAndLinks() {
        val drive = open(tile(9037))
        assertEquals(DriveMainActivity::class.java, drive.javaClass)
        assertEquals(2, list(drive).adapter!!.itemCount)
        // The list header shows the folder count alongside the two folder names.
        assertTrue(texts(drive).containsAll(listOf("Science fair 2026", "Reading list", "Folders: 2")))

        tap(list(drive), 0)
        // The folder screen is opened with the folder's name in the folder_name extra.
        val folderIntent = next(drive)
        assertEquals("Science fair 2026", folderIntent.getStringExtra("folder_name"))
        val folder = open(folderIntent) as DriveTabActivity

        val documents = list(folder, DriveDocumentFragment::class.java)
        assertEquals(2, documents.adapter!!.itemCount)
        tap(documents, 0)
        // A finished download announces its file name in a toast, and the saved file then holds
        // the served text.
        waitFor { toast()?.contains("Project guidelines.pdf") == true }
        assertEquals("Science fair project guidelines.\n", downloaded("Project guidelines.pdf"))
        tap(documents, 1)
        // The second document has no file on the server, and this toast reports it.
        waitFor { toast()?.contains("Attachment not found at server!") == true }
        assertTrue(toast()!!.contains("Attachment not found at server!"))

        val tabs = folder.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 holds the media; tapping item 1 passes position 1 to the viewer, which then
        // fetches that image.
        tabs.getTabAt(1)!!.select()
        val media = list(folder, DriveMediaFragment::class.java)
        assertEquals(2, media.adapter!!.itemCount)
        tap(media, 1)
        val viewIntent = next(folder)
        assertEquals(1, viewIntent.getIntExtra("position", -1))
        val viewer = open(viewIntent)
        assertEquals(MediaViewActivity::class.java, viewer.javaClass)
        waitFor { sentTo("resources/images/uploads/drive/601/solar-oven.jpg").isNotEmpty() }
        assertTrue(sentTo("resources/images/uploads/drive/601/solar-oven.jpg").isNotEmpty())

        // Tab 2 holds links; tapping one starts a plain ACTION_VIEW intent for its URL.
        tabs.getTabAt(2)!!.select()
        val links = list(folder, DriveHyperlinkFragment::class.java)
        assertTrue(texts(folder).containsAll(listOf("Science fair rules", "Past winners")))
        tap(links, 0)
        val browser = next(folder)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://www.sciencefair.example/rules", browser.dataString)
    }

    @Test
    fun anEmptyFolderAndNoFolders() {
        login("student1", "Student@123")
        // The folder screen reads its folder id from the Id preference; folder 602 has no files.
        com.oblaro.academiassb.managers.SharedPrefrenceManager(context).setStringValue("Id", "602")
        val folder = launch(DriveTabActivity::class.java)
        waitFor { sentTo("rest/galleryImagesResource/findAllImagesByGalleryId").isNotEmpty() }
        settle()
        assertEquals(View.VISIBLE, folder.findViewById<View>(R.id.superStateView).visibility)

        login("parent1", "Parent@123")
        val drive = launch(DriveMainActivity::class.java)
        waitFor { sentTo("rest/galleryResource/findsharedGalleryByUserId").isNotEmpty() }
        settle()
        // A parent with no shared folders sees the count "Folders: 0" and the empty state.
        assertTrue(texts(drive).contains("Folders: 0"))
        assertEquals(View.VISIBLE, drive.findViewById<View>(R.id.superStateView).visibility)
    }
}
