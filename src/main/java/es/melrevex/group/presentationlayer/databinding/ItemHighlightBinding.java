/*
 * Wraps the item_highlight card layout in a holder of one guideline, three images and three
 * labels. inflate creates the card, attaches it only on request, and hands the root to bind. bind
 * can also wrap a card inflated elsewhere. bind looks the seven children up in a fixed order and
 * stops at the first gap with an exception naming that ID. A holder is returned only when every
 * child is present and the root is a CardView.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemHighlightBinding implements ViewBinding {
    /**
     * CardView typing lets getRoot return the card directly. bind casts the root to this type
     * once, after all the lookups.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The guideline is a required child like the others. If it is absent, bind fails even when
     * every image and label exists.
     */
    @NonNull
    public final Guideline itemHighlightGuidelineImgContent;

    @NonNull
    public final ImageView itemHighlightImgContent;

    @NonNull
    public final ImageView itemHighlightImgMedia;

    @NonNull
    public final ImageView itemHighlightImgMore;

    @NonNull
    public final TextView itemHighlightLabelSubtitle;

    @NonNull
    public final TextView itemHighlightLabelTime;

    @NonNull
    public final TextView itemHighlightLabelTitle;

    private ItemHighlightBinding(@NonNull CardView rootView,
                                 @NonNull Guideline itemHighlightGuidelineImgContent,
                                 @NonNull ImageView itemHighlightImgContent,
                                 @NonNull ImageView itemHighlightImgMedia,
                                 @NonNull ImageView itemHighlightImgMore,
                                 @NonNull TextView itemHighlightLabelSubtitle,
                                 @NonNull TextView itemHighlightLabelTime,
                                 @NonNull TextView itemHighlightLabelTitle) {
        this.rootView = rootView;
        this.itemHighlightGuidelineImgContent = itemHighlightGuidelineImgContent;
        this.itemHighlightImgContent = itemHighlightImgContent;
        this.itemHighlightImgMedia = itemHighlightImgMedia;
        this.itemHighlightImgMore = itemHighlightImgMore;
        this.itemHighlightLabelSubtitle = itemHighlightLabelSubtitle;
        this.itemHighlightLabelTime = itemHighlightLabelTime;
        this.itemHighlightLabelTitle = itemHighlightLabelTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached card with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. addView below does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHighlightBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported in the exception below.
        int id;
        missingId: {
            // The guideline is checked first, so a layout without it is reported as missing the
            // guideline whatever else is absent.
            id = R.id.item_highlight__guideline__img_content;
            Guideline itemHighlightGuidelineImgContent = ViewBindings.findChildViewById(rootView, id);
            if (itemHighlightGuidelineImgContent == null) {
                break missingId;
            }

            id = R.id.item_highlight__img__content;
            ImageView itemHighlightImgContent = ViewBindings.findChildViewById(rootView, id);
            if (itemHighlightImgContent == null) {
                break missingId;
            }

            id = R.id.item_highlight__img__media;
            ImageView itemHighlightImgMedia = ViewBindings.findChildViewById(rootView, id);
            if (itemHighlightImgMedia == null) {
                break missingId;
            }

            id = R.id.item_highlight__img__more;
            ImageView itemHighlightImgMore = ViewBindings.findChildViewById(rootView, id);
            if (itemHighlightImgMore == null) {
                break missingId;
            }

            // Trace: if the three images are found but the subtitle is missing, id is the subtitle
            // ID. The time and title lookups never run.
            id = R.id.item_highlight__label__subtitle;
            TextView itemHighlightLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemHighlightLabelSubtitle == null) {
                break missingId;
            }

            id = R.id.item_highlight__label__time;
            TextView itemHighlightLabelTime = ViewBindings.findChildViewById(rootView, id);
            if (itemHighlightLabelTime == null) {
                break missingId;
            }

            id = R.id.item_highlight__label__title;
            TextView itemHighlightLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemHighlightLabelTitle == null) {
                break missingId;
            }

            // Reached only with all seven children found. A root that is not a CardView throws
            // ClassCastException here.
            return new ItemHighlightBinding((CardView) rootView, itemHighlightGuidelineImgContent,
                    itemHighlightImgContent, itemHighlightImgMedia, itemHighlightImgMore,
                    itemHighlightLabelSubtitle, itemHighlightLabelTime, itemHighlightLabelTitle);
        }
        // id always holds the ID of the lookup that broke out, since each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
