/*
 * Binds the share menu header card layout: an ImageView plus three AppCompatTextView labels
 * (title, subtitle and duration) under a CardView root. inflate builds the tree from
 * R.layout.item_share_menu_header and delegates to bind. bind checks the four views in order and
 * builds the binding only when all of them exist. Fields are final and set once, so a binding
 * always points at the same views.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemShareMenuHeaderBinding implements ViewBinding {
    /**
     * The root CardView, returned by getRoot. No separate public field refers to it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemShareMenuHeaderImgType;

    @NonNull
    public final AppCompatTextView itemShareMenuHeaderLabelDuration;

    @NonNull
    public final AppCompatTextView itemShareMenuHeaderLabelSubtitle;

    @NonNull
    public final AppCompatTextView itemShareMenuHeaderLabelTitle;

    /**
     * Parameter order must match bind's call. The three AppCompatTextView parameters share a type,
     * so a swap would compile but mislabel the fields.
     */
    private ItemShareMenuHeaderBinding(@NonNull CardView rootView,
            @NonNull ImageView itemShareMenuHeaderImgType,
            @NonNull AppCompatTextView itemShareMenuHeaderLabelDuration,
            @NonNull AppCompatTextView itemShareMenuHeaderLabelSubtitle,
            @NonNull AppCompatTextView itemShareMenuHeaderLabelTitle) {
        this.rootView = rootView;
        this.itemShareMenuHeaderImgType = itemShareMenuHeaderImgType;
        this.itemShareMenuHeaderLabelDuration = itemShareMenuHeaderLabelDuration;
        this.itemShareMenuHeaderLabelSubtitle = itemShareMenuHeaderLabelSubtitle;
        this.itemShareMenuHeaderLabelTitle = itemShareMenuHeaderLabelTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the CardView root rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.item_share_menu_header, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareMenuHeaderBinding bind(@NonNull View rootView) {
        // Set before each break out of the block below; the block otherwise returns.
        int id;
        missingId: {
            // The view under this id must be an ImageView or a subclass; any other class throws
            // ClassCastException on assignment.
            ImageView itemShareMenuHeaderImgType = ViewBindings.findChildViewById(rootView, R.id.item_share_menu_header__img__type);
            if (itemShareMenuHeaderImgType == null) {
                id = R.id.item_share_menu_header__img__type;
                break missingId;
            }

            // Duration is checked before subtitle and title, so it is the one reported when all
            // three labels are missing.
            AppCompatTextView itemShareMenuHeaderLabelDuration = ViewBindings.findChildViewById(rootView, R.id.item_share_menu_header__label__duration);
            if (itemShareMenuHeaderLabelDuration == null) {
                id = R.id.item_share_menu_header__label__duration;
                break missingId;
            }

            AppCompatTextView itemShareMenuHeaderLabelSubtitle = ViewBindings.findChildViewById(rootView, R.id.item_share_menu_header__label__subtitle);
            if (itemShareMenuHeaderLabelSubtitle == null) {
                id = R.id.item_share_menu_header__label__subtitle;
                break missingId;
            }

            AppCompatTextView itemShareMenuHeaderLabelTitle = ViewBindings.findChildViewById(rootView, R.id.item_share_menu_header__label__title);
            if (itemShareMenuHeaderLabelTitle == null) {
                id = R.id.item_share_menu_header__label__title;
                break missingId;
            }

            // The root is cast to CardView only here, after all four views are found; any other
            // root type throws ClassCastException.
            return new ItemShareMenuHeaderBinding((CardView) rootView, itemShareMenuHeaderImgType,
                    itemShareMenuHeaderLabelDuration, itemShareMenuHeaderLabelSubtitle,
                    itemShareMenuHeaderLabelTitle);
        }
        // Converts the numeric id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, preserving bind's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
