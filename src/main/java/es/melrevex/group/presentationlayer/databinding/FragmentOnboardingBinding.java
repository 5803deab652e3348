/*
 * Binds the fragment_onboarding layout, whose FrameLayout root is also its only exposed content
 * view. There are no child lookups, so bind just checks the root for null and casts it.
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

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentOnboardingContainerContent;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentOnboardingContainerContent) {
    this.rootView = rootView;
    this.fragmentOnboardingContainerContent = fragmentOnboardingContainerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-id block. A null root is rejected here explicitly,
    // and a root that is not a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This makes fragmentOnboardingContainerContent and rootView the same object.
    FrameLayout fragmentOnboardingContainerContent = (FrameLayout) rootView;

    return new FragmentOnboardingBinding((FrameLayout) rootView,
        fragmentOnboardingContainerContent);
  }
}
