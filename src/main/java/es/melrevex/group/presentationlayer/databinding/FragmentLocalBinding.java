/*
 * Wraps the local layout, whose root is a FrameLayout, in a binding with no child lookups. getRoot
 * and fragmentLocalContainerTabs return the same root view. inflate builds the tree from the
 * layout and passes it to bind.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;

public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLocalContainerTabs;

  private FragmentLocalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLocalContainerTabs) {
    this.rootView = rootView;
    this.fragmentLocalContainerTabs = fragmentLocalContainerTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is what keeps a null root from being stored. It
    // throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout fragmentLocalContainerTabs = (FrameLayout) rootView;

    return new FragmentLocalBinding((FrameLayout) rootView, fragmentLocalContainerTabs);
  }
}
