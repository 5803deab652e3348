/*
 * Turns the live programming item layout into an object whose twelve public final fields reference
 * its views: the root ConstraintLayout plus eleven descendants found by id. Both inflate overloads
 * build the tree from R.layout.item_programming_live and delegate to bind, which is also the entry
 * point for a tree that already exists, such as a recycled item view. bind resolves every required
 * descendant in a fixed order and calls the private constructor only when all of them are present.
 * If any is absent, bind throws an exception naming the first missing id. A built binding keeps no
 * other state, and its references never change.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemProgrammingLiveBinding implements ViewBinding {
    /**
     * Root of the item tree, returned by getRoot. It is the same object as
     * itemProgrammingContainerItem.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns the cast root view itself here, so this always equals
     * rootView.
     */
    @NonNull
    public final ConstraintLayout itemProgrammingContainerItem;

    @NonNull
    public final LinearLayout itemProgrammingContainerLive;

    @NonNull
    public final FrameLayout itemProgrammingContainerPlay;

    @NonNull
    public final ImageView itemProgrammingImgAuthor;

    @NonNull
    public final FrameLayout itemProgrammingImgBackground;

    @NonNull
    public final FrameLayout itemProgrammingImgBorder;

    @NonNull
    public final ImageView itemProgrammingImgPlay;

    @NonNull
    public final TextView itemProgrammingLabelInfo;

    @NonNull
    public final TextView itemProgrammingLabelStarttime;

    @NonNull
    public final TextView itemProgrammingLabelSubtitle;

    @NonNull
    public final TextView itemProgrammingLabelTitle;

    /**
     * Like every other child field, this is non-null, because bind refuses to construct the
     * binding when any lookup returns null.
     */
    @NonNull
    public final ProgressBar itemProgrammingPbPlay;

    /**
     * Private, so bind is the only caller, and every argument has already been null-checked before
     * it arrives here.
     */
    private ItemProgrammingLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemProgrammingContainerItem,
            @NonNull LinearLayout itemProgrammingContainerLive,
            @NonNull FrameLayout itemProgrammingContainerPlay,
            @NonNull ImageView itemProgrammingImgAuthor,
            @NonNull FrameLayout itemProgrammingImgBackground,
            @NonNull FrameLayout itemProgrammingImgBorder,
            @NonNull ImageView itemProgrammingImgPlay,
            @NonNull TextView itemProgrammingLabelInfo,
            @NonNull TextView itemProgrammingLabelStarttime,
            @NonNull TextView itemProgrammingLabelSubtitle,
            @NonNull TextView itemProgrammingLabelTitle,
            @NonNull ProgressBar itemProgrammingPbPlay) {
        this.rootView = rootView;
        this.itemProgrammingContainerItem = itemProgrammingContainerItem;
        this.itemProgrammingContainerLive = itemProgrammingContainerLive;
        this.itemProgrammingContainerPlay = itemProgrammingContainerPlay;
        this.itemProgrammingImgAuthor = itemProgrammingImgAuthor;
        this.itemProgrammingImgBackground = itemProgrammingImgBackground;
        this.itemProgrammingImgBorder = itemProgrammingImgBorder;
        this.itemProgrammingImgPlay = itemProgrammingImgPlay;
        this.itemProgrammingLabelInfo = itemProgrammingLabelInfo;
        this.itemProgrammingLabelStarttime = itemProgrammingLabelStarttime;
        this.itemProgrammingLabelSubtitle = itemProgrammingLabelSubtitle;
        this.itemProgrammingLabelTitle = itemProgrammingLabelTitle;
        this.itemProgrammingPbPlay = itemProgrammingPbPlay;
    }

    /**
     * Satisfies ViewBinding. The return type is ConstraintLayout because bind casts the root to
     * that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are resolved with no parent and
     * nothing is attached.
     */
    @NonNull
    public static ItemProgrammingLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView.
     */
    @NonNull
    public static ItemProgrammingLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching layout params
        // while returning the item root itself, not the parent.
        View root = inflater.inflate(R.layout.item_programming_live, parent, false);
        if (attachToParent) {
            // The view is attached here by hand after inflation so that root stays the item view,
            // which is what bind expects.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; otherwise the cast below throws ClassCastException
     * before any child is looked up.
     */
    @NonNull
    public static ItemProgrammingLiveBinding bind(@NonNull View rootView) {
        ConstraintLayout itemProgrammingContainerItem = (ConstraintLayout) rootView;

        // id is assigned on every path that breaks out of the labeled block. The block otherwise
        // ends in a return, so id is always set when the code after the block reads it.
        int id;
        // The labeled block gives one exit for the failure case: each lookup that returns null
        // stores its id and breaks here, skipping the remaining checks.
        missingId: {
            // findChildViewById searches the root's descendants for the id and casts the result to
            // the declared type. A view of an unrelated class under this id throws
            // ClassCastException on assignment.
            LinearLayout itemProgrammingContainerLive = ViewBindings.findChildViewById(rootView, R.id.item_programming__container__live);
            if (itemProgrammingContainerLive == null) {
                id = R.id.item_programming__container__live;
                break missingId;
            }

            FrameLayout itemProgrammingContainerPlay = ViewBindings.findChildViewById(rootView, R.id.item_programming__container__play);
            if (itemProgrammingContainerPlay == null) {
                id = R.id.item_programming__container__play;
                break missingId;
            }

            ImageView itemProgrammingImgAuthor = ViewBindings.findChildViewById(rootView, R.id.item_programming__img__author);
            if (itemProgrammingImgAuthor == null) {
                id = R.id.item_programming__img__author;
                break missingId;
            }

            FrameLayout itemProgrammingImgBackground = ViewBindings.findChildViewById(rootView, R.id.item_programming__img__background);
            if (itemProgrammingImgBackground == null) {
                id = R.id.item_programming__img__background;
                break missingId;
            }

            FrameLayout itemProgrammingImgBorder = ViewBindings.findChildViewById(rootView, R.id.item_programming__img__border);
            if (itemProgrammingImgBorder == null) {
                id = R.id.item_programming__img__border;
                break missingId;
            }

            ImageView itemProgrammingImgPlay = ViewBindings.findChildViewById(rootView, R.id.item_programming__img__play);
            if (itemProgrammingImgPlay == null) {
                id = R.id.item_programming__img__play;
                break missingId;
            }

            TextView itemProgrammingLabelInfo = ViewBindings.findChildViewById(rootView, R.id.item_programming__label__info);
            if (itemProgrammingLabelInfo == null) {
                id = R.id.item_programming__label__info;
                break missingId;
            }

            TextView itemProgrammingLabelStarttime = ViewBindings.findChildViewById(rootView, R.id.item_programming__label__starttime);
            if (itemProgrammingLabelStarttime == null) {
                id = R.id.item_programming__label__starttime;
                break missingId;
            }

            TextView itemProgrammingLabelSubtitle = ViewBindings.findChildViewById(rootView, R.id.item_programming__label__subtitle);
            if (itemProgrammingLabelSubtitle == null) {
                id = R.id.item_programming__label__subtitle;
                break missingId;
            }

            TextView itemProgrammingLabelTitle = ViewBindings.findChildViewById(rootView, R.id.item_programming__label__title);
            if (itemProgrammingLabelTitle == null) {
                id = R.id.item_programming__label__title;
                break missingId;
            }

            // Checks run top to bottom, so when several views are missing, only the earliest is
            // reported. For example, the live container is reported before this progress bar.
            ProgressBar itemProgrammingPbPlay = ViewBindings.findChildViewById(rootView, R.id.item_programming__pb__play);
            if (itemProgrammingPbPlay == null) {
                id = R.id.item_programming__pb__play;
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The root is cast again here;
            // it is the same instance as itemProgrammingContainerItem.
            return new ItemProgrammingLiveBinding((ConstraintLayout) rootView, itemProgrammingContainerItem,
                    itemProgrammingContainerLive, itemProgrammingContainerPlay, itemProgrammingImgAuthor,
                    itemProgrammingImgBackground, itemProgrammingImgBorder, itemProgrammingImgPlay,
                    itemProgrammingLabelInfo, itemProgrammingLabelStarttime, itemProgrammingLabelSubtitle,
                    itemProgrammingLabelTitle, itemProgrammingPbPlay);
        }
        // getResourceName converts the numeric id into its full resource name, so the message
        // shows the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
