/*
 * Shows one event, received as a Serializable EventsDto, and lists the documents attached to its
 * resource booking. onCreate fills the static fields first and hides the attachments section, then
 * fetches the documents by the event's id. A non-empty result reveals the section and wires its
 * taps. A tap stores the chosen document in selectedAttachment and downloads it at once when
 * storage access is not needed or already allowed. Otherwise the permission result for request
 * code 100 resumes the download from the same stored choice, and a finished download is announced
 * and opened.
 */
package com.oblaro.academiassb.modules.event

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.EventDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.event.adapters.EventAttachmentAdapter
import com.oblaro.academiassb.modules.event.models.EventsDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import org.json.JSONObject

/**
 * One event: banner, dates, venue, organiser and description, and the documents attached to its
 * booking, which download on a tap. The event arrives as the "selected_data" extra.
 */
class EventDetailsActivity : BaseActivity() {

    private lateinit var binding: EventDetailsActivityBinding
    private lateinit var mContext: Context
    private val TAG = "EventDetailsActivity"
    /**
     * Set on each attachment tap and read by downloadAttachment, which is how the permission
     * callback knows which document was chosen. It is null before any tap.
     */
    private var selectedAttachment: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = EventDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this

        // API 33 and above use the typed getSerializableExtra; older versions use the untyped call
        // with a cast. Either way a missing extra throws, so every caller has to pass
        // selected_data.
        val eventsDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("selected_data", EventsDto::class.java)!!
        else intent.getSerializableExtra("selected_data") as EventsDto
        initialize(eventsDto)
        populateAttachments(eventsDto)
    }

    private fun initialize(eventsDto: EventsDto) {
        val name = ProjectUtils.getCorrectedString(eventsDto.eventName)
        // The title falls back to the event's title field when eventName is empty after
        // getCorrectedString.
        binding.includeTB.groupToolbar.title =
            if (name.isNotEmpty()) name else ProjectUtils.getCorrectedString(eventsDto.title)
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorEvents,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        binding.tvStartDate1.text = translationManager.eventStartDateKey
        binding.tvEndDate1.text = translationManager.eventEndDateKey
        binding.tvEventVenue1.text = translationManager.eventVenueKey
        binding.tvAdmin1.text = translationManager.eventAdminKey
        binding.tvEventDescription1.text = translationManager.eventDescriptionKey
        binding.tvAttachments1.text = translationManager.attachmentsKey

        binding.tvStartDate.text = eventsDto.start
        binding.tvEndDate.text = eventsDto.end
        binding.tvEventVenue.text = eventsDto.eventVenue
        binding.tvAdmin.text = ProjectUtils.getCorrectedString(eventsDto.conductedBy)
        // The notes are rendered as HTML in legacy mode, which separates block elements with blank
        // lines.
        binding.tvEventDescription.text = HtmlCompat.fromHtml(
            ProjectUtils.getCorrectedString(eventsDto.notes),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // An empty banner hides the image view; otherwise Glide shows the spinner drawable until
        // the image loads.
        if (eventsDto.eventBanner.isNotEmpty()) {
            Glide.with(mContext)
                .load(eventsDto.eventBanner)
                .placeholder(R.drawable.loader_spin)
                .into(binding.ivEvent)
        } else {
            binding.ivEvent.visibility = View.GONE
        }
        // Shown once the booking's documents have loaded.
        binding.eventAttachmentsRL.visibility = View.GONE
        setupDefaultBackPressAction()
    }

    /**
     * The reply is a JSON array of the booking's documents (documentId, documentName, path).
     */
    private fun populateAttachments(eventsDto: EventsDto) {
        val params = HashMap<String, String>()
        // The booking id sent to the server is the event's own id field.
        params["resourceBookingId"] = eventsDto.id.toString()
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.STUDENT_EVENT_ATTACHMENTS_METHOD,
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    // A parse error is caught below and only printed, which leaves the attachments
                    // section hidden.
                    val documents = JSONObject(response.toString()).getJSONArray("whatever")
                    val attachmentList = ArrayList<JSONObject>()
                    for (i in 0 until documents.length()) {
                        attachmentList.add(documents.getJSONObject(i))
                    }
                    // An empty document list keeps the section hidden and no tap handler is set.
                    if (attachmentList.isNotEmpty()) {
                        binding.eventAttachmentsRL.visibility = View.VISIBLE
                        binding.attachmentsListView.adapter =
                            EventAttachmentAdapter(mContext, attachmentList)
                        binding.attachmentsListView.onItemClickListener =
                            AdapterView.OnItemClickListener { _, _, position, _ ->
                                selectedAttachment = attachmentList[position]
                                // From Android 10 no storage permission is checked. On older
                                // versions nothing downloads here when hasPermissionInManifest
                                // returns false; onRequestPermissionsResult resumes only on
                                // request code 100 with a grant.
                                if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                                        this,
                                        100,
                                        ScopedStorageHelper.permissionReadAndWrite
                                    )
                                ) {
                                    downloadAttachment()
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun downloadAttachment() {
        // Returns without doing anything when no attachment has been chosen, for example when a
        // permission result arrives with no earlier tap.
        val attachment = selectedAttachment ?: return
        // The URL is the download endpoint with the document id appended directly, with no
        // separator added here.
        val url = Flags.BASE_URL + APIUtils.DOCUMENT_DOWNLOAD_METHOD + attachment.optString("documentId")
        // Both listener callbacks hide the progress dialog, so either outcome ends it.
        showProgressDialog(mContext)
        // Saves under the folder name "Events" with the document's own name. execute starts the
        // download, and the listener then receives either the saved path or an error message.
        DownloadFileFromURLTask(
            mContext,
            url,
            "Events",
            attachment.optString("documentName"),
            object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + path
                    )
                    // The success message has the path appended directly to its text, and then the
                    // file at that path is opened.
                    openFile(File(path), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                }
            }).execute()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with the first result granted restarts the download; a denial or
        // an empty result does nothing.
        if (requestCode == 100 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            downloadAttachment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow and the dashboard menu item both close the details screen.
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
