/*
 * Wraps the item_home_section layout in a holder of its title label. inflate creates the layout,
 * optionally attaches it, and then calls bind. bind needs a ConstraintLayout root and the title
 * child. It throws naming the title ID when that child is absent.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemHomeSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemHomeLabelTitle;

    private ItemHomeSectionBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView itemHomeLabelTitle) {
        this.rootView = rootView;
        this.itemHomeLabelTitle = itemHomeLabelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the section detached, with no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSectionBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if replaces the labeled block, and the missing ID
        // can only be the title's.
        int id = R.id.item_home__label__title;
        TextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemHomeLabelTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemHomeSectionBinding((ConstraintLayout) rootView, itemHomeLabelTitle);
    }
}
