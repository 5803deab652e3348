/*
 * Gives the full-player screen's code typed access to the views in
 * R.layout.activity_temp_full_player. inflate builds the tree and passes it to bind. bind makes
 * fourteen child lookups in a fixed order, reuses the root as playerContainerRoot, and wraps the
 * ripple view in its own ViewRippleSoundBinding. The first lookup that finds nothing stops bind,
 * which throws a NullPointerException naming that id, so a returned binding has no null fields.
 * getRoot returns the top ConstraintLayout, which is also playerContainerRoot.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView;

public final class ActivityTempFullPlayerBinding implements ViewBinding {

    /**
     * Top of the inflated tree; it is the same object as playerContainerRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout activityTempFullPlayerContainerDelay;

    @NonNull
    public final ImageView activityTempFullPlayerImgDelay;

    @NonNull
    public final ImageView activityTempFullPlayerImgMenuNotifications;

    /**
     * Bound only by its id; this binding does nothing else with the banner, so any setup is up to
     * the caller.
     */
    @NonNull
    public final CopeAdBannerView playerAdsBannerBottom;

    @NonNull
    public final Button playerBtnDetailProgram;

    @NonNull
    public final Button playerBtnPodcast;

    @NonNull
    public final Button playerBtnPodcastExtra;

    @NonNull
    public final FrameLayout playerContainerPlay;

    /**
     * Filled from the root view, not from a lookup, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout playerContainerRoot;

    @NonNull
    public final ImageView playerImgCover;

    @NonNull
    public final ImageView playerImgPlayPause;

    @NonNull
    public final AppCompatTextView playerLabelPreTitle;

    @NonNull
    public final AppCompatTextView playerLabelTitleSong;

    @NonNull
    public final ProgressBar playerPbPreparingSong;

    /**
     * Holds a nested binding instead of a View, so callers reach the ripple layout's content
     * through that binding's own fields.
     */
    @NonNull
    public final ViewRippleSoundBinding playerViewRipple;

    /**
     * Private, so every instance comes from bind, after each argument has been checked for
     * presence.
     */
    private ActivityTempFullPlayerBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final LinearLayout activityTempFullPlayerContainerDelay,
        @NonNull final ImageView activityTempFullPlayerImgDelay,
        @NonNull final ImageView activityTempFullPlayerImgMenuNotifications,
        @NonNull final CopeAdBannerView playerAdsBannerBottom,
        @NonNull final Button playerBtnDetailProgram, @NonNull final Button playerBtnPodcast,
        @NonNull final Button playerBtnPodcastExtra,
        @NonNull final FrameLayout playerContainerPlay,
        @NonNull final ConstraintLayout playerContainerRoot, @NonNull final ImageView playerImgCover,
        @NonNull final ImageView playerImgPlayPause,
        @NonNull final AppCompatTextView playerLabelPreTitle,
        @NonNull final AppCompatTextView playerLabelTitleSong,
        @NonNull final ProgressBar playerPbPreparingSong,
        @NonNull final ViewRippleSoundBinding playerViewRipple) {
        this.rootView = rootView;
        this.activityTempFullPlayerContainerDelay = activityTempFullPlayerContainerDelay;
        this.activityTempFullPlayerImgDelay = activityTempFullPlayerImgDelay;
        this.activityTempFullPlayerImgMenuNotifications = activityTempFullPlayerImgMenuNotifications;
        this.playerAdsBannerBottom = playerAdsBannerBottom;
        this.playerBtnDetailProgram = playerBtnDetailProgram;
        this.playerBtnPodcast = playerBtnPodcast;
        this.playerBtnPodcastExtra = playerBtnPodcastExtra;
        this.playerContainerPlay = playerContainerPlay;
        this.playerContainerRoot = playerContainerRoot;
        this.playerImgCover = playerImgCover;
        this.playerImgPlayPause = playerImgPlayPause;
        this.playerLabelPreTitle = playerLabelPreTitle;
        this.playerLabelTitleSong = playerLabelTitleSong;
        this.playerPbPreparingSong = playerPbPreparingSong;
        this.playerViewRipple = playerViewRipple;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTempFullPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and no attaching, the root comes back detached and has no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityTempFullPlayerBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so parent only shapes the layout params; the addView below
        // does the attaching. attachToParent true with a null parent makes addView throw.
        final View root = inflater.inflate(R.layout.activity_temp_full_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All presence checks live in bind, so inflating fails in the same way as binding an
        // existing tree.
        return bind(root);
    }

    @NonNull
    public static ActivityTempFullPlayerBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so a missing view can be reported by resource name.
        int id;
        // Labeled block: a null result from any of the fourteen lookups breaks out to the throw
        // below, with id set to that view's id. For example, if the podcast button is missing, id
        // is R.id.player__btn__podcast, and the cover, play-pause, labels, progress bar and ripple
        // lookups never run.
        missingId: {
            id = R.id.activity_temp_full_player__container__delay;
            final LinearLayout activityTempFullPlayerContainerDelay = ViewBindings.findChildViewById(rootView, id);
            if (activityTempFullPlayerContainerDelay == null) {
                break missingId;
            }

            id = R.id.activity_temp_full_player__img__delay;
            final ImageView activityTempFullPlayerImgDelay = ViewBindings.findChildViewById(rootView, id);
            if (activityTempFullPlayerImgDelay == null) {
                break missingId;
            }

            id = R.id.activity_temp_full_player__img__menu_notifications;
            final ImageView activityTempFullPlayerImgMenuNotifications = ViewBindings.findChildViewById(rootView, id);
            if (activityTempFullPlayerImgMenuNotifications == null) {
                break missingId;
            }

            id = R.id.player__ads__banner_bottom;
            final CopeAdBannerView playerAdsBannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (playerAdsBannerBottom == null) {
                break missingId;
            }

            id = R.id.player__btn__detail_program;
            final Button playerBtnDetailProgram = ViewBindings.findChildViewById(rootView, id);
            if (playerBtnDetailProgram == null) {
                break missingId;
            }

            id = R.id.player__btn__podcast;
            final Button playerBtnPodcast = ViewBindings.findChildViewById(rootView, id);
            if (playerBtnPodcast == null) {
                break missingId;
            }

            id = R.id.player__btn__podcast_extra;
            final Button playerBtnPodcastExtra = ViewBindings.findChildViewById(rootView, id);
            if (playerBtnPodcastExtra == null) {
                break missingId;
            }

            id = R.id.player__container_play;
            final FrameLayout playerContainerPlay = ViewBindings.findChildViewById(rootView, id);
            if (playerContainerPlay == null) {
                break missingId;
            }

            // The root carries this id itself, and findChildViewById searches only descendants, so
            // the root is reused through a cast; no id is set and this step cannot break out.
            final ConstraintLayout playerContainerRoot = (ConstraintLayout) rootView;

            id = R.id.player__img__cover;
            final ImageView playerImgCover = ViewBindings.findChildViewById(rootView, id);
            if (playerImgCover == null) {
                break missingId;
            }

            id = R.id.player__img__play_pause;
            final ImageView playerImgPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (playerImgPlayPause == null) {
                break missingId;
            }

            id = R.id.player__label__pre_title;
            final AppCompatTextView playerLabelPreTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelPreTitle == null) {
                break missingId;
            }

            id = R.id.player__label__title_song;
            final AppCompatTextView playerLabelTitleSong = ViewBindings.findChildViewById(rootView, id);
            if (playerLabelTitleSong == null) {
                break missingId;
            }

            id = R.id.player__pb__preparing_song;
            final ProgressBar playerPbPreparingSong = ViewBindings.findChildViewById(rootView, id);
            if (playerPbPreparingSong == null) {
                break missingId;
            }

            id = R.id.player__view__ripple;
            // Looked up as a plain View because it is passed on to a nested binding, not stored
            // directly.
            final View playerViewRipple = ViewBindings.findChildViewById(rootView, id);
            if (playerViewRipple == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind is always given the found view.
            // Any exception it throws propagates out of this method directly and does not go
            // through the missing-id report below.
            final ViewRippleSoundBinding binding_playerViewRipple = ViewRippleSoundBinding.bind(playerViewRipple);

            // The root is passed twice, as rootView and as playerContainerRoot. The cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityTempFullPlayerBinding((ConstraintLayout) rootView,
                activityTempFullPlayerContainerDelay, activityTempFullPlayerImgDelay,
                activityTempFullPlayerImgMenuNotifications, playerAdsBannerBottom,
                playerBtnDetailProgram, playerBtnPodcast, playerBtnPodcastExtra, playerContainerPlay,
                playerContainerRoot, playerImgCover, playerImgPlayPause, playerLabelPreTitle,
                playerLabelTitleSong, playerPbPreparingSong, binding_playerViewRipple);
        }
        // getResourceName gives the "package:type/entry" form, so the message identifies which of
        // the fifteen checks in this method failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
