/*
 * Binds the more-streamings layout into typed fields: a ConstraintLayout root with a live-count
 * container, a close image, a live-count label, an included ripple layout and a RecyclerView.
 * inflate builds the tree from the layout and hands it to bind. bind looks up the children by id
 * in order and wraps the ripple child in ViewRippleSoundBinding. It throws a NullPointerException
 * naming the first id it cannot find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentLiveMoreStreamingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemLiveNowContainerLiveCount;

  @NonNull
  public final ConstraintLayout itemLiveNowContainerRoot;

  @NonNull
  public final ImageView itemLiveNowImgClose;

  @NonNull
  public final TextView itemLiveNowLabelLiveCount;

  @NonNull
  public final ViewRippleSoundBinding itemLiveNowRipple;

  @NonNull
  public final RecyclerView itemLiveNowRvContent;

  private FragmentLiveMoreStreamingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemLiveNowContainerLiveCount,
      @NonNull ConstraintLayout itemLiveNowContainerRoot,
      @NonNull ImageView itemLiveNowImgClose, @NonNull TextView itemLiveNowLabelLiveCount,
      @NonNull ViewRippleSoundBinding itemLiveNowRipple,
      @NonNull RecyclerView itemLiveNowRvContent) {
    this.rootView = rootView;
    this.itemLiveNowContainerLiveCount = itemLiveNowContainerLiveCount;
    this.itemLiveNowContainerRoot = itemLiveNowContainerRoot;
    this.itemLiveNowImgClose = itemLiveNowImgClose;
    this.itemLiveNowLabelLiveCount = itemLiveNowLabelLiveCount;
    this.itemLiveNowRipple = itemLiveNowRipple;
    this.itemLiveNowRvContent = itemLiveNowRvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMoreStreamingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMoreStreamingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_more_streamings, parent, false);
    // Attaching happens only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMoreStreamingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_live_now__container__live_count;
      LinearLayout itemLiveNowContainerLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowContainerLiveCount == null) {
        break missingId;
      }

      // No lookup here: itemLiveNowContainerRoot is the root itself, so it is the same object
      // getRoot returns. A root that is not a ConstraintLayout fails with ClassCastException, not
      // with the missing-view error.
      ConstraintLayout itemLiveNowContainerRoot = (ConstraintLayout) rootView;

      id = R.id.item_live_now__img__close;
      ImageView itemLiveNowImgClose = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowImgClose == null) {
        break missingId;
      }

      id = R.id.item_live_now__label__live_count;
      TextView itemLiveNowLabelLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowLabelLiveCount == null) {
        break missingId;
      }

      id = R.id.item_live_now__ripple;
      // Fetched as a plain View so it can be handed to the nested binding. A null here is reported
      // under this layout's ripple id.
      View itemLiveNowRipple = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowRipple == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup. Any failure inside it therefore
      // surfaces first, even when the RecyclerView is also missing.
      ViewRippleSoundBinding binding_itemLiveNowRipple = ViewRippleSoundBinding.bind(itemLiveNowRipple);

      // Checked last. If this is the only absent view, id still holds this value when the block is
      // left, and the message names it.
      id = R.id.item_live_now__rv__content;
      RecyclerView itemLiveNowRvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowRvContent == null) {
        break missingId;
      }

      return new FragmentLiveMoreStreamingsBinding((ConstraintLayout) rootView,
          itemLiveNowContainerLiveCount, itemLiveNowContainerRoot, itemLiveNowImgClose,
          itemLiveNowLabelLiveCount, binding_itemLiveNowRipple, itemLiveNowRvContent);
    }
    // Reports the id of whichever lookup failed first, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
