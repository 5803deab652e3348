/*
 * Holds typed references to the views of the fragment_program_details layout so callers can use
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each of the eight child views by id and passes them, with the
 * CoordinatorLayout root, to the private constructor. A binding exists only when every view was
 * found; otherwise bind throws before construction. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding class with references for the views in the FragmentProgramDetails layout.
 */
public final class FragmentProgramDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to CoordinatorLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fragmentDetailProgramAppbar;

  @NonNull
  public final CollapsingToolbarLayout fragmentDetailProgramCollapsiongToolbar;

  @NonNull
  public final TabLayout fragmentDetailProgramTabsSections;

  @NonNull
  public final ViewPager fragmentDetailProgramVpSections;

  @NonNull
  public final FrameLayout fragmentProgramDetailsPbLoading;

  @NonNull
  public final Toolbar fragmentProgramDetailsToolbar;

  @NonNull
  public final ImageView fragmentProgramDetailsToolbarBack;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsToolbarTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references as given.
   */
  private FragmentProgramDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fragmentDetailProgramAppbar,
      @NonNull CollapsingToolbarLayout fragmentDetailProgramCollapsiongToolbar,
      @NonNull TabLayout fragmentDetailProgramTabsSections,
      @NonNull ViewPager fragmentDetailProgramVpSections,
      @NonNull FrameLayout fragmentProgramDetailsPbLoading,
      @NonNull Toolbar fragmentProgramDetailsToolbar,
      @NonNull ImageView fragmentProgramDetailsToolbarBack,
      @NonNull AppCompatTextView fragmentProgramDetailsToolbarTitle) {
    this.rootView = rootView;
    this.fragmentDetailProgramAppbar = fragmentDetailProgramAppbar;
    this.fragmentDetailProgramCollapsiongToolbar = fragmentDetailProgramCollapsiongToolbar;
    this.fragmentDetailProgramTabsSections = fragmentDetailProgramTabsSections;
    this.fragmentDetailProgramVpSections = fragmentDetailProgramVpSections;
    this.fragmentProgramDetailsPbLoading = fragmentProgramDetailsPbLoading;
    this.fragmentProgramDetailsToolbar = fragmentProgramDetailsToolbar;
    this.fragmentProgramDetailsToolbarBack = fragmentProgramDetailsToolbarBack;
    this.fragmentProgramDetailsToolbarTitle = fragmentProgramDetailsToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent rather than the new root, and bind needs the root; the parent still supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_program_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call, and id always holds the last id tried. For example, if the tabs view is
    // absent, the appbar and collapsing toolbar lookups succeed, the third breaks out with id set
    // to the tabs id, and the remaining five are never searched.
    missingId: {
      id = R.id.fragment_detail_program__appbar;
      AppBarLayout fragmentDetailProgramAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramAppbar == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__collapsiong_toolbar;
      CollapsingToolbarLayout fragmentDetailProgramCollapsiongToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramCollapsiongToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__tabs__sections;
      TabLayout fragmentDetailProgramTabsSections = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramTabsSections == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__vp__sections;
      ViewPager fragmentDetailProgramVpSections = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramVpSections == null) {
        break missingId;
      }

      id = R.id.fragment_program_details__pb__loading;
      FrameLayout fragmentProgramDetailsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_program_details__toolbar;
      Toolbar fragmentProgramDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_program_details__toolbar__back;
      ImageView fragmentProgramDetailsToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsToolbarBack == null) {
        break missingId;
      }

      id = R.id.fragment_program_details__toolbar__title;
      AppCompatTextView fragmentProgramDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which is what lets the fields
      // be marked NonNull.
      return new FragmentProgramDetailsBinding((CoordinatorLayout) rootView,
          fragmentDetailProgramAppbar, fragmentDetailProgramCollapsiongToolbar,
          fragmentDetailProgramTabsSections, fragmentDetailProgramVpSections,
          fragmentProgramDetailsPbLoading, fragmentProgramDetailsToolbar,
          fragmentProgramDetailsToolbarBack, fragmentProgramDetailsToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
