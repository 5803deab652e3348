/*
 * Binds the live-info layout into typed fields: a ConstraintLayout with a listen button, three
 * images, five text labels and an included ripple layout. inflate builds the view tree and passes
 * it to bind, which looks up each child by id in a fixed order. It stops at the first missing
 * child and throws a NullPointerException naming it. The ripple child is itself wrapped through
 * ViewRippleSoundBinding.bind, so that nested bind runs as one step of this one.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentLiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentLiveInfoBtnListen;

  @NonNull
  public final ImageView fragmentLiveInfoImgClose;

  @NonNull
  public final ImageView fragmentLiveInfoImgHost;

  @NonNull
  public final ImageView fragmentLiveInfoImgSong;

  @NonNull
  public final TextView fragmentLiveInfoLabelLive;

  @NonNull
  public final TextView fragmentLiveInfoLabelSongArtist;

  @NonNull
  public final TextView fragmentLiveInfoLabelSongTitle;

  @NonNull
  public final TextView fragmentLiveInfoLabelSubtitle;

  @NonNull
  public final TextView fragmentLiveInfoLabelTitle;

  /**
   * Holds the result of ViewRippleSoundBinding.bind on the ripple child, not the child View
   * itself.
   */
  @NonNull
  public final ViewRippleSoundBinding fragmentLiveInfoViewRipple;

  /**
   * Five TextView and three ImageView parameters share types. Reordering them here or at the call
   * in bind would still compile but would store views in the wrong fields.
   */
  private FragmentLiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentLiveInfoBtnListen, @NonNull ImageView fragmentLiveInfoImgClose,
      @NonNull ImageView fragmentLiveInfoImgHost, @NonNull ImageView fragmentLiveInfoImgSong,
      @NonNull TextView fragmentLiveInfoLabelLive,
      @NonNull TextView fragmentLiveInfoLabelSongArtist,
      @NonNull TextView fragmentLiveInfoLabelSongTitle,
      @NonNull TextView fragmentLiveInfoLabelSubtitle, @NonNull TextView fragmentLiveInfoLabelTitle,
      @NonNull ViewRippleSoundBinding fragmentLiveInfoViewRipple) {
    this.rootView = rootView;
    this.fragmentLiveInfoBtnListen = fragmentLiveInfoBtnListen;
    this.fragmentLiveInfoImgClose = fragmentLiveInfoImgClose;
    this.fragmentLiveInfoImgHost = fragmentLiveInfoImgHost;
    this.fragmentLiveInfoImgSong = fragmentLiveInfoImgSong;
    this.fragmentLiveInfoLabelLive = fragmentLiveInfoLabelLive;
    this.fragmentLiveInfoLabelSongArtist = fragmentLiveInfoLabelSongArtist;
    this.fragmentLiveInfoLabelSongTitle = fragmentLiveInfoLabelSongTitle;
    this.fragmentLiveInfoLabelSubtitle = fragmentLiveInfoLabelSubtitle;
    this.fragmentLiveInfoLabelTitle = fragmentLiveInfoLabelTitle;
    this.fragmentLiveInfoViewRipple = fragmentLiveInfoViewRipple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ten lookups run in field order, and the block is left at the first null. For example, if
    // both the close image and the title label are absent, only the close image's id is reported,
    // because it is checked before the title.
    missingId: {
      id = R.id.fragment_live_info__btn__listen;
      Button fragmentLiveInfoBtnListen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoBtnListen == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__img__close;
      ImageView fragmentLiveInfoImgClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoImgClose == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__img__host;
      ImageView fragmentLiveInfoImgHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoImgHost == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__img__song;
      ImageView fragmentLiveInfoImgSong = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoImgSong == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__label__live;
      TextView fragmentLiveInfoLabelLive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoLabelLive == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__label__song_artist;
      TextView fragmentLiveInfoLabelSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoLabelSongArtist == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__label__song_title;
      TextView fragmentLiveInfoLabelSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoLabelSongTitle == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__label__subtitle;
      TextView fragmentLiveInfoLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__label__title;
      TextView fragmentLiveInfoLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoLabelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_live_info__view__ripple;
      // Looked up as a plain View because the nested binding works on it. A null here is reported
      // under this layout's ripple id before the nested bind is reached.
      View fragmentLiveInfoViewRipple = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveInfoViewRipple == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure thrown by the nested bind propagates
      // straight out of this method.
      ViewRippleSoundBinding binding_fragmentLiveInfoViewRipple = ViewRippleSoundBinding.bind(fragmentLiveInfoViewRipple);

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentLiveInfoBinding((ConstraintLayout) rootView, fragmentLiveInfoBtnListen,
          fragmentLiveInfoImgClose, fragmentLiveInfoImgHost, fragmentLiveInfoImgSong,
          fragmentLiveInfoLabelLive, fragmentLiveInfoLabelSongArtist, fragmentLiveInfoLabelSongTitle,
          fragmentLiveInfoLabelSubtitle, fragmentLiveInfoLabelTitle,
          binding_fragmentLiveInfoViewRipple);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
