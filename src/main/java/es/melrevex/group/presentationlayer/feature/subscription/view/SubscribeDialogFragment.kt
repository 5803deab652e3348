package es.melrevex.group.presentationlayer.feature.subscription.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import es.melrevex.group.presentationlayer.R

class SubscribeDialogFragment :
    DialogFragment() {
    /**
     * Assigned only in newInstance, so a dialog that the system recreates has none. Both buttons
     * call it, when it is set, before the dialog is dismissed.
     */
    lateinit var eventListener: SubscribeDialogClickEvent

    interface SubscribeDialogClickEvent {
        fun onAccept()
        fun onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_subscribe, container, false)
        view.findViewById<Button>(R.id.dialog_subscribe__btn__accept).setOnClickListener {
            if (::eventListener.isInitialized) eventListener.onAccept()
            dismiss()
        }
        view.findViewById<TextView>(R.id.dialog_subscribe__label__cancel).setOnClickListener {
            if (::eventListener.isInitialized) eventListener.onCancel()
            dismiss()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Touching outside and the back button do not close the dialog. It closes only through
            // accept or cancel, and each of those notifies the listener first, when one is set.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. This makes the dialog full width, with its height
        // fitting the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val TAG = "SubscribeDialogFragment"

        /**
         * Método creador del dialogo
         * @param eventListener Evento personalizado
         * */
        fun newInstance(eventListener: SubscribeDialogClickEvent): SubscribeDialogFragment {
            return SubscribeDialogFragment().apply {
                this.eventListener = eventListener
            }
        }
    }

}
