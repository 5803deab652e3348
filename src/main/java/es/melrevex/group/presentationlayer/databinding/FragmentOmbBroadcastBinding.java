/*
 * Binds the fragment_omb_broadcast layout, whose LinearLayout root holds a FrameLayout container
 * and a TextView label. inflate creates the layout, and bind fetches both children by id,
 * returning the binding only when both exist.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentOmbBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentOmbBroadcastContainerListBroadcast;

  @NonNull
  public final TextView fragmentOmbBroadcastLabelBroadcasts;

  private FragmentOmbBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentOmbBroadcastContainerListBroadcast,
      @NonNull TextView fragmentOmbBroadcastLabelBroadcasts) {
    this.rootView = rootView;
    this.fragmentOmbBroadcastContainerListBroadcast = fragmentOmbBroadcastContainerListBroadcast;
    this.fragmentOmbBroadcastLabelBroadcasts = fragmentOmbBroadcastLabelBroadcasts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmbBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmbBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_omb_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmbBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // The container is searched before the label, so when both are absent the exception names the
    // container's id. Any missing id skips the return and reaches the throw.
    missingId: {
      id = R.id.fragment_omb_broadcast__container__list_broadcast;
      FrameLayout fragmentOmbBroadcastContainerListBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOmbBroadcastContainerListBroadcast == null) {
        break missingId;
      }

      id = R.id.fragment_omb_broadcast__label__broadcasts;
      TextView fragmentOmbBroadcastLabelBroadcasts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOmbBroadcastLabelBroadcasts == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new FragmentOmbBroadcastBinding((LinearLayout) rootView,
          fragmentOmbBroadcastContainerListBroadcast, fragmentOmbBroadcastLabelBroadcasts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
