/*
 * Binds the menu layout: a ConstraintLayout root with a search container, a search text input, a
 * progress bar and a RecyclerView. inflate creates the tree from the layout and hands it to bind.
 * bind looks up the four children by id in order and throws a NullPointerException naming the
 * first one absent, so a returned binding has all four fields set.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMenuContainerSearch;

  @NonNull
  public final AppCompatEditText fragmentMenuInputSearch;

  @NonNull
  public final ProgressBar fragmentMenuPbLoading;

  @NonNull
  public final RecyclerView fragmentMenuRvItemsMenu;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentMenuContainerSearch,
      @NonNull AppCompatEditText fragmentMenuInputSearch,
      @NonNull ProgressBar fragmentMenuPbLoading,
      @NonNull RecyclerView fragmentMenuRvItemsMenu) {
    this.rootView = rootView;
    this.fragmentMenuContainerSearch = fragmentMenuContainerSearch;
    this.fragmentMenuInputSearch = fragmentMenuInputSearch;
    this.fragmentMenuPbLoading = fragmentMenuPbLoading;
    this.fragmentMenuRvItemsMenu = fragmentMenuRvItemsMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is search container, input, progress bar, then list. With the container present and
      // both the input and the list missing, only the input's id is reported.
      id = R.id.fragment_menu__container__search;
      FrameLayout fragmentMenuContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuContainerSearch == null) {
        break missingId;
      }

      id = R.id.fragment_menu__input__search;
      // The generic lookup is cast at this assignment. A view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      AppCompatEditText fragmentMenuInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuInputSearch == null) {
        break missingId;
      }

      id = R.id.fragment_menu__pb__loading;
      ProgressBar fragmentMenuPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_menu__rv__items_menu;
      RecyclerView fragmentMenuRvItemsMenu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuRvItemsMenu == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The four children are passed positionally in
      // the constructor's parameter order.
      return new FragmentMenuBinding((ConstraintLayout) rootView, fragmentMenuContainerSearch,
          fragmentMenuInputSearch, fragmentMenuPbLoading, fragmentMenuRvItemsMenu);
    }
    // id holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
