/*
 * Holds typed references to the views of the league filter screen, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which hand the new root to bind, or passes an existing root straight to bind. bind resolves all
 * six child views before it builds the object, so an instance never holds a null view. getRoot
 * returns the ConstraintLayout root that holds them all.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentFilterLeaguesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentFilterLeaguesBtnApply;

  @NonNull
  public final FrameLayout fragmentFilterLeaguesContainerClose;

  @NonNull
  public final ImageView fragmentFilterLeaguesImgClose;

  @NonNull
  public final TextView fragmentFilterLeaguesLabelOrderBy;

  @NonNull
  public final RecyclerView fragmentFilterLeaguesRvContent;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentFilterLeaguesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentFilterLeaguesBtnApply,
      @NonNull FrameLayout fragmentFilterLeaguesContainerClose,
      @NonNull ImageView fragmentFilterLeaguesImgClose,
      @NonNull TextView fragmentFilterLeaguesLabelOrderBy,
      @NonNull RecyclerView fragmentFilterLeaguesRvContent, @NonNull View view4) {
    this.rootView = rootView;
    this.fragmentFilterLeaguesBtnApply = fragmentFilterLeaguesBtnApply;
    this.fragmentFilterLeaguesContainerClose = fragmentFilterLeaguesContainerClose;
    this.fragmentFilterLeaguesImgClose = fragmentFilterLeaguesImgClose;
    this.fragmentFilterLeaguesLabelOrderBy = fragmentFilterLeaguesLabelOrderBy;
    this.fragmentFilterLeaguesRvContent = fragmentFilterLeaguesRvContent;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_filter_leagues, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterLeaguesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the resource that was not found.
    missingId: {
      // Lookups run in field order and stop at the first view that is missing, so if both the
      // apply button and view4 were absent, only the apply button's id would be reported.
      id = R.id.fragment_filter_leagues__btn__apply;
      Button fragmentFilterLeaguesBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterLeaguesBtnApply == null) {
        break missingId;
      }

      id = R.id.fragment_filter_leagues__container__close;
      FrameLayout fragmentFilterLeaguesContainerClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterLeaguesContainerClose == null) {
        break missingId;
      }

      id = R.id.fragment_filter_leagues__img__close;
      ImageView fragmentFilterLeaguesImgClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterLeaguesImgClose == null) {
        break missingId;
      }

      id = R.id.fragment_filter_leagues__label__order_by;
      TextView fragmentFilterLeaguesLabelOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterLeaguesLabelOrderBy == null) {
        break missingId;
      }

      id = R.id.fragment_filter_leagues__rv__content;
      RecyclerView fragmentFilterLeaguesRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterLeaguesRvContent == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout; any other root type throws
      // ClassCastException even when all six children are found.
      return new FragmentFilterLeaguesBinding((ConstraintLayout) rootView,
          fragmentFilterLeaguesBtnApply, fragmentFilterLeaguesContainerClose,
          fragmentFilterLeaguesImgClose, fragmentFilterLeaguesLabelOrderBy,
          fragmentFilterLeaguesRvContent, view4);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example "<package>:id/view4", rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
