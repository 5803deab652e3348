/*
 * Keeps typed references to the views bound from the fragment_search_order layout, rooted at a
 * ConstraintLayout. The inflate methods build the layout and pass its root to bind, which resolves
 * eleven views one by one beneath that root. The first id that yields no view ends the lookups and
 * is reported by name in a NullPointerException, so a returned instance always has every field
 * set. The image and text views come in pairs that share a container, but the binding only holds
 * references and leaves any pairing to its callers.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentSearchOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.fragment_search__label__order_by, the same id FragmentSearchBinding uses. Each
   * binding searches only beneath its own root, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final TextView fragmentSearchLabelOrderBy;

  /**
   * The only Button in the binding; the other views are held under their layout and widget types.
   */
  @NonNull
  public final Button fragmentSearchOrderBtnApply;

  /**
   * Close has both a FrameLayout container and an ImageView, bound as separate fields under
   * separate ids.
   */
  @NonNull
  public final FrameLayout fragmentSearchOrderContainerClose;

  /**
   * The more-recent and popularity containers each have a matching image and label field, found by
   * their own ids.
   */
  @NonNull
  public final LinearLayout fragmentSearchOrderContainerMoreRecent;

  @NonNull
  public final LinearLayout fragmentSearchOrderContainerPopularity;

  @NonNull
  public final ImageView fragmentSearchOrderImgClose;

  @NonNull
  public final ImageView fragmentSearchOrderImgMoreRecent;

  @NonNull
  public final ImageView fragmentSearchOrderImgPopularity;

  @NonNull
  public final TextView fragmentSearchOrderLabelMoreRecent;

  @NonNull
  public final TextView fragmentSearchOrderLabelPopularity;

  /**
   * Held as a plain View, the only field with no narrower type, so reading it needs no cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private, taking one argument per field in declaration order; only bind calls it, after every
   * lookup has returned a view.
   */
  private FragmentSearchOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentSearchLabelOrderBy, @NonNull Button fragmentSearchOrderBtnApply,
      @NonNull FrameLayout fragmentSearchOrderContainerClose,
      @NonNull LinearLayout fragmentSearchOrderContainerMoreRecent,
      @NonNull LinearLayout fragmentSearchOrderContainerPopularity,
      @NonNull ImageView fragmentSearchOrderImgClose,
      @NonNull ImageView fragmentSearchOrderImgMoreRecent,
      @NonNull ImageView fragmentSearchOrderImgPopularity,
      @NonNull TextView fragmentSearchOrderLabelMoreRecent,
      @NonNull TextView fragmentSearchOrderLabelPopularity, @NonNull View view4) {
    this.rootView = rootView;
    this.fragmentSearchLabelOrderBy = fragmentSearchLabelOrderBy;
    this.fragmentSearchOrderBtnApply = fragmentSearchOrderBtnApply;
    this.fragmentSearchOrderContainerClose = fragmentSearchOrderContainerClose;
    this.fragmentSearchOrderContainerMoreRecent = fragmentSearchOrderContainerMoreRecent;
    this.fragmentSearchOrderContainerPopularity = fragmentSearchOrderContainerPopularity;
    this.fragmentSearchOrderImgClose = fragmentSearchOrderImgClose;
    this.fragmentSearchOrderImgMoreRecent = fragmentSearchOrderImgMoreRecent;
    this.fragmentSearchOrderImgPopularity = fragmentSearchOrderImgPopularity;
    this.fragmentSearchOrderLabelMoreRecent = fragmentSearchOrderLabelMoreRecent;
    this.fragmentSearchOrderLabelPopularity = fragmentSearchOrderLabelPopularity;
    this.view4 = view4;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning the parent, so bind gets the layout's own
    // root to search and cast.
    View root = inflater.inflate(R.layout.fragment_search_order, parent, false);
    // addView needs a non-null parent; a true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each one breaks out on null with id still set to the id that
    // failed. If both popularity views were absent, only the container's id would be reported,
    // since its lookup runs first.
    missingId: {
      id = R.id.fragment_search__label__order_by;
      // findChildViewById searches beneath rootView and returns null when nothing carries the id,
      // which is the only case that triggers a break.
      TextView fragmentSearchLabelOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLabelOrderBy == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__btn__apply;
      Button fragmentSearchOrderBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderBtnApply == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__container__close;
      FrameLayout fragmentSearchOrderContainerClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderContainerClose == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__container__more_recent;
      LinearLayout fragmentSearchOrderContainerMoreRecent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderContainerMoreRecent == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__container__popularity;
      LinearLayout fragmentSearchOrderContainerPopularity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderContainerPopularity == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__img__close;
      ImageView fragmentSearchOrderImgClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderImgClose == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__img__more_recent;
      ImageView fragmentSearchOrderImgMoreRecent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderImgMoreRecent == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__img__popularity;
      ImageView fragmentSearchOrderImgPopularity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderImgPopularity == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__label__more_recent;
      TextView fragmentSearchOrderLabelMoreRecent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderLabelMoreRecent == null) {
        break missingId;
      }

      id = R.id.fragment_search_order__label__popularity;
      TextView fragmentSearchOrderLabelPopularity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOrderLabelPopularity == null) {
        break missingId;
      }

      id = R.id.view4;
      // Assigned to a plain View, so any view type under this id is accepted; the other lookups
      // expect their declared widget type.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw a ClassCastException.
      return new FragmentSearchOrderBinding((ConstraintLayout) rootView,
          fragmentSearchLabelOrderBy, fragmentSearchOrderBtnApply,
          fragmentSearchOrderContainerClose, fragmentSearchOrderContainerMoreRecent,
          fragmentSearchOrderContainerPopularity, fragmentSearchOrderImgClose,
          fragmentSearchOrderImgMoreRecent, fragmentSearchOrderImgPopularity,
          fragmentSearchOrderLabelMoreRecent, fragmentSearchOrderLabelPopularity, view4);
    }
    // Only a break reaches this line; id names the first missing view, and getResourceName turns
    // it into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
