/*
 * Gives typed, non-null access to the views of the fragment_full_player_podcasts layout. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * tree to bind. Both paths end in bind, which resolves each required child by ID and hands them
 * all to the private constructor. After that the object holds only final references and no other
 * state, so every read returns the same view. A layout whose root is not a ConstraintLayout, or
 * that lacks any of the listed IDs, cannot be bound.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * non-null after a successful bind, so readers need no null checks.
 */
public final class FragmentFullPlayerPodcastsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; in this layout it is the same object as
     * playerContainerRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout fragmentFullPlayerPodcastsContainerInfo;

    @NonNull
    public final AppCompatSeekBar fragmentFullPlayerSeekbarProgress;

    @NonNull
    public final LinearLayout playerBtnShare;

    @NonNull
    public final ConstraintLayout playerBtnTempContainer;

    @NonNull
    public final LinearLayout playerContainerBackRadio;

    @NonNull
    public final LinearLayout playerContainerBottomBtn;

    @NonNull
    public final LinearLayout playerContainerMore;

    @NonNull
    public final FrameLayout playerContainerPlay;

    /**
     * Not looked up by ID: bind fills it by casting the root view, so it is another reference to
     * rootView rather than a nested child.
     */
    @NonNull
    public final ConstraintLayout playerContainerRoot;

    @NonNull
    public final ImageView playerImgBackRadio;

    @NonNull
    public final ImageView playerImgCover;

    @NonNull
    public final ImageView playerImgForward;

    @NonNull
    public final ImageView playerImgHidePlayer;

    @NonNull
    public final ImageView playerImgMore;

    @NonNull
    public final ImageView playerImgPlayPause;

    @NonNull
    public final ImageView playerImgRewind;

    @NonNull
    public final ImageView playerImgShare;

    @NonNull
    public final ImageView playerImgTemp;

    @NonNull
    public final TextView playerLabelBackRadio;

    @NonNull
    public final AppCompatTextView playerLabelInfo;

    @NonNull
    public final AppCompatTextView playerLabelPreTitle;

    @NonNull
    public final AppCompatTextView playerLabelSubTitle;

    @NonNull
    public final TextView playerLabelTemp;

    @NonNull
    public final AppCompatTextView playerLabelTimeEnd;

    @NonNull
    public final AppCompatTextView playerLabelTimeInit;

    @NonNull
    public final AppCompatTextView playerLabelTitle;

    @NonNull
    public final ProgressBar playerPbPreparingSong;

    @NonNull
    public final Space playerSpaceTemp;

    /**
     * Declared as plain View, so only View methods are reachable through this field without a
     * cast.
     */
    @NonNull
    public final View playerViewTempDot;

    /**
     * Stores the views that bind has already found and checks nothing itself; it relies on bind to
     * pass non-null views in parameter order.
     */
    private FragmentFullPlayerPodcastsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout fragmentFullPlayerPodcastsContainerInfo,
            @NonNull AppCompatSeekBar fragmentFullPlayerSeekbarProgress,
            @NonNull LinearLayout playerBtnShare, @NonNull ConstraintLayout playerBtnTempContainer,
            @NonNull LinearLayout playerContainerBackRadio,
            @NonNull LinearLayout playerContainerBottomBtn,
            @NonNull LinearLayout playerContainerMore, @NonNull FrameLayout playerContainerPlay,
            @NonNull ConstraintLayout playerContainerRoot, @NonNull ImageView playerImgBackRadio,
            @NonNull ImageView playerImgCover, @NonNull ImageView playerImgForward,
            @NonNull ImageView playerImgHidePlayer, @NonNull ImageView playerImgMore,
            @NonNull ImageView playerImgPlayPause, @NonNull ImageView playerImgRewind,
            @NonNull ImageView playerImgShare, @NonNull ImageView playerImgTemp,
            @NonNull TextView playerLabelBackRadio, @NonNull AppCompatTextView playerLabelInfo,
            @NonNull AppCompatTextView playerLabelPreTitle,
            @NonNull AppCompatTextView playerLabelSubTitle, @NonNull TextView playerLabelTemp,
            @NonNull AppCompatTextView playerLabelTimeEnd,
            @NonNull AppCompatTextView playerLabelTimeInit,
            @NonNull AppCompatTextView playerLabelTitle,
            @NonNull ProgressBar playerPbPreparingSong, @NonNull Space playerSpaceTemp,
            @NonNull View playerViewTempDot) {
        this.rootView = rootView;
        this.fragmentFullPlayerPodcastsContainerInfo = fragmentFullPlayerPodcastsContainerInfo;
        this.fragmentFullPlayerSeekbarProgress = fragmentFullPlayerSeekbarProgress;
        this.playerBtnShare = playerBtnShare;
        this.playerBtnTempContainer = playerBtnTempContainer;
        this.playerContainerBackRadio = playerContainerBackRadio;
        this.playerContainerBottomBtn = playerContainerBottomBtn;
        this.playerContainerMore = playerContainerMore;
        this.playerContainerPlay = playerContainerPlay;
        this.playerContainerRoot = playerContainerRoot;
        this.playerImgBackRadio = playerImgBackRadio;
        this.playerImgCover = playerImgCover;
        this.playerImgForward = playerImgForward;
        this.playerImgHidePlayer = playerImgHidePlayer;
        this.playerImgMore = playerImgMore;
        this.playerImgPlayPause = playerImgPlayPause;
        this.playerImgRewind = playerImgRewind;
        this.playerImgShare = playerImgShare;
        this.playerImgTemp = playerImgTemp;
        this.playerLabelBackRadio = playerLabelBackRadio;
        this.playerLabelInfo = playerLabelInfo;
        this.playerLabelPreTitle = playerLabelPreTitle;
        this.playerLabelSubTitle = playerLabelSubTitle;
        this.playerLabelTemp = playerLabelTemp;
        this.playerLabelTimeEnd = playerLabelTimeEnd;
        this.playerLabelTimeInit = playerLabelTimeInit;
        this.playerLabelTitle = playerLabelTitle;
        this.playerPbPreparingSong = playerPbPreparingSong;
        this.playerSpaceTemp = playerSpaceTemp;
        this.playerViewTempDot = playerViewTempDot;
    }

    /**
     * Returns the top-level view for the caller to display or attach; it is the same object that
     * was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentFullPlayerPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true the code calls
     * parent.addView, and a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentFullPlayerPodcastsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // the parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_full_player_podcasts, parent, false);
        // Attaching after inflation keeps root pointing at the inflated layout, which bind then
        // casts to ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout; the root must be a ConstraintLayout or
     * the casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentFullPlayerPodcastsBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its ID.
        int id;
        // The labeled block lets each failed lookup jump to the error path below while id still
        // holds the ID that failed. Lookups run in a fixed order, so when several views are
        // missing only the first one in this order is reported.
        missingId: {
            id = R.id.fragment_full_player_podcasts__container__info;
            // findChildViewById searches the views below rootView. The result is cast to the
            // declared type on assignment, so a view with this ID but of another class throws
            // ClassCastException instead of being skipped.
            LinearLayout fragmentFullPlayerPodcastsContainerInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFullPlayerPodcastsContainerInfo == null) {
                break missingId;
            }

            // Each later block repeats the same find, null check and break, differing only in the
            // ID and the expected type.
            id = R.id.fragment_full_player__seekbar__progress;
            AppCompatSeekBar fragmentFullPlayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFullPlayerSeekbarProgress == null) {
                break missingId;
            }

            id = R.id.player__btn__share;
            LinearLayout playerBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (playerBtnShare == null) {
                break missingId;
            }

            id = R.id.player__btn__temp_container;
            ConstraintLayout playerBtnTempContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerBtnTempContainer == null) {
                break missingId;
            }

            id = R.id.player__container__back_radio;
            LinearLayout playerContainerBackRadio = ViewBindings.findChildViewById(rootView, id);
            if (playerContainerBackRadio == null) {
                break missingId;
            }

            id = R.id.player__container__bottom_btn;
            LinearLayout playerContainerBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (playerContainerBottomBtn == null) {
                break missingId;
            }

            id = R.id.player__container__more;
            LinearLayout playerContainerMore = ViewBindings.findChildViewById(rootView, id);
            if (playerContainerMore == null) {
                break missingId;
            }

            id = R.id.player__container_play;
            FrameLayout playerContainerPlay = ViewBindings.findChildViewById(rootView, id);
            if (playerContainerPlay == null) {
                break missingId;
            }

            // The root serves as this container directly, with no lookup and no null check; the
            // cast fails if the layout root is some other type.
            ConstraintLayout playerContainerRoot = (ConstraintLayout) rootView;

            id = R.id.player__img__back_radio;
            ImageView playerImgBackRadio = ViewBindings.findChildViewById(rootView, id);
            if (playerImgBackRadio == null) {
                break missingId;
            }

            id = R.id.player__img__cover;
            ImageView playerImgCover = ViewBindings.findChildViewById(rootView, id);
            if (playerImgCover == null) {
                break missingId;
            }

            id = R.id.player__img__forward;
            ImageView playerImgForward = ViewBindings.findChildViewById(rootView, id);
            if (playerImgForward == null) {
                break missingId;
            }

            id = R.id.player__img__hide_player;
            ImageView playerImgHidePlayer = ViewBindings.findChildViewById(rootView, id);
            if (playerImgHidePlayer == null) {
                break missingId;
            }

            id = R.id.player__img__more;
            ImageView playerImgMore = ViewBindings.findChildViewById(rootView, id);
            if (playerImgMore == null) {
                break missingId;
            }

            id = R.id.player__img__play_pause;
            ImageView playerImgPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (playerImgPlayPause == null) {
                break missingId;
            }

            id = R.id.player__img__rewind;
            ImageView playerImgRewind = ViewBindings.findChildViewById(rootView, id);
            if (playerImgRewind == null) {
                break missingId;
            }

            id = R.id.player__img__share;
            ImageView playerImgShare = ViewBindings.findChildViewById(rootView, id);
            if (playerImgShare == null) {
                break missingId;
            }

            id = R.id.player__img__temp;
            ImageView playerImgTemp = ViewBindings.findChildViewById(rootView, id);
            if (playerImgTemp == null) {
                break missingId;
            }

            id = R.id.player__label__back_radio;
            TextView playerLabelBackRadio = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelBackRadio == null) {
                break missingId;
            }

            id = R.id.player__label__info;
            AppCompatTextView playerLabelInfo = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelInfo == null) {
                break missingId;
            }

            id = R.id.player__label__pre_title;
            AppCompatTextView playerLabelPreTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelPreTitle == null) {
                break missingId;
            }

            id = R.id.player__label__sub_title;
            AppCompatTextView playerLabelSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelSubTitle == null) {
                break missingId;
            }

            id = R.id.player__label__temp;
            TextView playerLabelTemp = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelTemp == null) {
                break missingId;
            }

            id = R.id.player__label__time_end;
            AppCompatTextView playerLabelTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelTimeEnd == null) {
                break missingId;
            }

            id = R.id.player__label__time_init;
            AppCompatTextView playerLabelTimeInit = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelTimeInit == null) {
                break missingId;
            }

            id = R.id.player__label__title;
            AppCompatTextView playerLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelTitle == null) {
                break missingId;
            }

            id = R.id.player__pb__preparing_song;
            ProgressBar playerPbPreparingSong = ViewBindings.findChildViewById(rootView, id);
            if (playerPbPreparingSong == null) {
                break missingId;
            }

            id = R.id.player__space__temp;
            Space playerSpaceTemp = ViewBindings.findChildViewById(rootView, id);
            if (playerSpaceTemp == null) {
                break missingId;
            }

            id = R.id.player__view__temp_dot;
            // Looked up as plain View, so any view class carrying this ID passes the check.
            View playerViewTempDot = ViewBindings.findChildViewById(rootView, id);
            if (playerViewTempDot == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The argument order must match the
            // constructor's parameter order: many parameters share a type, for example the nine
            // ImageViews, so a swap would still compile and bind the wrong views.
            return new FragmentFullPlayerPodcastsBinding((ConstraintLayout) rootView,
                    fragmentFullPlayerPodcastsContainerInfo, fragmentFullPlayerSeekbarProgress,
                    playerBtnShare, playerBtnTempContainer, playerContainerBackRadio,
                    playerContainerBottomBtn, playerContainerMore, playerContainerPlay,
                    playerContainerRoot, playerImgBackRadio, playerImgCover, playerImgForward,
                    playerImgHidePlayer, playerImgMore, playerImgPlayPause, playerImgRewind,
                    playerImgShare, playerImgTemp, playerLabelBackRadio, playerLabelInfo,
                    playerLabelPreTitle, playerLabelSubTitle, playerLabelTemp, playerLabelTimeEnd,
                    playerLabelTimeInit, playerLabelTitle, playerPbPreparingSong, playerSpaceTemp,
                    playerViewTempDot);
        }
        // Turns the numeric ID into its full resource name, so the message identifies the missing
        // view; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is bound on this path, so a layout edit that drops or renames any ID above makes
        // every call to bind fail at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
