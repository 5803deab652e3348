/*
 * Wraps the item_filter_element layout in an immutable holder of typed views. Either inflate
 * builds the view tree and hands its root to bind, or bind is called directly on a view that was
 * inflated elsewhere. bind looks up each required child and returns a holder only when every
 * lookup succeeds. Otherwise it throws an exception naming the first missing ID, so a caller never
 * receives a holder with null fields.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemFilterElementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than looking
     * it up as a child. Changes made through either field affect the one view.
     */
    @NonNull
    public final LinearLayout itemFilterContainer;

    @NonNull
    public final AppCompatImageView itemFilterImgSelected;

    @NonNull
    public final AppCompatTextView itemFilterLabelName;

    private ItemFilterElementBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout itemFilterContainer,
                                     @NonNull AppCompatImageView itemFilterImgSelected,
                                     @NonNull AppCompatTextView itemFilterLabelName) {
        this.rootView = rootView;
        this.itemFilterContainer = itemFilterContainer;
        this.itemFilterImgSelected = itemFilterImgSelected;
        this.itemFilterLabelName = itemFilterLabelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterElementBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, but attaching
        // is left to the step below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterElementBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported in the exception below.
        int id;
        missingId: {
            LinearLayout itemFilterContainer = (LinearLayout) rootView;

            // Lookups run in a fixed order. If both children are missing, the image's ID is the
            // one that gets reported.
            id = R.id.item_filter__img__selected;
            AppCompatImageView itemFilterImgSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemFilterImgSelected == null) {
                break missingId;
            }

            id = R.id.item_filter__label__name;
            AppCompatTextView itemFilterLabelName = ViewBindings.findChildViewById(rootView, id);
            if (itemFilterLabelName == null) {
                break missingId;
            }

            return new ItemFilterElementBinding((LinearLayout) rootView, itemFilterContainer,
                    itemFilterImgSelected, itemFilterLabelName);
        }
        // id still holds the last ID tried, so the message names the child that failed, in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
