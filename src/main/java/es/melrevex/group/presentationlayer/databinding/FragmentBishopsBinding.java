/*
 * Binds the bishops list layout: a RecyclerView, a ProgressBar, a RadioGroup and two RadioButtons
 * under a ConstraintLayout root. inflate creates the tree, bind finds each view by ID in field
 * order, and the private constructor stores them. The group and both buttons are held as separate
 * fields, so code can read or change the checked button through either one without doing its own
 * lookups.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * View Binding implementation class of the <pre>
 *                                     R.layout.fragment_bishops
 * </pre> layout file,
 * providing direct reference to each of the views in the layout.
 */
public final class FragmentBishopsBinding implements ViewBinding {
    /**
     * Set from the view given to bind, after it has been cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView fragmentBishopsListItems;

    @NonNull
    public final ProgressBar fragmentBishopsPbLoading;

    @NonNull
    public final RadioButton fragmentBishopsRadioCurrent;

    @NonNull
    public final RadioButton fragmentBishopsRadioEmeritus;

    @NonNull
    public final RadioGroup fragmentBishopsRadioItems;

    /**
     * Private, so instances come only from bind once all five views have been found.
     */
    private FragmentBishopsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView fragmentBishopsListItems,
            @NonNull ProgressBar fragmentBishopsPbLoading,
            @NonNull RadioButton fragmentBishopsRadioCurrent,
            @NonNull RadioButton fragmentBishopsRadioEmeritus,
            @NonNull RadioGroup fragmentBishopsRadioItems) {
        this.rootView = rootView;
        this.fragmentBishopsListItems = fragmentBishopsListItems;
        this.fragmentBishopsPbLoading = fragmentBishopsPbLoading;
        this.fragmentBishopsRadioCurrent = fragmentBishopsRadioCurrent;
        this.fragmentBishopsRadioEmeritus = fragmentBishopsRadioEmeritus;
        this.fragmentBishopsRadioItems = fragmentBishopsRadioItems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the caller must add getRoot to a container.
     */
    @NonNull
    public static FragmentBishopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the attach step calls parent.addView.
     */
    @NonNull
    public static FragmentBishopsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root and takes only layout
        // params from parent.
        View root = inflater.inflate(R.layout.fragment_bishops, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws with root already inside parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root, with all five IDs present beneath it and of the
     * declared types. A wrong type throws ClassCastException at the assignment.
     */
    @NonNull
    public static FragmentBishopsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of this block to the throw below, skipping the return.
        missingId: {
            id = R.id.fragment_bishops__list__items;
            RecyclerView fragmentBishopsListItems = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopsListItems == null) {
                break missingId;
            }

            id = R.id.fragment_bishops__pb__loading;
            ProgressBar fragmentBishopsPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopsPbLoading == null) {
                break missingId;
            }

            id = R.id.fragment_bishops__radio__current;
            RadioButton fragmentBishopsRadioCurrent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopsRadioCurrent == null) {
                break missingId;
            }

            id = R.id.fragment_bishops__radio__emeritus;
            RadioButton fragmentBishopsRadioEmeritus = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopsRadioEmeritus == null) {
                break missingId;
            }

            // Example: if only the group's ID is absent, the first four lookups succeed and the
            // exception names fragment_bishops__radio__items.
            id = R.id.fragment_bishops__radio__items;
            RadioGroup fragmentBishopsRadioItems = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopsRadioItems == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. A root that is not a ConstraintLayout
            // fails at this cast.
            return new FragmentBishopsBinding((ConstraintLayout) rootView, fragmentBishopsListItems,
                                              fragmentBishopsPbLoading, fragmentBishopsRadioCurrent,
                                              fragmentBishopsRadioEmeritus, fragmentBishopsRadioItems);
        }
        // getResourceName gives the failing ID's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
