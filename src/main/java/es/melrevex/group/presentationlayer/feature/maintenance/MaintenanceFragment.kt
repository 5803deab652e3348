/*
 * Shows a maintenance message in a single text label. onCreate reads the text from the
 * MAINTENANCE_TEXT argument, falling back to a default string resource. onViewCreated writes it to
 * the label once the view exists.
 */
package es.melrevex.group.presentationlayer.feature.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R

class MaintenanceFragment : Fragment() {

    /**
     * As a member function this needs an existing instance. It builds a new fragment whose
     * arguments are the given bundle, or none when null.
     */
    fun newInstance(data: Bundle? = null): MaintenanceFragment {
        return MaintenanceFragment().apply { arguments = data }
    }

    /**
     * Looked up in the current view on each read, so it must not be read before onViewCreated.
     */
    private val maintenanceLabel: AppCompatTextView
        get() = view!!.findViewById<AppCompatTextView>(R.id.fragment_maintenance__label__maintenance_text)

    private var maintenanceText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maintenanceText = arguments?.getString("MAINTENANCE_TEXT")
            ?: getString(R.string.default_maintenance_text)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_maintenance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ifBlank also catches an empty or whitespace-only argument, which the null fallback in
        // onCreate lets through.
        maintenanceLabel.text = maintenanceText.ifBlank {
            getString(R.string.default_maintenance_text)
        }
    }
}
