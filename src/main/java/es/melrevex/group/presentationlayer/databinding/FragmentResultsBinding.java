/*
 * Gives typed access to the views of the fragment_results layout: a league button, a loading
 * spinner, a TabLayout, a banner view and a ViewPager under a LinearLayout root. Both inflate
 * overloads feed the inflated root to bind. bind resolves the five children by id in a fixed order
 * and either builds the binding or throws an exception naming the first id it could not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView;

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentResultsBtnLeague;

  @NonNull
  public final ProgressBar fragmentResultsPbLoading;

  @NonNull
  public final TabLayout fragmentResultsTablayout;

  /**
   * This is typed as the project's own banner view class from the utils package, so the view with
   * this id in the layout must be of that class, or the lookup's assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final CopeAdBannerView fragmentResultsViewAdsBanner;

  @NonNull
  public final ViewPager fragmentResultsViewpager;

  private FragmentResultsBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentResultsBtnLeague, @NonNull ProgressBar fragmentResultsPbLoading,
      @NonNull TabLayout fragmentResultsTablayout,
      @NonNull CopeAdBannerView fragmentResultsViewAdsBanner,
      @NonNull ViewPager fragmentResultsViewpager) {
    this.rootView = rootView;
    this.fragmentResultsBtnLeague = fragmentResultsBtnLeague;
    this.fragmentResultsPbLoading = fragmentResultsPbLoading;
    this.fragmentResultsTablayout = fragmentResultsTablayout;
    this.fragmentResultsViewAdsBanner = fragmentResultsViewAdsBanner;
    this.fragmentResultsViewpager = fragmentResultsViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root, not the parent. When
    // attaching is requested, it happens in a separate addView call.
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the error path, leaving id set to the missing id; ids
    // after it are never searched.
    missingId: {
      id = R.id.fragment_results__btn__league;
      Button fragmentResultsBtnLeague = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsBtnLeague == null) {
        break missingId;
      }

      id = R.id.fragment_results__pb__loading;
      ProgressBar fragmentResultsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_results__tablayout;
      TabLayout fragmentResultsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsTablayout == null) {
        break missingId;
      }

      id = R.id.fragment_results__view__ads_banner;
      CopeAdBannerView fragmentResultsViewAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsViewAdsBanner == null) {
        break missingId;
      }

      id = R.id.fragment_results__viewpager;
      ViewPager fragmentResultsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsViewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is cast to LinearLayout,
      // matching what getRoot returns.
      return new FragmentResultsBinding((LinearLayout) rootView, fragmentResultsBtnLeague,
          fragmentResultsPbLoading, fragmentResultsTablayout, fragmentResultsViewAdsBanner,
          fragmentResultsViewpager);
    }
    // Resolves the integer id to its resource name so the NullPointerException message identifies
    // the missing view, for example one ending in id/fragment_results__tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
