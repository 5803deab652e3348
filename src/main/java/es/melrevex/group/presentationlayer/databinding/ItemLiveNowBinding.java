/*
 * Wraps the item_live_now layout in an object with typed, non-null fields for its ConstraintLayout
 * root, listen button, live image, subtitle and title. Callers either inflate through inflate,
 * which funnels into bind, or call bind on a root they already have. bind stops at the first child
 * it cannot find and throws a NullPointerException naming that ID instead of returning a partly
 * filled binding. The four IDs it looks up are the same four that ItemLiveAudioBinding uses
 * against its own layout.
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

public final class ItemLiveNowBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemLiveNowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent is passed only for layout parameters. addView
    // below adds root exactly once when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_live_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run button, image, subtitle, title. id is updated before each lookup, so the throw
    // after this block reports whichever one failed; a missing title, for example, gives
    // item_live_now__label__title.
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

      return new ItemLiveNowBinding((ConstraintLayout) rootView, itemLiveNowBtnListen,
          itemLiveNowImgLive, itemLiveNowLabelSubtitle, itemLiveNowLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
