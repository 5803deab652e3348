/*
 * Wraps the item_goals_filter layout in a holder of its selection image and title label. Both
 * inflate overloads end in bind, which can also be called on a view that was inflated elsewhere.
 * bind requires a LinearLayout root and both children, checking them in order. It fails on the
 * first child that is missing instead of returning a partial holder.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemGoalsFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemGoalsFilterImgSelected;

    @NonNull
    public final TextView itemGoalsFilterLabelTitle;

    /**
     * Private, so the only way to get an instance is through bind, which checks every argument
     * first.
     */
    private ItemGoalsFilterBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView itemGoalsFilterImgSelected,
                                   @NonNull TextView itemGoalsFilterLabelTitle) {
        this.rootView = rootView;
        this.itemGoalsFilterImgSelected = itemGoalsFilterImgSelected;
        this.itemGoalsFilterLabelTitle = itemGoalsFilterLabelTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoalsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoalsFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so the root is
        // always available for bind. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_goals_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoalsFilterBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported in the exception below.
        int id;
        missingId: {
            // Example: the image is found but the title is not, so the lookup breaks out with id
            // set to the title's ID.
            id = R.id.item_goals_filter__img__selected;
            ImageView itemGoalsFilterImgSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsFilterImgSelected == null) {
                break missingId;
            }

            id = R.id.item_goals_filter__label__title;
            TextView itemGoalsFilterLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsFilterLabelTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout, even
            // when both children were found.
            return new ItemGoalsFilterBinding((LinearLayout) rootView, itemGoalsFilterImgSelected,
                    itemGoalsFilterLabelTitle);
        }
        // This is reached only by a break, and id then names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
