/*
 * Wraps the item_home_listen_again card layout in a holder of two images and three text labels.
 * inflate builds the card, optionally adds it to a parent, and passes the root to bind. bind can
 * also wrap an already-inflated card. bind checks the children in a fixed order and returns a
 * holder only if all are found. The first missing child ends in an exception that names its ID.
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

public final class ItemHomeListenAgainBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The child IDs match those of ItemHomePodcastBinding, so bind accepts any CardView root that
     * has these five children, whichever layout produced it.
     */
    @NonNull
    public final ImageView itemHomeImg;

    @NonNull
    public final ImageView itemHomeImgType;

    @NonNull
    public final AppCompatTextView itemHomeLabelInfo;

    @NonNull
    public final AppCompatTextView itemHomeLabelSubtitle;

    @NonNull
    public final AppCompatTextView itemHomeLabelTitle;

    private ItemHomeListenAgainBinding(@NonNull CardView rootView,
                                       @NonNull ImageView itemHomeImg,
                                       @NonNull ImageView itemHomeImgType,
                                       @NonNull AppCompatTextView itemHomeLabelInfo,
                                       @NonNull AppCompatTextView itemHomeLabelSubtitle,
                                       @NonNull AppCompatTextView itemHomeLabelTitle) {
        this.rootView = rootView;
        this.itemHomeImg = itemHomeImg;
        this.itemHomeImgType = itemHomeImgType;
        this.itemHomeLabelInfo = itemHomeLabelInfo;
        this.itemHomeLabelSubtitle = itemHomeLabelSubtitle;
        this.itemHomeLabelTitle = itemHomeLabelTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeListenAgainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached card with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListenAgainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, but attachment waits for addView below. A null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_home_listen_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeListenAgainBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported in the exception below.
        int id;
        missingId: {
            // Trace: the image is found and the type image is missing. id is then the type ID, and
            // the three labels are never looked up.
            id = R.id.item_home__img;
            ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeImg == null) {
                break missingId;
            }

            id = R.id.item_home__img__type;
            ImageView itemHomeImgType = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeImgType == null) {
                break missingId;
            }

            id = R.id.item_home__label__info;
            AppCompatTextView itemHomeLabelInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeLabelInfo == null) {
                break missingId;
            }

            id = R.id.item_home__label__subtitle;
            AppCompatTextView itemHomeLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeLabelSubtitle == null) {
                break missingId;
            }

            id = R.id.item_home__label__title;
            AppCompatTextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeLabelTitle == null) {
                break missingId;
            }

            // All five views are found at this point. The cast throws if the root is not a
            // CardView.
            return new ItemHomeListenAgainBinding((CardView) rootView, itemHomeImg, itemHomeImgType,
                    itemHomeLabelInfo, itemHomeLabelSubtitle, itemHomeLabelTitle);
        }
        // Only the child where the search stopped is named, even if later ones are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
