/*
 * Binds the fragment_omb_broadcast_list layout: a ConstraintLayout root with a button, a search
 * FrameLayout, two image views, an edit text, a progress bar and a RecyclerView. Both inflate
 * overloads create the layout and delegate to bind. bind locates seven children by id in a fixed
 * order and builds the binding only once every one is present. No public field aliases the root,
 * so getRoot is the only way to reach it.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentOmbBroadcastListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is set from a cast in bind, after all seven
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentBroadcastBtnActive;

  @NonNull
  public final FrameLayout fragmentBroadcastContainerSearch;

  @NonNull
  public final ImageView fragmentBroadcastImgClose;

  @NonNull
  public final AppCompatImageView fragmentBroadcastImgSearch;

  @NonNull
  public final AppCompatEditText fragmentBroadcastInputSearch;

  @NonNull
  public final ProgressBar fragmentBroadcastPbLoading;

  @NonNull
  public final RecyclerView fragmentBroadcastRv;

  private FragmentOmbBroadcastListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentBroadcastBtnActive,
      @NonNull FrameLayout fragmentBroadcastContainerSearch,
      @NonNull ImageView fragmentBroadcastImgClose,
      @NonNull AppCompatImageView fragmentBroadcastImgSearch,
      @NonNull AppCompatEditText fragmentBroadcastInputSearch,
      @NonNull ProgressBar fragmentBroadcastPbLoading, @NonNull RecyclerView fragmentBroadcastRv) {
    this.rootView = rootView;
    this.fragmentBroadcastBtnActive = fragmentBroadcastBtnActive;
    this.fragmentBroadcastContainerSearch = fragmentBroadcastContainerSearch;
    this.fragmentBroadcastImgClose = fragmentBroadcastImgClose;
    this.fragmentBroadcastImgSearch = fragmentBroadcastImgSearch;
    this.fragmentBroadcastInputSearch = fragmentBroadcastInputSearch;
    this.fragmentBroadcastPbLoading = fragmentBroadcastPbLoading;
    this.fragmentBroadcastRv = fragmentBroadcastRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmbBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmbBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself for bind, while a non-null parent still
    // supplies layout parameters. With attachToParent true, the root is then added to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.fragment_omb_broadcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmbBroadcastListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null and the break jumps
    // to the throw, id still names that view. For example, a layout lacking
    // fragment_broadcast__pb__loading fails after five successful lookups and reports that id, and
    // the RecyclerView is never searched.
    missingId: {
      id = R.id.fragment_broadcast__btn__active;
      Button fragmentBroadcastBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBroadcastBtnActive == null) {
        break missingId;
      }

      id = R.id.fragment_broadcast__container__search;
      FrameLayout fragmentBroadcastContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBroadcastContainerSearch == null) {
        break missingId;
      }

      id = R.id.fragment_broadcast__img__close;
      ImageView fragmentBroadcastImgClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBroadcastImgClose == null) {
        break missingId;
      }

      id = R.id.fragment_broadcast__img__search;
      AppCompatImageView fragmentBroadcastImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBroadcastImgSearch == null) {
        break missingId;
      }

      id = R.id.fragment_broadcast__input__search;
      AppCompatEditText fragmentBroadcastInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBroadcastInputSearch == null) {
        break missingId;
      }

      id = R.id.fragment_broadcast__pb__loading;
      ProgressBar fragmentBroadcastPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBroadcastPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_broadcast__rv;
      RecyclerView fragmentBroadcastRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBroadcastRv == null) {
        break missingId;
      }

      return new FragmentOmbBroadcastListBinding((ConstraintLayout) rootView,
          fragmentBroadcastBtnActive, fragmentBroadcastContainerSearch, fragmentBroadcastImgClose,
          fragmentBroadcastImgSearch, fragmentBroadcastInputSearch, fragmentBroadcastPbLoading,
          fragmentBroadcastRv);
    }
    // getResourceName renders the failing id as its resource name for the message. This line runs
    // only when a break left the block, because the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
