/*
 * Shows an error message in an alert dialog with a single accept button that dismisses it. The
 * message is stored in the fragment arguments and read back when the dialog is built.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import es.melrevex.group.presentationlayer.R

/**
 * The message travels in the arguments, so the system can recreate the dialog through the
 * no-argument constructor.
 */
class ErrorDialogFragment() : DialogFragment() {

    constructor(message: String) : this() {
        arguments = bundleOf(MESSAGE to message)
    }

    val message: String? get() = arguments?.getString(MESSAGE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog? = activity?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            builder.setMessage(message)
                .setPositiveButton(
                    R.string.accept_autoplay
                ) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.create()
        }

        // If the fragment has no activity the builder never runs, so the dialog is null and
        // creating it fails with an exception.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        const val TAG = "ErrorDialogFragment"
        private const val MESSAGE = "message"
    }
}
