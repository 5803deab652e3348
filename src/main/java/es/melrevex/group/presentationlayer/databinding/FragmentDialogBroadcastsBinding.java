/*
 * Binds the fragment_dialog_broadcasts layout: a ConstraintLayout root holding a FrameLayout
 * container and a background View, both kept as final fields. inflate produces the tree and defers
 * to bind. bind resolves the two ids in order and returns the holder only when both are present.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentDialogBroadcastsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentDialogBroadcastsContainerListBroadcast;

  /**
   * Typed as plain View, so this field accepts whatever view class the layout places at
   * fragment_dialog_broadcasts__view__bg.
   */
  @NonNull
  public final View fragmentDialogBroadcastsViewBg;

  private FragmentDialogBroadcastsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentDialogBroadcastsContainerListBroadcast,
      @NonNull View fragmentDialogBroadcastsViewBg) {
    this.rootView = rootView;
    this.fragmentDialogBroadcastsContainerListBroadcast = fragmentDialogBroadcastsContainerListBroadcast;
    this.fragmentDialogBroadcastsViewBg = fragmentDialogBroadcastsViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBroadcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBroadcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout parameters. The addView below performs the attachment and
    // fails with a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_broadcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBroadcastsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the container is found but the background is not, id holds
    // fragment_dialog_broadcasts__view__bg when the break runs, and the exception below carries
    // that resource name.
    missingId: {
      id = R.id.fragment_dialog_broadcasts__container__list_broadcast;
      FrameLayout fragmentDialogBroadcastsContainerListBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogBroadcastsContainerListBroadcast == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_broadcasts__view__bg;
      View fragmentDialogBroadcastsViewBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogBroadcastsViewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise bind ends in
      // ClassCastException rather than the missing-id error.
      return new FragmentDialogBroadcastsBinding((ConstraintLayout) rootView,
          fragmentDialogBroadcastsContainerListBroadcast, fragmentDialogBroadcastsViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
