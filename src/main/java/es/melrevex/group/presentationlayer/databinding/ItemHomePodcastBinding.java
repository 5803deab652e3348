/*
 * Wraps the item_home_podcast card layout in a holder of two images and three text labels. inflate
 * creates the card, optionally adds it to a parent, and hands the root to bind. bind also works on
 * a card inflated elsewhere. bind checks the five children in order and fails on the first that is
 * missing. It returns a holder only when all five exist and the root is a CardView.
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

public final class ItemHomePodcastBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * These child IDs are the same as in ItemHomeListenAgainBinding. The inflate methods differ
     * only in which layout they load.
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

    private ItemHomePodcastBinding(@NonNull CardView rootView, @NonNull ImageView itemHomeImg,
            @NonNull ImageView itemHomeImgType, @NonNull AppCompatTextView itemHomeLabelInfo,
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
    public static ItemHomePodcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. The card is added only on request, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePodcastBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported in the exception below.
        int id;
        missingId: {
            // Order matters for the report: with both the image and the info label missing, the
            // image ID is the one named.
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

            // Reached only when every lookup succeeded. A non-CardView root throws
            // ClassCastException.
            return new ItemHomePodcastBinding((CardView) rootView, itemHomeImg, itemHomeImgType,
                    itemHomeLabelInfo, itemHomeLabelSubtitle, itemHomeLabelTitle);
        }
        // id holds the ID of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
