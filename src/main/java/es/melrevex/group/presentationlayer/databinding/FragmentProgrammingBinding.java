/*
 * Wraps the fragment_programming layout in an object holding typed references to its week tab
 * strip, its seven day tabs, a pager, a loading spinner and the tab container. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing view to bind. Both
 * paths end in bind, which looks up every required child once and fails fast if any is missing.
 * After that, the public final fields give direct access without further lookups, and getRoot
 * returns the top view to give to the hosting fragment or parent.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;

/**
 * The constructor is private, so instances come only from bind, and each field is then set to a
 * non-null view found in the layout.
 */
public final class FragmentProgrammingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentProgrammingContainerTabs;

  @NonNull
  public final ProgressBar fragmentProgrammingPbLoading;

  @NonNull
  public final TabItem fragmentProgrammingTabFriday;

  @NonNull
  public final TabItem fragmentProgrammingTabMonday;

  @NonNull
  public final TabItem fragmentProgrammingTabSaturday;

  @NonNull
  public final TabItem fragmentProgrammingTabSunday;

  @NonNull
  public final TabItem fragmentProgrammingTabThursday;

  @NonNull
  public final TabItem fragmentProgrammingTabTuesday;

  @NonNull
  public final TabItem fragmentProgrammingTabWednesday;

  @NonNull
  public final TabLayout fragmentProgrammingTablayoutWeek;

  @NonNull
  public final ViewPager fragmentProgrammingViewpager;

  /**
   * This is not a separate child: bind assigns the same root view object here, so this field and
   * getRoot return one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  private FragmentProgrammingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentProgrammingContainerTabs,
      @NonNull ProgressBar fragmentProgrammingPbLoading,
      @NonNull TabItem fragmentProgrammingTabFriday, @NonNull TabItem fragmentProgrammingTabMonday,
      @NonNull TabItem fragmentProgrammingTabSaturday,
      @NonNull TabItem fragmentProgrammingTabSunday,
      @NonNull TabItem fragmentProgrammingTabThursday,
      @NonNull TabItem fragmentProgrammingTabTuesday,
      @NonNull TabItem fragmentProgrammingTabWednesday,
      @NonNull TabLayout fragmentProgrammingTablayoutWeek,
      @NonNull ViewPager fragmentProgrammingViewpager, @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.fragmentProgrammingContainerTabs = fragmentProgrammingContainerTabs;
    this.fragmentProgrammingPbLoading = fragmentProgrammingPbLoading;
    this.fragmentProgrammingTabFriday = fragmentProgrammingTabFriday;
    this.fragmentProgrammingTabMonday = fragmentProgrammingTabMonday;
    this.fragmentProgrammingTabSaturday = fragmentProgrammingTabSaturday;
    this.fragmentProgrammingTabSunday = fragmentProgrammingTabSunday;
    this.fragmentProgrammingTabThursday = fragmentProgrammingTabThursday;
    this.fragmentProgrammingTabTuesday = fragmentProgrammingTabTuesday;
    this.fragmentProgrammingTabWednesday = fragmentProgrammingTabWednesday;
    this.fragmentProgrammingTablayoutWeek = fragmentProgrammingTablayoutWeek;
    this.fragmentProgrammingViewpager = fragmentProgrammingViewpager;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so no parent layout parameters are applied and the
    // new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because LayoutInflater would
    // otherwise return the parent instead of the layout's own root, and bind needs that root.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_programming, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so the caller must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgrammingBinding bind(@NonNull View rootView) {
    // Holds the resource id of the view currently being looked up, so that after a break it still
    // names the first child that was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null result, and the later ids
    // are not checked. For example, if the Friday tab is absent, id still equals
    // R.id.fragment_programming__tab__friday when control reaches the error message below.
    missingId: {
      id = R.id.fragment_programming__container__tabs;
      LinearLayout fragmentProgrammingContainerTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingContainerTabs == null) {
        break missingId;
      }

      id = R.id.fragment_programming__pb__loading;
      ProgressBar fragmentProgrammingPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tab__friday;
      TabItem fragmentProgrammingTabFriday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTabFriday == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tab__monday;
      TabItem fragmentProgrammingTabMonday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTabMonday == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tab__saturday;
      TabItem fragmentProgrammingTabSaturday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTabSaturday == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tab__sunday;
      TabItem fragmentProgrammingTabSunday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTabSunday == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tab__thursday;
      TabItem fragmentProgrammingTabThursday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTabThursday == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tab__tuesday;
      TabItem fragmentProgrammingTabTuesday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTabTuesday == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tab__wednesday;
      TabItem fragmentProgrammingTabWednesday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTabWednesday == null) {
        break missingId;
      }

      id = R.id.fragment_programming__tablayout__week;
      TabLayout fragmentProgrammingTablayoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingTablayoutWeek == null) {
        break missingId;
      }

      id = R.id.fragment_programming__viewpager;
      ViewPager fragmentProgrammingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgrammingViewpager == null) {
        break missingId;
      }

      // The root itself serves as linearLayout2. It is cast rather than looked up, and a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      return new FragmentProgrammingBinding((ConstraintLayout) rootView,
          fragmentProgrammingContainerTabs, fragmentProgrammingPbLoading,
          fragmentProgrammingTabFriday, fragmentProgrammingTabMonday,
          fragmentProgrammingTabSaturday, fragmentProgrammingTabSunday,
          fragmentProgrammingTabThursday, fragmentProgrammingTabTuesday,
          fragmentProgrammingTabWednesday, fragmentProgrammingTablayoutWeek,
          fragmentProgrammingViewpager, linearLayout2);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
