/*
 * Binds the item_detail_news_footer layout under a ConstraintLayout root: a header wrapped in its
 * own ViewHeaderRankingBinding, a TabLayout, a CustomViewPager and a WebView. inflate creates the
 * tree and calls bind. bind finds the four children in a fixed order, builds the nested binding as
 * soon as the header view is found, and returns a holder of final fields. A missing child ends
 * binding with a NullPointerException naming it.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;
import es.melrevex.group.presentationlayer.feature.player.view.adapter.CustomViewPager;

public final class ItemDetailNewsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the binding built from the header view, not as the raw view.
   */
  @NonNull
  public final ViewHeaderRankingBinding fragmentHomeLabelTheMost;

  @NonNull
  public final TabLayout fragmentHomeTabsTheMost;

  @NonNull
  public final CustomViewPager fragmentHomeVpTheMost;

  @NonNull
  public final WebView fragmentHomeWebviewMgid;

  private ItemDetailNewsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderRankingBinding fragmentHomeLabelTheMost,
      @NonNull TabLayout fragmentHomeTabsTheMost, @NonNull CustomViewPager fragmentHomeVpTheMost,
      @NonNull WebView fragmentHomeWebviewMgid) {
    this.rootView = rootView;
    this.fragmentHomeLabelTheMost = fragmentHomeLabelTheMost;
    this.fragmentHomeTabsTheMost = fragmentHomeTabsTheMost;
    this.fragmentHomeVpTheMost = fragmentHomeVpTheMost;
    this.fragmentHomeWebviewMgid = fragmentHomeWebviewMgid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches the view itself. addView follows
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_news_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_home__label__the_most;
      // The header is looked up as a plain View and passed straight to
      // ViewHeaderRankingBinding.bind, before the tabs, pager or WebView are searched for.
      View fragmentHomeLabelTheMost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLabelTheMost == null) {
        break missingId;
      }
      ViewHeaderRankingBinding binding_fragmentHomeLabelTheMost = ViewHeaderRankingBinding.bind(fragmentHomeLabelTheMost);

      // Each later lookup reassigns id first. For instance, if the tabs and pager resolve but the
      // WebView does not, the failure message names fragment_home__webview_mgid.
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

      id = R.id.fragment_home__webview_mgid;
      WebView fragmentHomeWebviewMgid = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeWebviewMgid == null) {
        break missingId;
      }

      return new ItemDetailNewsFooterBinding((ConstraintLayout) rootView,
          binding_fragmentHomeLabelTheMost, fragmentHomeTabsTheMost, fragmentHomeVpTheMost,
          fragmentHomeWebviewMgid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
