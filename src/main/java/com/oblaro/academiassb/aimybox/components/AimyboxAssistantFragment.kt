/*
 * Holds the conversation in widgets and, after each change, gives the adapter a fresh copy of it.
 * listen runs speech recognition, keeping one RecognitionWidget for the partial text, and passes a
 * non-blank final text to send. send adds a RequestWidget, calls DialogApi and turns each reply
 * object into a widget through toWidget. The talk button stays in its listening state from listen
 * until the reply arrives or recognition ends blank. Taps on reply buttons come back through
 * onButtonClick.
 */
package com.oblaro.academiassb.aimybox.components

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.oblaro.academiassb.R
import com.oblaro.academiassb.aimybox.assistant.DialogApi
import com.oblaro.academiassb.aimybox.assistant.SpeechToText
import com.oblaro.academiassb.aimybox.components.adapter.AimyboxAssistantAdapter
import com.oblaro.academiassb.aimybox.components.widget.AssistantWidget
import com.oblaro.academiassb.aimybox.components.widget.Button
import com.oblaro.academiassb.aimybox.components.widget.ButtonsWidget
import com.oblaro.academiassb.aimybox.components.widget.CustomAttendanceResponseWidget
import com.oblaro.academiassb.aimybox.components.widget.CustomResponseWidget
import com.oblaro.academiassb.aimybox.components.widget.ImageWidget
import com.oblaro.academiassb.aimybox.components.widget.LinkButton
import com.oblaro.academiassb.aimybox.components.widget.RecognitionWidget
import com.oblaro.academiassb.aimybox.components.widget.RequestWidget
import com.oblaro.academiassb.aimybox.components.widget.ResponseWidget
import com.oblaro.academiassb.databinding.FragmentAimyboxAssistantBinding
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.attendance.models.AttendanceTypeVADto

import org.json.JSONArray
import org.json.JSONObject

/**
 * The voice assistant's conversation: the talk button listens for a request, which is shown and
 * sent to the dialog service with the key the dashboard stored; the replies are shown as text,
 * image, button, link and attendance widgets.
 */
class AimyboxAssistantFragment : Fragment() {

    /**
     * Null outside the view's lifetime, which is why the async callbacks use binding?.
     */
    private var binding: FragmentAimyboxAssistantBinding? = null
    /**
     * The adapter and widgets are fields rather than view state, so the conversation outlives
     * onDestroyView and is shown again when the view is recreated.
     */
    private val adapter = AimyboxAssistantAdapter(::onButtonClick)
    private val widgets = ArrayList<AssistantWidget>()
    private lateinit var speechToText: SpeechToText
    private lateinit var dialogApi: DialogApi

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val pf = SharedPrefrenceManager(context)
        speechToText = SpeechToText(context)
        // Built in onCreateView, so a recreated view gets a new DialogApi with the key and user id
        // stored at that moment.
        dialogApi = DialogApi(context, pf.vaKeyFromKey, pf.userIDFromKey.toString())

        binding = FragmentAimyboxAssistantBinding.inflate(inflater, container, false)
        binding!!.let {
            it.fragmentAimyboxAssistantRecycler.layoutManager = LinearLayoutManager(context)
            it.fragmentAimyboxAssistantRecycler.adapter = adapter
            it.fragmentAimyboxAssistantButton.setOnClickListener { listen() }
        }
        // toList hands the adapter a snapshot, so later changes to widgets appear only at the next
        // setData.
        adapter.setData(widgets.toList())
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun listen() {
        binding?.fragmentAimyboxAssistantButton?.setListening(true)
        speechToText.startRecognition({ text ->
            // The partial text replaces the previous one.
            widgets.removeAll { it is RecognitionWidget }
            widgets.add(RecognitionWidget(text))
            adapter.setData(widgets.toList())
        }, { text ->
            widgets.removeAll { it is RecognitionWidget }
            // A blank result drops the recognition bubble, sends nothing and makes the button
            // tappable again.
            if (text.isNullOrBlank()) {
                adapter.setData(widgets.toList())
                binding?.fragmentAimyboxAssistantButton?.setListening(false)
            } else {
                // send keeps the button in its listening state until the reply arrives.
                send(text)
            }
        })
    }

    private fun send(query: String) {
        binding?.fragmentAimyboxAssistantButton?.setListening(true)
        widgets.add(RequestWidget(query))
        adapter.setData(widgets.toList())
        // Read now: the reply may come after the fragment has left its activity.
        val noAnswer = getString(R.string.aimybox_no_answer)
        // A null reply adds the no-answer text. An empty array adds nothing, but the button is
        // still released.
        dialogApi.send(query) { replies ->
            if (replies == null) {
                widgets.add(ResponseWidget(noAnswer))
            } else {
                for (i in 0 until replies.length()) {
                    // Replies whose type toWidget does not know give null and are skipped.
                    toWidget(replies.getJSONObject(i))?.let { widgets.add(it) }
                }
            }
            adapter.setData(widgets.toList())
            // With the view gone only the button update is skipped; the new widgets remain and
            // appear when the view returns.
            binding?.fragmentAimyboxAssistantButton?.setListening(false)
        }
    }

    private fun onButtonClick(button: Button) {
        if (button is LinkButton) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(button.url)))
        } else {
            // A plain button behaves as if its text had been spoken: it is added as a
            // RequestWidget and sent.
            send(button.text)
        }
    }

    /**
     * One reply of the dialog service by its "type": text {text}, image {url}, buttons
     * {buttons: [{text, url?}]}, custom {text, buttons: [[{text, url}]]} or attendance
     * {attendance: [AttendanceTypeVADto]}; other types are not shown.
     */
    private fun toWidget(reply: JSONObject): AssistantWidget? = when (reply.optString("type")) {
        "text" -> ResponseWidget(reply.optString("text"))
        "image" -> ImageWidget(reply.optString("url"))
        "buttons" -> ButtonsWidget(reply.getJSONArray("buttons").objects().map {
            // The presence of "url" decides the kind, so {text: "Help"} gives a Button and {text:
            // "Open", url: "..."} gives a LinkButton.
            if (it.has("url")) LinkButton(it.optString("text"), it.optString("url"))
            else Button(it.optString("text"))
        })
        "custom" -> CustomResponseWidget(reply.optString("text"),
            reply.getJSONArray("buttons").arrays().map { links ->
                links.objects().map { LinkButton(it.optString("text"), it.optString("url")) }
            })
        "attendance" -> CustomAttendanceResponseWidget(
            Gson().fromJson(
                reply.getJSONArray("attendance").toString(),
                Array<AttendanceTypeVADto>::class.java
            ).toList()
        )
        else -> null
    }

    /**
     * Maps indexes 0 until length, so a three-element array yields elements 0, 1 and 2 in order.
     */
    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun JSONArray.arrays() = (0 until length()).map { getJSONArray(it) }
}
