/*
 * Privacy-policy acceptance screen: the policy text is rendered from HTML with tappable links, and
 * the accept button runs the callback. Assign the callback before the user can tap, because
 * reading an unset lateinit property throws.
 */
package es.melrevex.group.presentationlayer.feature.onboarding

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.utils.fromHtml

class TermsFragment : Fragment() {

    lateinit var callback: () -> Unit

    /**
     * The view is looked up lazily, so it must already exist on first access, which happens in
     * onViewCreated.
     */
    private val acceptBtn: Button? by lazy {
        this.view!!.findViewById(R.id.activity_splash_privacy__btn__accept)
    }

    private val textPolicy: TextView? by lazy {
        this.view!!.findViewById(R.id.activity_splash_privacy__label__policy)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.layout_privacy_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textPolicy?.text = getString(R.string.policy__accept_to_continue).fromHtml()
        // Without this, links in the HTML text would not respond to taps.
        textPolicy?.movementMethod = LinkMovementMethod.getInstance()
        acceptBtn?.setOnClickListener {
            callback.invoke()
        }
    }

    companion object {
        const val TAG = "TermsFragment"
        fun newInstance() = TermsFragment()
    }

}
