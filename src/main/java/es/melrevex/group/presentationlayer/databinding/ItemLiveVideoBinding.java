/*
 * Provides typed, non-null references to the five child views of the item_live_video layout: a
 * button, an image and three text views under a ConstraintLayout root. The inflate overloads
 * inflate that layout and delegate to bind, which also accepts a root inflated elsewhere. bind
 * resolves the children one by one in a fixed order. If any is absent, it throws a
 * NullPointerException carrying the resource name of that ID rather than returning an instance, so
 * a binding is either complete or not created at all.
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

public final class ItemLiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemLiveNowBtnSee;

  @NonNull
  public final ImageView itemLiveNowImgVideoLive;

  @NonNull
  public final TextView itemLiveNowLabelVideo;

  @NonNull
  public final TextView itemLiveNowLabelVideoDescription;

  @NonNull
  public final TextView itemLiveNowTreceLogo;

  private ItemLiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemLiveNowBtnSee, @NonNull ImageView itemLiveNowImgVideoLive,
      @NonNull TextView itemLiveNowLabelVideo,
      @NonNull TextView itemLiveNowLabelVideoDescription,
      @NonNull TextView itemLiveNowTreceLogo) {
    this.rootView = rootView;
    this.itemLiveNowBtnSee = itemLiveNowBtnSee;
    this.itemLiveNowImgVideoLive = itemLiveNowImgVideoLive;
    this.itemLiveNowLabelVideo = itemLiveNowLabelVideo;
    this.itemLiveNowLabelVideoDescription = itemLiveNowLabelVideoDescription;
    this.itemLiveNowTreceLogo = itemLiveNowTreceLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so a parent given only for layout parameters
    // is left untouched unless attachToParent is true. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, image, video label, description, logo. The first null ends the block
    // with id naming it; a missing description, for example, skips the logo lookup and the message
    // names item_live_now__label__video_description.
    missingId: {
      id = R.id.item_live_now__btn__see;
      Button itemLiveNowBtnSee = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowBtnSee == null) {
        break missingId;
      }

      id = R.id.item_live_now__img__video_live;
      ImageView itemLiveNowImgVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowImgVideoLive == null) {
        break missingId;
      }

      id = R.id.item_live_now__label__video;
      TextView itemLiveNowLabelVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowLabelVideo == null) {
        break missingId;
      }

      id = R.id.item_live_now__label__video_description;
      TextView itemLiveNowLabelVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowLabelVideoDescription == null) {
        break missingId;
      }

      id = R.id.item_live_now__trece_logo;
      TextView itemLiveNowTreceLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowTreceLogo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for anything other than a ConstraintLayout.
      return new ItemLiveVideoBinding((ConstraintLayout) rootView, itemLiveNowBtnSee,
          itemLiveNowImgVideoLive, itemLiveNowLabelVideo, itemLiveNowLabelVideoDescription,
          itemLiveNowTreceLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
