/*
 * Binds the fragment_full_player_live_now layout, a LinearLayout root holding two RecyclerViews,
 * along the same inflate-then-bind path: inflate creates the views, bind looks up both lists by ID
 * and builds the binding, and getRoot returns the root. If either list is missing, bind throws a
 * NullPointerException naming that ID.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentFullPlayerLiveNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentFullPlayerLiveNowRvLive;

  @NonNull
  public final RecyclerView fragmentFullPlayerLiveNowRvNext;

  private FragmentFullPlayerLiveNowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentFullPlayerLiveNowRvLive,
      @NonNull RecyclerView fragmentFullPlayerLiveNowRvNext) {
    this.rootView = rootView;
    this.fragmentFullPlayerLiveNowRvLive = fragmentFullPlayerLiveNowRvLive;
    this.fragmentFullPlayerLiveNowRvNext = fragmentFullPlayerLiveNowRvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullPlayerLiveNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullPlayerLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the fragment_full_player binding, attachToParent true needs a non-null parent, and
    // inflating with attach false makes the call return this layout's own root.
    View root = inflater.inflate(R.layout.fragment_full_player_live_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullPlayerLiveNowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Both lookups must succeed; if the first fails, the second is never tried and only the first
    // ID is named.
    missingId: {
      id = R.id.fragment_full_player_live_now__rv__live;
      RecyclerView fragmentFullPlayerLiveNowRvLive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFullPlayerLiveNowRvLive == null) {
        break missingId;
      }

      id = R.id.fragment_full_player_live_now__rv__next;
      RecyclerView fragmentFullPlayerLiveNowRvNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFullPlayerLiveNowRvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFullPlayerLiveNowBinding((LinearLayout) rootView,
          fragmentFullPlayerLiveNowRvLive, fragmentFullPlayerLiveNowRvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
