/*
 * Gives typed access to the item_live_audio layout: a ConstraintLayout root holding a button, an
 * image and two text views. The inflate methods inflate that layout and pass the root to bind;
 * bind can also wrap a root inflated elsewhere. bind checks the four children in a fixed order
 * (button, image, subtitle, title) and builds an instance only when all are present, so every
 * public field is non-null once construction succeeds. Its view IDs use the item_live_now prefix
 * and match those bound by ItemLiveNowBinding, though the layout it inflates is different.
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

public final class ItemLiveAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemLiveNowBtnListen;

  @NonNull
  public final ImageView itemLiveNowImgLive;

  @NonNull
  public final TextView itemLiveNowLabelSubtitle;

  @NonNull
  public final TextView itemLiveNowLabelTitle;

  private ItemLiveAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemLiveNowBtnListen, @NonNull ImageView itemLiveNowImgLive,
      @NonNull TextView itemLiveNowLabelSubtitle, @NonNull TextView itemLiveNowLabelTitle) {
    this.rootView = rootView;
    this.itemLiveNowBtnListen = itemLiveNowBtnListen;
    this.itemLiveNowImgLive = itemLiveNowImgLive;
    this.itemLiveNowLabelSubtitle = itemLiveNowLabelSubtitle;
    this.itemLiveNowLabelTitle = itemLiveNowLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still set to that view's ID. If the image is
    // missing, the later subtitle and title lookups are skipped and the message names
    // item_live_now__img__live.
    missingId: {
      id = R.id.item_live_now__btn__listen;
      Button itemLiveNowBtnListen = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowBtnListen == null) {
        break missingId;
      }

      id = R.id.item_live_now__img__live;
      ImageView itemLiveNowImgLive = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowImgLive == null) {
        break missingId;
      }

      id = R.id.item_live_now__label__subtitle;
      TextView itemLiveNowLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.item_live_now__label__title;
      TextView itemLiveNowLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowLabelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemLiveAudioBinding((ConstraintLayout) rootView, itemLiveNowBtnListen,
          itemLiveNowImgLive, itemLiveNowLabelSubtitle, itemLiveNowLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
