/*
 * Wraps the item_goals_playlist card layout in a holder of three images and two labels. inflate
 * creates the card and optionally adds it to a parent, then passes the root to bind. bind checks
 * the five children in a fixed order: goal image, media-type image, more image, duration label,
 * title label. It builds the holder only after all five are found and the root casts to CardView.
 * Any gap ends in an exception that names the child ID where the search stopped.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemGoalsPlaylistBinding implements ViewBinding {
    /**
     * Typed as CardView so getRoot can return the card without a cast at the call site. bind makes
     * that cast once.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemGoalsPlaylistImgGoal;

    @NonNull
    public final ImageView itemGoalsPlaylistImgMediaType;

    @NonNull
    public final ImageView itemGoalsPlaylistImgMore;

    @NonNull
    public final TextView itemGoalsPlaylistLabelDuration;

    @NonNull
    public final TextView itemGoalsPlaylistLabelTitle;

    private ItemGoalsPlaylistBinding(@NonNull CardView rootView,
                                     @NonNull ImageView itemGoalsPlaylistImgGoal,
                                     @NonNull ImageView itemGoalsPlaylistImgMediaType,
                                     @NonNull ImageView itemGoalsPlaylistImgMore,
                                     @NonNull TextView itemGoalsPlaylistLabelDuration,
                                     @NonNull TextView itemGoalsPlaylistLabelTitle) {
        this.rootView = rootView;
        this.itemGoalsPlaylistImgGoal = itemGoalsPlaylistImgGoal;
        this.itemGoalsPlaylistImgMediaType = itemGoalsPlaylistImgMediaType;
        this.itemGoalsPlaylistImgMore = itemGoalsPlaylistImgMore;
        this.itemGoalsPlaylistLabelDuration = itemGoalsPlaylistLabelDuration;
        this.itemGoalsPlaylistLabelTitle = itemGoalsPlaylistLabelTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoalsPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached card with no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoalsPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The card is added afterwards, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_goals_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoalsPlaylistBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported in the exception below.
        int id;
        missingId: {
            // Trace: the first three images are found, the duration label is missing. id becomes
            // the duration ID, the break skips the title lookup, and the exception names the
            // duration label even if the title is missing too.
            id = R.id.item_goals_playlist__img__goal;
            ImageView itemGoalsPlaylistImgGoal = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsPlaylistImgGoal == null) {
                break missingId;
            }

            id = R.id.item_goals_playlist__img__media_type;
            ImageView itemGoalsPlaylistImgMediaType = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsPlaylistImgMediaType == null) {
                break missingId;
            }

            id = R.id.item_goals_playlist__img__more;
            ImageView itemGoalsPlaylistImgMore = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsPlaylistImgMore == null) {
                break missingId;
            }

            id = R.id.item_goals_playlist__label__duration;
            TextView itemGoalsPlaylistLabelDuration = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsPlaylistLabelDuration == null) {
                break missingId;
            }

            id = R.id.item_goals_playlist__label__title;
            TextView itemGoalsPlaylistLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemGoalsPlaylistLabelTitle == null) {
                break missingId;
            }

            // All five children are non-null here. The cast fails with ClassCastException if the
            // root is not a CardView.
            return new ItemGoalsPlaylistBinding((CardView) rootView, itemGoalsPlaylistImgGoal,
                    itemGoalsPlaylistImgMediaType, itemGoalsPlaylistImgMore,
                    itemGoalsPlaylistLabelDuration, itemGoalsPlaylistLabelTitle);
        }
        // id holds whichever lookup broke out, so the message points at one missing view, not at
        // all of them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
