/*
 * Gives typed access to the views of the miniplayer_view layout so callers never look them up by
 * id themselves. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up each required child by id, wraps the ripple child in its own nested binding, and passes
 * everything to the private constructor. bind also works on a tree inflated elsewhere. If any
 * required child is absent, no binding is returned and the exception names the first missing id.
 * Every field is final and set once, from the tree as it was when bind ran.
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
 * A view binding for the miniplayer_view layout.
 * <p>
 * This class implements the {@link ViewBinding} interface and provides access to the views in the mini player view.
 */
public final class MiniplayerViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as miniPlayerContainerRoot,
   * because bind fills both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout miniPlayerContainerDelay;

  @NonNull
  public final FrameLayout miniPlayerContainerPlay;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it and getRoot() return one
   * view.
   */
  @NonNull
  public final ConstraintLayout miniPlayerContainerRoot;

  @NonNull
  public final LinearLayout miniPlayerContainerSong;

  @NonNull
  public final ImageView miniPlayerImgCover;

  @NonNull
  public final ImageView miniPlayerImgDelay;

  @NonNull
  public final ImageView miniPlayerImgPlayPause;

  @NonNull
  public final ImageView miniPlayerImgSong;

  @NonNull
  public final TextView miniPlayerLabelSong;

  @NonNull
  public final AppCompatTextView miniPlayerLabelSubTitle;

  @NonNull
  public final AppCompatTextView miniPlayerLabelTitle;

  @NonNull
  public final ProgressBar miniPlayerPbPreparingSong;

  @NonNull
  public final AppCompatSeekBar miniPlayerSeekbar;

  @NonNull
  public final Space miniPlayerSpaceDelay;

  @NonNull
  public final View miniPlayerViewDelayDot;

  /**
   * Holds the nested binding for the included ripple layout rather than the raw view, so that
   * layout's children are reached through its fields.
   */
  @NonNull
  public final ViewRippleSoundBinding miniPlayerViewRipple;

  @NonNull
  public final LinearLayout playerContainerBackRadio;

  @NonNull
  public final ImageView playerImgBackRadio;

  @NonNull
  public final TextView playerLabelBackRadio;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null
   * before calling it.
   */
  private MiniplayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout miniPlayerContainerDelay, @NonNull FrameLayout miniPlayerContainerPlay,
      @NonNull ConstraintLayout miniPlayerContainerRoot,
      @NonNull LinearLayout miniPlayerContainerSong, @NonNull ImageView miniPlayerImgCover,
      @NonNull ImageView miniPlayerImgDelay, @NonNull ImageView miniPlayerImgPlayPause,
      @NonNull ImageView miniPlayerImgSong, @NonNull TextView miniPlayerLabelSong,
      @NonNull AppCompatTextView miniPlayerLabelSubTitle,
      @NonNull AppCompatTextView miniPlayerLabelTitle,
      @NonNull ProgressBar miniPlayerPbPreparingSong, @NonNull AppCompatSeekBar miniPlayerSeekbar,
      @NonNull Space miniPlayerSpaceDelay, @NonNull View miniPlayerViewDelayDot,
      @NonNull ViewRippleSoundBinding miniPlayerViewRipple,
      @NonNull LinearLayout playerContainerBackRadio, @NonNull ImageView playerImgBackRadio,
      @NonNull TextView playerLabelBackRadio) {
    this.rootView = rootView;
    this.miniPlayerContainerDelay = miniPlayerContainerDelay;
    this.miniPlayerContainerPlay = miniPlayerContainerPlay;
    this.miniPlayerContainerRoot = miniPlayerContainerRoot;
    this.miniPlayerContainerSong = miniPlayerContainerSong;
    this.miniPlayerImgCover = miniPlayerImgCover;
    this.miniPlayerImgDelay = miniPlayerImgDelay;
    this.miniPlayerImgPlayPause = miniPlayerImgPlayPause;
    this.miniPlayerImgSong = miniPlayerImgSong;
    this.miniPlayerLabelSong = miniPlayerLabelSong;
    this.miniPlayerLabelSubTitle = miniPlayerLabelSubTitle;
    this.miniPlayerLabelTitle = miniPlayerLabelTitle;
    this.miniPlayerPbPreparingSong = miniPlayerPbPreparingSong;
    this.miniPlayerSeekbar = miniPlayerSeekbar;
    this.miniPlayerSpaceDelay = miniPlayerSpaceDelay;
    this.miniPlayerViewDelayDot = miniPlayerViewDelayDot;
    this.miniPlayerViewRipple = miniPlayerViewRipple;
    this.playerContainerBackRadio = playerContainerBackRadio;
    this.playerImgBackRadio = playerImgBackRadio;
    this.playerLabelBackRadio = playerLabelBackRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniplayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from XML have no container to build
    // LayoutParams from; use the three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniplayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies LayoutParams; attaching here would make the
    // inflater return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.miniplayer_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, and bind only reads the tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniplayerViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it still names the
    // exact view that was not found.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with a single
    // break, instead of repeating the throw after each check.
    missingId:
    {
      id = R.id.mini_player__container__delay;
      // ViewBindings.findChildViewById searches the descendants of rootView and skips rootView
      // itself; null means the tree has no such descendant.
      FrameLayout miniPlayerContainerDelay = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainerDelay == null) {
        break missingId;
      }

      id = R.id.mini_player__container_play;
      FrameLayout miniPlayerContainerPlay = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainerPlay == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup; the cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      ConstraintLayout miniPlayerContainerRoot = (ConstraintLayout) rootView;

      id = R.id.mini_player__container__song;
      LinearLayout miniPlayerContainerSong = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainerSong == null) {
        break missingId;
      }

      id = R.id.mini_player__img__cover;
      ImageView miniPlayerImgCover = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerImgCover == null) {
        break missingId;
      }

      id = R.id.mini_player__img__delay;
      ImageView miniPlayerImgDelay = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerImgDelay == null) {
        break missingId;
      }

      id = R.id.mini_player__img__play_pause;
      ImageView miniPlayerImgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerImgPlayPause == null) {
        break missingId;
      }

      id = R.id.mini_player__img__song;
      ImageView miniPlayerImgSong = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerImgSong == null) {
        break missingId;
      }

      id = R.id.mini_player__label__song;
      TextView miniPlayerLabelSong = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerLabelSong == null) {
        break missingId;
      }

      id = R.id.mini_player__label__sub_title;
      AppCompatTextView miniPlayerLabelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerLabelSubTitle == null) {
        break missingId;
      }

      id = R.id.mini_player__label__title;
      AppCompatTextView miniPlayerLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerLabelTitle == null) {
        break missingId;
      }

      id = R.id.mini_player__pb__preparing_song;
      ProgressBar miniPlayerPbPreparingSong = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPbPreparingSong == null) {
        break missingId;
      }

      id = R.id.mini_player__seekbar;
      AppCompatSeekBar miniPlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerSeekbar == null) {
        break missingId;
      }

      id = R.id.mini_player__space__delay;
      Space miniPlayerSpaceDelay = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerSpaceDelay == null) {
        break missingId;
      }

      id = R.id.mini_player__view__delay_dot;
      View miniPlayerViewDelayDot = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerViewDelayDot == null) {
        break missingId;
      }

      id = R.id.mini_player__view__ripple;
      // Fetched as a plain View because only the nested binding below needs the concrete types
      // inside the included layout.
      View miniPlayerViewRipple = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerViewRipple == null) {
        break missingId;
      }
      // Stores the nested binding built from the found view, not the view itself, and this step
      // comes before the back-radio lookups that follow.
      ViewRippleSoundBinding binding_miniPlayerViewRipple = ViewRippleSoundBinding.bind(miniPlayerViewRipple);

      id = R.id.player__container__back_radio;
      LinearLayout playerContainerBackRadio = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerBackRadio == null) {
        break missingId;
      }

      id = R.id.player__img__back_radio;
      ImageView playerImgBackRadio = ViewBindings.findChildViewById(rootView, id);
      if (playerImgBackRadio == null) {
        break missingId;
      }

      id = R.id.player__label__back_radio;
      TextView playerLabelBackRadio = ViewBindings.findChildViewById(rootView, id);
      if (playerLabelBackRadio == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast matches the one made
      // for miniPlayerContainerRoot, so both fields share one view.
      return new MiniplayerViewBinding((ConstraintLayout) rootView, miniPlayerContainerDelay,
          miniPlayerContainerPlay, miniPlayerContainerRoot, miniPlayerContainerSong,
          miniPlayerImgCover, miniPlayerImgDelay, miniPlayerImgPlayPause, miniPlayerImgSong,
          miniPlayerLabelSong, miniPlayerLabelSubTitle, miniPlayerLabelTitle,
          miniPlayerPbPreparingSong, miniPlayerSeekbar, miniPlayerSpaceDelay, miniPlayerViewDelayDot,
          binding_miniPlayerViewRipple, playerContainerBackRadio, playerImgBackRadio,
          playerLabelBackRadio);
    }
    // Example: if the first four lookups succeed and mini_player__img__delay is absent, id still
    // holds that id at the break, and getResourceName turns it into a readable package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reaches callers of bind and of both inflate overloads, since each
    // inflate ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
