/*
 * Binds the fragment_full_player layout to typed fields: inflate turns the layout resource into
 * views and passes its root to bind, which looks up each required child by ID, wraps five included
 * sub-layouts in their own binding classes and hands everything to the private constructor. The
 * resulting object holds only final references, so callers read views through its public fields
 * and get the layout root from getRoot. bind is the one place where lookups happen, and it either
 * returns a fully populated binding or throws a NullPointerException naming the first ID it could
 * not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is set once
 * there and never reassigned.
 */
public final class FragmentFullPlayerBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot so the ViewBinding contract
   * returns the concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentFullPlayerContainerGradient;

  @NonNull
  public final AppCompatSeekBar fragmentFullPlayerSeekbarProgress;

  /**
   * Holds the binding object that bind builds from the included view with
   * FullPlayerBottomPlayBinding.bind, not the included view itself.
   */
  @NonNull
  public final FullPlayerBottomPlayBinding fullPlayerContainerBottomPlay;

  /**
   * Like the field above, a nested binding built by FullPlayerTabsContentBinding.bind from the
   * view with ID include2.
   */
  @NonNull
  public final FullPlayerTabsContentBinding include2;

  @NonNull
  public final FrameLayout playerBtnDelay;

  @NonNull
  public final LinearLayout playerBtnShare;

  @NonNull
  public final ConstraintLayout playerBtnTempContainer;

  @NonNull
  public final LinearLayout playerContainerBackRadio;

  @NonNull
  public final LinearLayout playerContainerBroadcast;

  @NonNull
  public final LinearLayout playerContainerLives;

  @NonNull
  public final LinearLayout playerContainerLivesOne;

  @NonNull
  public final ConstraintLayout playerContainerRoot;

  @NonNull
  public final ImageView playerImgCover;

  @NonNull
  public final ImageView playerImgDelay;

  @NonNull
  public final ImageView playerImgGroup;

  @NonNull
  public final ImageView playerImgHidePlayer;

  @NonNull
  public final ImageView playerImgTemp;

  @NonNull
  public final TextView playerLabelBackRadio;

  @NonNull
  public final TextView playerLabelBroadcast;

  @NonNull
  public final AppCompatTextView playerLabelInfo;

  @NonNull
  public final AppCompatTextView playerLabelPreTitle;

  @NonNull
  public final AppCompatTextView playerLabelPreTitleOneLive;

  @NonNull
  public final AppCompatTextView playerLabelSubTitle;

  @NonNull
  public final AppCompatTextView playerLabelSubTitleSong;

  @NonNull
  public final AppCompatTextView playerLabelTimeEnd;

  @NonNull
  public final AppCompatTextView playerLabelTimeInit;

  @NonNull
  public final AppCompatTextView playerLabelTitle;

  @NonNull
  public final AppCompatTextView playerLabelTitleSong;

  @NonNull
  public final Space playerSpaceDelay;

  @NonNull
  public final Space playerSpaceTemp;

  @NonNull
  public final View playerViewBg;

  @NonNull
  public final View playerViewDelayDot;

  /**
   * This field and playerViewRippleDemand share the type ViewRipplePlayerTdjBinding but wrap views
   * with different IDs, so they are two separate binding instances.
   */
  @NonNull
  public final ViewRipplePlayerTdjBinding playerViewRipple;

  @NonNull
  public final ViewRipplePlayerTdjBinding playerViewRippleDemand;

  @NonNull
  public final ViewRippleSoundBinding playerViewRippleOneLive;

  @NonNull
  public final View playerViewTempDot;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * parameter order must match the call in bind exactly: several neighbours share a type, such as
   * the five ImageView parameters, so a swap would still compile and silently bind the wrong
   * views.
   */
  private FragmentFullPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentFullPlayerContainerGradient,
      @NonNull AppCompatSeekBar fragmentFullPlayerSeekbarProgress,
      @NonNull FullPlayerBottomPlayBinding fullPlayerContainerBottomPlay,
      @NonNull FullPlayerTabsContentBinding include2,
      @NonNull FrameLayout playerBtnDelay, @NonNull LinearLayout playerBtnShare,
      @NonNull ConstraintLayout playerBtnTempContainer,
      @NonNull LinearLayout playerContainerBackRadio,
      @NonNull LinearLayout playerContainerBroadcast, @NonNull LinearLayout playerContainerLives,
      @NonNull LinearLayout playerContainerLivesOne,
      @NonNull ConstraintLayout playerContainerRoot, @NonNull ImageView playerImgCover,
      @NonNull ImageView playerImgDelay, @NonNull ImageView playerImgGroup,
      @NonNull ImageView playerImgHidePlayer, @NonNull ImageView playerImgTemp,
      @NonNull TextView playerLabelBackRadio, @NonNull TextView playerLabelBroadcast,
      @NonNull AppCompatTextView playerLabelInfo, @NonNull AppCompatTextView playerLabelPreTitle,
      @NonNull AppCompatTextView playerLabelPreTitleOneLive,
      @NonNull AppCompatTextView playerLabelSubTitle,
      @NonNull AppCompatTextView playerLabelSubTitleSong,
      @NonNull AppCompatTextView playerLabelTimeEnd,
      @NonNull AppCompatTextView playerLabelTimeInit, @NonNull AppCompatTextView playerLabelTitle,
      @NonNull AppCompatTextView playerLabelTitleSong, @NonNull Space playerSpaceDelay,
      @NonNull Space playerSpaceTemp, @NonNull View playerViewBg,
      @NonNull View playerViewDelayDot, @NonNull ViewRipplePlayerTdjBinding playerViewRipple,
      @NonNull ViewRipplePlayerTdjBinding playerViewRippleDemand,
      @NonNull ViewRippleSoundBinding playerViewRippleOneLive, @NonNull View playerViewTempDot) {
    this.rootView = rootView;
    this.fragmentFullPlayerContainerGradient = fragmentFullPlayerContainerGradient;
    this.fragmentFullPlayerSeekbarProgress = fragmentFullPlayerSeekbarProgress;
    this.fullPlayerContainerBottomPlay = fullPlayerContainerBottomPlay;
    this.include2 = include2;
    this.playerBtnDelay = playerBtnDelay;
    this.playerBtnShare = playerBtnShare;
    this.playerBtnTempContainer = playerBtnTempContainer;
    this.playerContainerBackRadio = playerContainerBackRadio;
    this.playerContainerBroadcast = playerContainerBroadcast;
    this.playerContainerLives = playerContainerLives;
    this.playerContainerLivesOne = playerContainerLivesOne;
    this.playerContainerRoot = playerContainerRoot;
    this.playerImgCover = playerImgCover;
    this.playerImgDelay = playerImgDelay;
    this.playerImgGroup = playerImgGroup;
    this.playerImgHidePlayer = playerImgHidePlayer;
    this.playerImgTemp = playerImgTemp;
    this.playerLabelBackRadio = playerLabelBackRadio;
    this.playerLabelBroadcast = playerLabelBroadcast;
    this.playerLabelInfo = playerLabelInfo;
    this.playerLabelPreTitle = playerLabelPreTitle;
    this.playerLabelPreTitleOneLive = playerLabelPreTitleOneLive;
    this.playerLabelSubTitle = playerLabelSubTitle;
    this.playerLabelSubTitleSong = playerLabelSubTitleSong;
    this.playerLabelTimeEnd = playerLabelTimeEnd;
    this.playerLabelTimeInit = playerLabelTimeInit;
    this.playerLabelTitle = playerLabelTitle;
    this.playerLabelTitleSong = playerLabelTitleSong;
    this.playerSpaceDelay = playerSpaceDelay;
    this.playerSpaceTemp = playerSpaceTemp;
    this.playerViewBg = playerViewBg;
    this.playerViewDelayDot = playerViewDelayDot;
    this.playerViewRipple = playerViewRipple;
    this.playerViewRippleDemand = playerViewRippleDemand;
    this.playerViewRippleOneLive = playerViewRippleOneLive;
    this.playerViewTempDot = playerViewTempDot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received and cast to CoordinatorLayout.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not applied; use
   * the three-argument form when the views will go into a known ViewGroup.
   */
  @NonNull
  public static FragmentFullPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, which is what bind needs; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_full_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when it returns the views are already in parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose root is a CoordinatorLayout, not only views from
   * inflate. Lookups run in a fixed order, and the first one that returns null ends the search, so
   * only that view is reported even if later ones are also absent.
   */
  @NonNull
  public static FragmentFullPlayerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // A break out of this labeled block is the only way to reach the error path at the end; the
    // success path returns from inside it.
    missingId: {
      id = R.id.fragment_full_player__container__gradient;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID or when rootView is not a ViewGroup. The result is cast to the declared type, so a view
      // of another class carrying this ID throws ClassCastException here instead of the
      // NullPointerException below.
      FrameLayout fragmentFullPlayerContainerGradient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFullPlayerContainerGradient == null) {
        break missingId;
      }

      id = R.id.fragment_full_player__seekbar__progress;
      AppCompatSeekBar fragmentFullPlayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFullPlayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.full_player__container__bottom_play;
      // Included layouts are looked up as plain View, because only their binding class is typed.
      View fullPlayerContainerBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerContainerBottomPlay == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates directly and does not pass through the
      // labeled block's error path.
      FullPlayerBottomPlayBinding binding_fullPlayerContainerBottomPlay = FullPlayerBottomPlayBinding.bind(fullPlayerContainerBottomPlay);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      FullPlayerTabsContentBinding binding_include2 = FullPlayerTabsContentBinding.bind(include2);

      id = R.id.player__btn__delay;
      FrameLayout playerBtnDelay = ViewBindings.findChildViewById(rootView, id);
      if (playerBtnDelay == null) {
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

      id = R.id.player__container__broadcast;
      LinearLayout playerContainerBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerBroadcast == null) {
        break missingId;
      }

      id = R.id.player__container__lives;
      LinearLayout playerContainerLives = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerLives == null) {
        break missingId;
      }

      id = R.id.player__container__lives_one;
      LinearLayout playerContainerLivesOne = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerLivesOne == null) {
        break missingId;
      }

      id = R.id.player__container__root;
      ConstraintLayout playerContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerRoot == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id still holds R.id.player__img__cover, the break
      // skips every later lookup, and the message below ends with that ID's resource name.
      id = R.id.player__img__cover;
      ImageView playerImgCover = ViewBindings.findChildViewById(rootView, id);
      if (playerImgCover == null) {
        break missingId;
      }

      id = R.id.player__img__delay;
      ImageView playerImgDelay = ViewBindings.findChildViewById(rootView, id);
      if (playerImgDelay == null) {
        break missingId;
      }

      id = R.id.player__img__group;
      ImageView playerImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerImgGroup == null) {
        break missingId;
      }

      id = R.id.player__img__hide_player;
      ImageView playerImgHidePlayer = ViewBindings.findChildViewById(rootView, id);
      if (playerImgHidePlayer == null) {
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

      id = R.id.player__label__broadcast;
      TextView playerLabelBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (playerLabelBroadcast == null) {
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

      id = R.id.player__label__pre_title_one_live;
      AppCompatTextView playerLabelPreTitleOneLive = ViewBindings.findChildViewById(rootView, id);
      if (playerLabelPreTitleOneLive == null) {
        break missingId;
      }

      id = R.id.player__label__sub_title;
      AppCompatTextView playerLabelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerLabelSubTitle == null) {
        break missingId;
      }

      id = R.id.player__label__sub_title_song;
      AppCompatTextView playerLabelSubTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (playerLabelSubTitleSong == null) {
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

      id = R.id.player__label__title_song;
      AppCompatTextView playerLabelTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (playerLabelTitleSong == null) {
        break missingId;
      }

      id = R.id.player__space__delay;
      Space playerSpaceDelay = ViewBindings.findChildViewById(rootView, id);
      if (playerSpaceDelay == null) {
        break missingId;
      }

      id = R.id.player__space__temp;
      Space playerSpaceTemp = ViewBindings.findChildViewById(rootView, id);
      if (playerSpaceTemp == null) {
        break missingId;
      }

      id = R.id.player__view__bg;
      View playerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (playerViewBg == null) {
        break missingId;
      }

      id = R.id.player__view__delay_dot;
      View playerViewDelayDot = ViewBindings.findChildViewById(rootView, id);
      if (playerViewDelayDot == null) {
        break missingId;
      }

      id = R.id.player__view__ripple;
      View playerViewRipple = ViewBindings.findChildViewById(rootView, id);
      if (playerViewRipple == null) {
        break missingId;
      }
      // Each ripple view gets its own bind call; the two ViewRipplePlayerTdjBinding results are
      // independent even though their class is the same.
      ViewRipplePlayerTdjBinding binding_playerViewRipple = ViewRipplePlayerTdjBinding.bind(playerViewRipple);

      id = R.id.player__view__ripple_demand;
      View playerViewRippleDemand = ViewBindings.findChildViewById(rootView, id);
      if (playerViewRippleDemand == null) {
        break missingId;
      }
      ViewRipplePlayerTdjBinding binding_playerViewRippleDemand = ViewRipplePlayerTdjBinding.bind(playerViewRippleDemand);

      id = R.id.player__view__ripple_one_live;
      View playerViewRippleOneLive = ViewBindings.findChildViewById(rootView, id);
      if (playerViewRippleOneLive == null) {
        break missingId;
      }
      ViewRippleSoundBinding binding_playerViewRippleOneLive = ViewRippleSoundBinding.bind(playerViewRippleOneLive);

      id = R.id.player__view__temp_dot;
      View playerViewTempDot = ViewBindings.findChildViewById(rootView, id);
      if (playerViewTempDot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentFullPlayerBinding((CoordinatorLayout) rootView,
          fragmentFullPlayerContainerGradient, fragmentFullPlayerSeekbarProgress,
          binding_fullPlayerContainerBottomPlay, binding_include2, playerBtnDelay, playerBtnShare,
          playerBtnTempContainer, playerContainerBackRadio, playerContainerBroadcast,
          playerContainerLives, playerContainerLivesOne, playerContainerRoot, playerImgCover,
          playerImgDelay, playerImgGroup, playerImgHidePlayer, playerImgTemp, playerLabelBackRadio,
          playerLabelBroadcast, playerLabelInfo, playerLabelPreTitle, playerLabelPreTitleOneLive,
          playerLabelSubTitle, playerLabelSubTitleSong, playerLabelTimeEnd, playerLabelTimeInit,
          playerLabelTitle, playerLabelTitleSong, playerSpaceDelay, playerSpaceTemp, playerViewBg,
          playerViewDelayDot, binding_playerViewRipple, binding_playerViewRippleDemand,
          binding_playerViewRippleOneLive, playerViewTempDot);
    }
    // getResourceName gives the full package:type/entry form of the ID that was being looked up
    // when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing required view as a NullPointerException, so bind never returns null or a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
