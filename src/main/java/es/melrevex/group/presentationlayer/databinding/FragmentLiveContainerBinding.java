/*
 * Binds the live container layout: a LinearLayout root plus one FrameLayout child that is looked
 * up by id. inflate builds the tree from the layout and passes it to bind, and bind can also be
 * called on an existing tree. The root is exposed twice, through getRoot and through
 * fragmentLiveContainerRoot, and both refer to the same object.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentLiveContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLiveContainerInfo;

  @NonNull
  public final LinearLayout fragmentLiveContainerRoot;

  private FragmentLiveContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentLiveContainerInfo,
      @NonNull LinearLayout fragmentLiveContainerRoot) {
    this.rootView = rootView;
    this.fragmentLiveContainerInfo = fragmentLiveContainerInfo;
    this.fragmentLiveContainerRoot = fragmentLiveContainerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveContainerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_live__container__info;
      FrameLayout fragmentLiveContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveContainerInfo == null) {
        break missingId;
      }

      // Not looked up by id: this is the root itself, cast again, so it and getRoot() return the
      // same LinearLayout.
      LinearLayout fragmentLiveContainerRoot = (LinearLayout) rootView;

      return new FragmentLiveContainerBinding((LinearLayout) rootView,
          fragmentLiveContainerInfo, fragmentLiveContainerRoot);
    }
    // Only the info container is looked up, so it is the only view this message can name.
    // getResourceName turns the int back into Android's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
