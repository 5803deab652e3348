/*
 * Binds the fragment_your_church layout, whose ConstraintLayout root holds two TabItem views, a
 * TabLayout and a ViewPager. inflate creates the tree and delegates to bind. bind looks up the
 * four children in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it builds the binding, whose fields and getRoot give direct access to the views.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;

public final class FragmentYourChurchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both tab items are required like any other child, and bind checks them first, so their absence
   * is reported before the TabLayout or ViewPager is even searched for.
   */
  @NonNull
  public final TabItem fragmentYourChurchTabBishops;

  @NonNull
  public final TabItem fragmentYourChurchTabDiocese;

  @NonNull
  public final TabLayout fragmentYourChurchTabLayoutItems;

  @NonNull
  public final ViewPager fragmentYourChurchViewpager;

  /**
   * Called only from bind, once all four views have been found.
   */
  private FragmentYourChurchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem fragmentYourChurchTabBishops, @NonNull TabItem fragmentYourChurchTabDiocese,
      @NonNull TabLayout fragmentYourChurchTabLayoutItems,
      @NonNull ViewPager fragmentYourChurchViewpager) {
    this.rootView = rootView;
    this.fragmentYourChurchTabBishops = fragmentYourChurchTabBishops;
    this.fragmentYourChurchTabDiocese = fragmentYourChurchTabDiocese;
    this.fragmentYourChurchTabLayoutItems = fragmentYourChurchTabLayoutItems;
    this.fragmentYourChurchViewpager = fragmentYourChurchViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourChurchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is the layout's root. Attaching, when
    // requested, is done with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_your_church, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourChurchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of the block with that ID
    // kept for the error message below.
    missingId: {
      id = R.id.fragment_your_church__tab__bishops;
      TabItem fragmentYourChurchTabBishops = ViewBindings.findChildViewById(rootView, id);
      if (fragmentYourChurchTabBishops == null) {
        break missingId;
      }

      id = R.id.fragment_your_church__tab__diocese;
      TabItem fragmentYourChurchTabDiocese = ViewBindings.findChildViewById(rootView, id);
      if (fragmentYourChurchTabDiocese == null) {
        break missingId;
      }

      id = R.id.fragment_your_church__tabLayout__items;
      TabLayout fragmentYourChurchTabLayoutItems = ViewBindings.findChildViewById(rootView, id);
      if (fragmentYourChurchTabLayoutItems == null) {
        break missingId;
      }

      id = R.id.fragment_your_church__viewpager;
      ViewPager fragmentYourChurchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentYourChurchViewpager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so bind expects a root of that type
      // only once all four children exist.
      return new FragmentYourChurchBinding((ConstraintLayout) rootView,
          fragmentYourChurchTabBishops, fragmentYourChurchTabDiocese,
          fragmentYourChurchTabLayoutItems, fragmentYourChurchViewpager);
    }
    // If the ViewPager is the only view missing, the message names
    // fragment_your_church__viewpager, because id was last set to that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
