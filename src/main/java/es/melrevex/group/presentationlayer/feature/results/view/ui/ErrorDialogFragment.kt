package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import es.melrevex.group.presentationlayer.R

class ErrorDialogFragment(val message: String) : DialogFragment() {

    /**
     * Builds the dialog from the host activity; with no attached activity it throws
     * IllegalStateException rather than returning null.
     */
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

        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        const val TAG = "ErrorDialogFragment"
    }
}
