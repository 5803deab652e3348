/*
 * Gives typed access to the fragment_tabs_info layout: a loading ProgressBar, a Material TabLayout
 * and a ViewPager under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the three children in order and fails on the first one absent. Linking the
 * TabLayout to the ViewPager is left to the code that holds the binding; nothing here connects
 * them.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;

public final class FragmentTabsInfoBinding implements ViewBinding {
  /**
   * Exposed by getRoot. It is cast to ConstraintLayout in bind, so the layout's root must be of
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fragmentTabsPbLoading;

  @NonNull
  public final TabLayout fragmentTabsTabContainer;

  @NonNull
  public final ViewPager fragmentTabsVpContent;

  private FragmentTabsInfoBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ProgressBar fragmentTabsPbLoading,
                                  @NonNull TabLayout fragmentTabsTabContainer,
                                  @NonNull ViewPager fragmentTabsVpContent) {
    this.rootView = rootView;
    this.fragmentTabsPbLoading = fragmentTabsPbLoading;
    this.fragmentTabsTabContainer = fragmentTabsTabContainer;
    this.fragmentTabsVpContent = fragmentTabsVpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so bind receives the layout root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tabs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ProgressBar, TabLayout, ViewPager. id is updated before each lookup, so a break
    // leaves it pointing at the child that was not found.
    missingId: {
      id = R.id.fragment_tabs__pb__loading;
      ProgressBar fragmentTabsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabsPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_tabs__tab__container;
      TabLayout fragmentTabsTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabsTabContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tabs__vp__content;
      ViewPager fragmentTabsVpContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabsVpContent == null) {
        break missingId;
      }

      // Runs only after all three children were found. A root of another class makes this cast
      // throw ClassCastException.
      return new FragmentTabsInfoBinding((ConstraintLayout) rootView, fragmentTabsPbLoading,
          fragmentTabsTabContainer, fragmentTabsVpContent);
    }
    // For example, with the ProgressBar and TabLayout present but the ViewPager missing, the
    // message names the ViewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
