/*
 * Binds the full_player_bottom_play layout. inflate builds the tree and bind resolves twelve
 * descendant views by ID; the root itself also fills playerContainerBottomControls. Lookups run in
 * a fixed order, and the first ID not found ends binding with a NullPointerException that names
 * it. Otherwise the private constructor stores every reference in a final public field. Callers
 * reach the play/pause, rewind and forward images, the ProgressBar and the containers through
 * these fields, and the root through getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding class for the full_player_bottom_play layout file.
 */
public final class FullPlayerBottomPlayBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is also stored in
   * playerContainerBottomControls.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout playerBtnStreamingVideo;

  @NonNull
  public final ConstraintLayout playerBtnTempContainer;

  @NonNull
  public final LinearLayout playerContainerBottomBtn;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout playerContainerBottomControls;

  @NonNull
  public final FrameLayout playerContainerPlay;

  @NonNull
  public final ImageView playerImgForward;

  @NonNull
  public final ImageView playerImgPlayPause;

  @NonNull
  public final ImageView playerImgRewind;

  @NonNull
  public final ImageView playerImgTemp;

  @NonNull
  public final ProgressBar playerPbPreparingSong;

  @NonNull
  public final Space playerSpaceTemp;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View playerViewTempDot;

  /**
   * Also plain View; bind only requires that some view with this ID exists under the root.
   */
  @NonNull
  public final View playerViewTopPlayContainer;

  /**
   * Reached only from bind after all twelve lookups succeed, so none of the fields is null.
   */
  private FullPlayerBottomPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout playerBtnStreamingVideo,
      @NonNull ConstraintLayout playerBtnTempContainer,
      @NonNull LinearLayout playerContainerBottomBtn,
      @NonNull ConstraintLayout playerContainerBottomControls,
      @NonNull FrameLayout playerContainerPlay, @NonNull ImageView playerImgForward,
      @NonNull ImageView playerImgPlayPause, @NonNull ImageView playerImgRewind,
      @NonNull ImageView playerImgTemp, @NonNull ProgressBar playerPbPreparingSong,
      @NonNull Space playerSpaceTemp, @NonNull View playerViewTempDot,
      @NonNull View playerViewTopPlayContainer) {
    this.rootView = rootView;
    this.playerBtnStreamingVideo = playerBtnStreamingVideo;
    this.playerBtnTempContainer = playerBtnTempContainer;
    this.playerContainerBottomBtn = playerContainerBottomBtn;
    this.playerContainerBottomControls = playerContainerBottomControls;
    this.playerContainerPlay = playerContainerPlay;
    this.playerImgForward = playerImgForward;
    this.playerImgPlayPause = playerImgPlayPause;
    this.playerImgRewind = playerImgRewind;
    this.playerImgTemp = playerImgTemp;
    this.playerPbPreparingSong = playerPbPreparingSong;
    this.playerSpaceTemp = playerSpaceTemp;
    this.playerViewTempDot = playerViewTempDot;
    this.playerViewTopPlayContainer = playerViewTopPlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPlayerBottomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPlayerBottomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's root. When attachToParent is
    // true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.full_player_bottom_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPlayerBottomPlayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. After a break it names the missing view that the
    // exception below reports.
    missingId: {
      id = R.id.player__btn__streaming_video;
      LinearLayout playerBtnStreamingVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerBtnStreamingVideo == null) {
        break missingId;
      }

      id = R.id.player__btn__temp_container;
      ConstraintLayout playerBtnTempContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerBtnTempContainer == null) {
        break missingId;
      }

      id = R.id.player__container__bottom_btn;
      LinearLayout playerContainerBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerBottomBtn == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below the view it is
      // given. This cast runs before the later lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException even when a later child is missing.
      ConstraintLayout playerContainerBottomControls = (ConstraintLayout) rootView;

      id = R.id.player__container_play;
      FrameLayout playerContainerPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerPlay == null) {
        break missingId;
      }

      id = R.id.player__img__forward;
      ImageView playerImgForward = ViewBindings.findChildViewById(rootView, id);
      if (playerImgForward == null) {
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

      id = R.id.player__img__temp;
      ImageView playerImgTemp = ViewBindings.findChildViewById(rootView, id);
      if (playerImgTemp == null) {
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
      View playerViewTempDot = ViewBindings.findChildViewById(rootView, id);
      if (playerViewTempDot == null) {
        break missingId;
      }

      id = R.id.player__view__top_play_container;
      View playerViewTopPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerViewTopPlayContainer == null) {
        break missingId;
      }

      // rootView and playerContainerBottomControls are passed as the same object, so the two
      // fields refer to one view.
      return new FullPlayerBottomPlayBinding((ConstraintLayout) rootView, playerBtnStreamingVideo,
          playerBtnTempContainer, playerContainerBottomBtn, playerContainerBottomControls,
          playerContainerPlay, playerImgForward, playerImgPlayPause, playerImgRewind, playerImgTemp,
          playerPbPreparingSong, playerSpaceTemp, playerViewTempDot, playerViewTopPlayContainer);
    }
    // For example, a tree lacking the ProgressBar reaches this line with id set to
    // player__pb__preparing_song, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
