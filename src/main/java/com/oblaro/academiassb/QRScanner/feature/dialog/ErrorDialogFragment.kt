/*
 * Builds an alert dialog for a failure. newInstance stores the message in the fragment's
 * arguments, and onCreateDialog reads it back, taking the title and the button label from
 * TranslationManager.
 */
package com.oblaro.academiassb.QRScanner.feature.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.TranslationManager

/**
 * Shows an error's message with a single button that closes it.
 */
class ErrorDialogFragment : DialogFragment() {

    companion object {
        private const val ERROR_MESSAGE_KEY = "ERROR_MESSAGE_KEY"

        /**
         * An error without a message shows the generic something-went-wrong text.
         */
        fun newInstance(context: Context, error: Throwable?): ErrorDialogFragment {
            val message = error?.message ?: context.getString(R.string.something_went_wrong)
            // The message goes into arguments rather than a field because the framework restores a
            // fragment's arguments when it recreates the fragment, for example after rotation.
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ERROR_MESSAGE_KEY, message)
                }
            }
        }
    }

    /**
     * A new TranslationManager is built each time the dialog is created, so the labels come from
     * the context current at that moment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val translationManager = TranslationManager(requireContext())
        return AlertDialog.Builder(requireContext())
            .setTitle(translationManager.errorTitleKey)
            .setMessage(arguments?.getString(ERROR_MESSAGE_KEY))
            .setPositiveButton(translationManager.okKey) { _, _ -> dismiss() }
            .create()
    }
}
