/*
 * Binds the item_news_ranking layout: a LinearLayout root holding an included header, a TabLayout
 * and a CustomViewPager. bind looks up the three children in order. The header view is passed on
 * to ViewHeaderNewsBinding.bind, so the returned instance exposes a nested binding for it rather
 * than a plain view. Any missing id ends in a NullPointerException naming it.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;
import es.melrevex.group.presentationlayer.feature.player.view.adapter.CustomViewPager;

public final class ItemNewsRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under fragment_home__label__the_most; the header's
   * own child views are reached through it.
   */
  @NonNull
  public final ViewHeaderNewsBinding fragmentHomeLabelTheMost;

  @NonNull
  public final TabLayout fragmentHomeTabsTheMost;

  @NonNull
  public final CustomViewPager fragmentHomeVpTheMost;

  private ItemNewsRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHeaderNewsBinding fragmentHomeLabelTheMost,
      @NonNull TabLayout fragmentHomeTabsTheMost, @NonNull CustomViewPager fragmentHomeVpTheMost) {
    this.rootView = rootView;
    this.fragmentHomeLabelTheMost = fragmentHomeLabelTheMost;
    this.fragmentHomeTabsTheMost = fragmentHomeTabsTheMost;
    this.fragmentHomeVpTheMost = fragmentHomeVpTheMost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_home__label__the_most;
      // Kept as a plain View, since it is only handed to the nested bind below.
      View fragmentHomeLabelTheMost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLabelTheMost == null) {
        break missingId;
      }
      // Called before the tab and pager are looked up, so whatever ViewHeaderNewsBinding.bind does
      // with this view happens before those two ids are checked.
      ViewHeaderNewsBinding binding_fragmentHomeLabelTheMost = ViewHeaderNewsBinding.bind(fragmentHomeLabelTheMost);

      id = R.id.fragment_home_tabs__the_most;
      TabLayout fragmentHomeTabsTheMost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabsTheMost == null) {
        break missingId;
      }

      id = R.id.fragment_home__vp__the_most;
      CustomViewPager fragmentHomeVpTheMost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVpTheMost == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNewsRankingBinding((LinearLayout) rootView, binding_fragmentHomeLabelTheMost,
          fragmentHomeTabsTheMost, fragmentHomeVpTheMost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
