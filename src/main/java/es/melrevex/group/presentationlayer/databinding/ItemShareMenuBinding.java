/*
 * Binds the share menu item layout, exposing an AppCompatImageView icon and an AppCompatTextView
 * title under a LinearLayout root. inflate creates the tree from R.layout.item_share_menu, and
 * bind resolves both views before calling the private constructor. If either is missing, bind
 * throws an exception naming its id.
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

public final class ItemShareMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findChildViewById casts to this declared type, so the view under this id must be an
     * AppCompatImageView or a subclass.
     */
    @NonNull
    public final AppCompatImageView itemShareMenuImgIcon;

    @NonNull
    public final AppCompatTextView itemShareMenuLabelTitle;

    /**
     * Reached only through bind, once both views are known to be non-null.
     */
    private ItemShareMenuBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView itemShareMenuImgIcon,
            @NonNull AppCompatTextView itemShareMenuLabelTitle) {
        this.rootView = rootView;
        this.itemShareMenuImgIcon = itemShareMenuImgIcon;
        this.itemShareMenuLabelTitle = itemShareMenuLabelTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only, so the returned root is the item itself.
        View root = inflater.inflate(R.layout.item_share_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareMenuBinding bind(@NonNull View rootView) {
        // Assigned on each break, so it is always set when the error path reads it.
        int id;
        missingId: {
            AppCompatImageView itemShareMenuImgIcon = ViewBindings.findChildViewById(rootView, R.id.item_share_menu__img__icon);
            if (itemShareMenuImgIcon == null) {
                id = R.id.item_share_menu__img__icon;
                break missingId;
            }

            // Checked after the icon, so the icon's id is reported if both are missing.
            AppCompatTextView itemShareMenuLabelTitle = ViewBindings.findChildViewById(rootView, R.id.item_share_menu__label__title);
            if (itemShareMenuLabelTitle == null) {
                id = R.id.item_share_menu__label__title;
                break missingId;
            }

            // The root is cast only after both lookups succeed; a non-LinearLayout root throws
            // ClassCastException here.
            return new ItemShareMenuBinding((LinearLayout) rootView, itemShareMenuImgIcon,
                    itemShareMenuLabelTitle);
        }
        // Resolves the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
