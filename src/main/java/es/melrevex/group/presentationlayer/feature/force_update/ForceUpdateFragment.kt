/*
 * Shows a screen that asks the user to update, with a message taken from the fragment arguments or
 * from a default string resource, and a button that opens a store page. onCreate reads the message
 * into forceUpdateText and onViewCreated then writes it into the label, so onCreate must run
 * first. A button click builds a VIEW intent for a fixed store address and starts it through the
 * host activity.
 */
package es.melrevex.group.presentationlayer.feature.force_update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import es.melrevex.group.presentationlayer.R

class ForceUpdateFragment : Fragment() {

    /**
     * Resolved on each access, which must come after onCreateView has returned a view, because
     * view!! throws before that.
     */
    private val forceUpdateLabel get() = view!!.findViewById<AppCompatTextView>(R.id.force_update_fragment__label__force_text)
    private val forceUpdateBtn get() = view!!.findViewById<AppCompatButton>(R.id.force_update_fragment__btn__market)

    /**
     * Stays empty until onCreate fills it.
     */
    private var forceUpdateText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the default resource when there are no arguments or no "FORCE_UPDATE_TEXT" key. A
        // blank string that is present is kept here and replaced in onViewCreated.
        forceUpdateText = arguments?.getString("FORCE_UPDATE_TEXT") ?: getString(R.string.default_force_update_text)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_force_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Catches blank text sent in the arguments, so "  " shows the default message.
        forceUpdateLabel.text = forceUpdateText.ifBlank { getString(R.string.default_force_update_text) }
        forceUpdateBtn.setOnClickListener {
            goToStore()
        }
    }

    private fun goToStore() {
        val url = "https://play.google.com/store/apps/details?id=com.arlab.verizon1&hl=es"
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Nothing starts when the fragment has no host activity.
        activity?.startActivity(urlIntent)
    }

    /**
     * Belongs to the instance rather than to a companion object, so it needs an existing fragment
     * and returns a new one. A null data leaves arguments null, so the new fragment shows the
     * default text.
     */
    fun newInstance(data: Bundle? = null) = ForceUpdateFragment().apply {
        arguments = data
    }
}
