// Stand-in for the voice assistant's speech recognition (a microphone and a speech-to-text
// service, not to be had here): the user types what they would say. Every change of the typed text
// is a partial result, OK gives the final text, Cancel or Back gives none.
package com.oblaro.academiassb.aimybox.assistant

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged

class SpeechToText(private val context: Context) {

    /** Listens once: onResult gets the final text, or null when nothing was said. */
    fun startRecognition(onPartialResult: (String) -> Unit, onResult: (String?) -> Unit) {
        val input = EditText(context)
        input.doAfterTextChanged { onPartialResult(it.toString()) }
        AlertDialog.Builder(context)
            .setTitle("Type what you would say")
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onResult(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onResult(null) }
            .setOnCancelListener { onResult(null) }
            .show()
    }
}
