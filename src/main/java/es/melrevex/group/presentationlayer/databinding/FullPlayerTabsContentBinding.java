/*
 * Binds the full_player_tabs_content layout, whose LinearLayout root holds a TabLayout and a
 * CustomViewPager. inflate builds the tree and delegates to bind. bind uses the root as
 * playerContainerTabs, looks up the two children, and throws a NullPointerException naming the
 * first ID it cannot find. Otherwise it returns a binding with all three views in final public
 * fields.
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

public final class FullPlayerTabsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind uses the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout playerContainerTabs;

  @NonNull
  public final TabLayout playerTabsContent;

  /**
   * A view found under this ID must be a CustomViewPager, or the assignment from findChildViewById
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomViewPager playerVpTabs;

  private FullPlayerTabsContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerContainerTabs, @NonNull TabLayout playerTabsContent,
      @NonNull CustomViewPager playerVpTabs) {
    this.rootView = rootView;
    this.playerContainerTabs = playerContainerTabs;
    this.playerTabsContent = playerTabsContent;
    this.playerVpTabs = playerVpTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPlayerTabsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPlayerTabsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's root. Attaching with addView then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.full_player_tabs_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPlayerTabsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here before
      // the children are checked.
      LinearLayout playerContainerTabs = (LinearLayout) rootView;

      id = R.id.player__tabs__content;
      TabLayout playerTabsContent = ViewBindings.findChildViewById(rootView, id);
      if (playerTabsContent == null) {
        break missingId;
      }

      id = R.id.player__vp__tabs;
      CustomViewPager playerVpTabs = ViewBindings.findChildViewById(rootView, id);
      if (playerVpTabs == null) {
        break missingId;
      }

      return new FullPlayerTabsContentBinding((LinearLayout) rootView, playerContainerTabs,
          playerTabsContent, playerVpTabs);
    }
    // id still holds the ID whose lookup returned null, either player__tabs__content or
    // player__vp__tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
