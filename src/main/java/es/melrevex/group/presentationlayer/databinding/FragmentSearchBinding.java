/*
 * Keeps typed references to the twelve views bound from the fragment_search layout, rooted at a
 * FrameLayout. Both inflate methods build the layout and pass its root to bind. bind looks up each
 * view beneath that root in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. A returned instance has every public field non-null, and all of
 * them are final, so the references never change after construction. The views are looked up
 * directly under the root, so the binding does not record how they are nested inside the layout.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field takes its name straight from its resource id, R.id.appCompatImageView, and that
   * lookup is the first one bind makes.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout fragmentSearchContainerOrder;

  /**
   * Typed as AppCompatImageView like the first image field; the two are told apart only by their
   * ids.
   */
  @NonNull
  public final AppCompatImageView fragmentSearchImgClear;

  /**
   * Exposed as AppCompatEditText, so callers can read and change the query text and attach
   * listeners without casting.
   */
  @NonNull
  public final AppCompatEditText fragmentSearchInputQuery;

  @NonNull
  public final AppCompatTextView fragmentSearchLabelArtists;

  @NonNull
  public final AppCompatTextView fragmentSearchLabelCancel;

  @NonNull
  public final AppCompatTextView fragmentSearchLabelOrderBy;

  @NonNull
  public final AppCompatTextView fragmentSearchLabelResults;

  /**
   * The scroll container is bound as its own field even though the recycler views are bound
   * separately. Callers can therefore reach either one without walking the view tree.
   */
  @NonNull
  public final NestedScrollView fragmentSearchNestedscroll;

  @NonNull
  public final ProgressBar fragmentSearchPbLoading;

  /**
   * Two separate RecyclerView fields, each found by its own id, so each list can have its own
   * adapter and state.
   */
  @NonNull
  public final RecyclerView fragmentSearchRvArtists;

  @NonNull
  public final RecyclerView fragmentSearchRvResults;

  /**
   * Private, with one parameter per public field in declaration order; bind is the only caller,
   * and it has checked every value.
   */
  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull LinearLayout fragmentSearchContainerOrder,
      @NonNull AppCompatImageView fragmentSearchImgClear,
      @NonNull AppCompatEditText fragmentSearchInputQuery,
      @NonNull AppCompatTextView fragmentSearchLabelArtists,
      @NonNull AppCompatTextView fragmentSearchLabelCancel,
      @NonNull AppCompatTextView fragmentSearchLabelOrderBy,
      @NonNull AppCompatTextView fragmentSearchLabelResults,
      @NonNull NestedScrollView fragmentSearchNestedscroll,
      @NonNull ProgressBar fragmentSearchPbLoading, @NonNull RecyclerView fragmentSearchRvArtists,
      @NonNull RecyclerView fragmentSearchRvResults) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.fragmentSearchContainerOrder = fragmentSearchContainerOrder;
    this.fragmentSearchImgClear = fragmentSearchImgClear;
    this.fragmentSearchInputQuery = fragmentSearchInputQuery;
    this.fragmentSearchLabelArtists = fragmentSearchLabelArtists;
    this.fragmentSearchLabelCancel = fragmentSearchLabelCancel;
    this.fragmentSearchLabelOrderBy = fragmentSearchLabelOrderBy;
    this.fragmentSearchLabelResults = fragmentSearchLabelResults;
    this.fragmentSearchNestedscroll = fragmentSearchNestedscroll;
    this.fragmentSearchPbLoading = fragmentSearchPbLoading;
    this.fragmentSearchRvArtists = fragmentSearchRvArtists;
    this.fragmentSearchRvResults = fragmentSearchRvResults;
  }

  /**
   * Covariant override returning FrameLayout, the type the root is cast to in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false here keeps the returned view as the layout root rather than the
    // parent. That root is what bind needs for its lookups and its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. This needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups share one pattern. Each stores its id, fetches the view, and breaks out
    // on null, leaving id at the missing view's id. For example, if the query input is absent, the
    // two image views have already been found, but id holds R.id.fragment_search__input__query and
    // that name is reported.
    missingId: {
      id = R.id.appCompatImageView;
      // The found view is returned with the type of the variable it is assigned to. A view of
      // another type under this id would fail with a ClassCastException rather than the
      // missing-view error.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.fragment_search__container__order;
      LinearLayout fragmentSearchContainerOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchContainerOrder == null) {
        break missingId;
      }

      id = R.id.fragment_search__img__clear;
      AppCompatImageView fragmentSearchImgClear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchImgClear == null) {
        break missingId;
      }

      id = R.id.fragment_search__input__query;
      AppCompatEditText fragmentSearchInputQuery = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchInputQuery == null) {
        break missingId;
      }

      id = R.id.fragment_search__label__artists;
      AppCompatTextView fragmentSearchLabelArtists = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLabelArtists == null) {
        break missingId;
      }

      id = R.id.fragment_search__label__cancel;
      AppCompatTextView fragmentSearchLabelCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLabelCancel == null) {
        break missingId;
      }

      id = R.id.fragment_search__label__order_by;
      AppCompatTextView fragmentSearchLabelOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLabelOrderBy == null) {
        break missingId;
      }

      id = R.id.fragment_search__label__results;
      AppCompatTextView fragmentSearchLabelResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLabelResults == null) {
        break missingId;
      }

      id = R.id.fragment_search__nestedscroll;
      NestedScrollView fragmentSearchNestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchNestedscroll == null) {
        break missingId;
      }

      id = R.id.fragment_search__pb__loading;
      ProgressBar fragmentSearchPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_search__rv__artists;
      RecyclerView fragmentSearchRvArtists = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRvArtists == null) {
        break missingId;
      }

      id = R.id.fragment_search__rv__results;
      RecyclerView fragmentSearchRvResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRvResults == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a FrameLayout or the cast
      // throws a ClassCastException.
      return new FragmentSearchBinding((FrameLayout) rootView, appCompatImageView,
          fragmentSearchContainerOrder, fragmentSearchImgClear, fragmentSearchInputQuery,
          fragmentSearchLabelArtists, fragmentSearchLabelCancel, fragmentSearchLabelOrderBy,
          fragmentSearchLabelResults, fragmentSearchNestedscroll, fragmentSearchPbLoading,
          fragmentSearchRvArtists, fragmentSearchRvResults);
    }
    // Only a break reaches this line, so id holds the first missing id in lookup order, and
    // getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
