/*
 * Wraps the item_goals_sung layout in a holder of its media-type image and goal label. inflate
 * creates the layout and, if asked, attaches it before handing the root to bind. bind can also
 * wrap a view inflated elsewhere. bind requires a ConstraintLayout root and both children, and it
 * fails on the first one missing.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemGoalsSungBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemGoalsSungImgMediaType;

    @NonNull
    public final TextView itemGoalsSungLabelGoal;

    private ItemGoalsSungBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView itemGoalsSungImgMediaType,
                                 @NonNull TextView itemGoalsSungLabelGoal) {
        // Fields are final and set only here, so a holder always refers to the views found by its
        // one bind call.
        this.rootView = rootView;
        this.itemGoalsSungImgMediaType = itemGoalsSungImgMediaType;
        this.itemGoalsSungLabelGoal = itemGoalsSungLabelGoal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoalsSungBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is built detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoalsSungBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately by addView, so a true attachToParent with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.item_goals_sung, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoalsSungBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported in the exception below.
        int id;
        missingId: {
            // The image is checked before the label. When both are missing, the image ID is the
            // one reported.
            id = R.id.item_goals_sung__img__media_type;
            ImageView itemGoalsSungImgMediaType = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsSungImgMediaType == null) {
                break missingId;
            }

            id = R.id.item_goals_sung__label__goal;
            TextView itemGoalsSungLabelGoal = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsSungLabelGoal == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. The cast throws if the root is not a
            // ConstraintLayout.
            return new ItemGoalsSungBinding((ConstraintLayout) rootView, itemGoalsSungImgMediaType,
                    itemGoalsSungLabelGoal);
        }
        // id names the child that broke the block, resolved to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
