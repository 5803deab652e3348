/*
 * Holds the views of the fragment_chronicles layout: a league Button, a ProgressBar, a
 * RecyclerView, and three included sub-layouts kept as their own binding objects (two header
 * navigators and a no-info view). inflate builds the tree and hands it to bind. bind resolves
 * every id in a fixed order and wraps each included view with its type's bind. It then returns a
 * fully populated instance, or throws naming the first id it could not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentChroniclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentChroniclesBtnLeague;

  /**
   * Round and year share the ViewHeaderNavigatorBinding type but come from two different include
   * ids, so the two fields refer to separate subtrees.
   */
  @NonNull
  public final ViewHeaderNavigatorBinding fragmentChroniclesContainerRound;

  @NonNull
  public final ViewHeaderNavigatorBinding fragmentChroniclesContainerYear;

  @NonNull
  public final ProgressBar fragmentChroniclesPbLoading;

  @NonNull
  public final RecyclerView fragmentChroniclesRvContent;

  @NonNull
  public final ViewNoInfoBinding fragmentChroniclesViewNoInfo;

  private FragmentChroniclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentChroniclesBtnLeague,
      @NonNull ViewHeaderNavigatorBinding fragmentChroniclesContainerRound,
      @NonNull ViewHeaderNavigatorBinding fragmentChroniclesContainerYear,
      @NonNull ProgressBar fragmentChroniclesPbLoading,
      @NonNull RecyclerView fragmentChroniclesRvContent,
      @NonNull ViewNoInfoBinding fragmentChroniclesViewNoInfo) {
    this.rootView = rootView;
    this.fragmentChroniclesBtnLeague = fragmentChroniclesBtnLeague;
    this.fragmentChroniclesContainerRound = fragmentChroniclesContainerRound;
    this.fragmentChroniclesContainerYear = fragmentChroniclesContainerYear;
    this.fragmentChroniclesPbLoading = fragmentChroniclesPbLoading;
    this.fragmentChroniclesRvContent = fragmentChroniclesRvContent;
    this.fragmentChroniclesViewNoInfo = fragmentChroniclesViewNoInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChroniclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChroniclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the inflater from attaching it while
    // still using parent for layout parameters. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chronicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChroniclesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first; a break skips straight to the error path, which turns the id
    // still in that variable into its resource name. Example: if the button and both containers
    // resolve but the progress bar does not, the message ends with
    // id/fragment_chronicles__pb__loading.
    missingId: {
      id = R.id.fragment_chronicles__btn__league;
      Button fragmentChroniclesBtnLeague = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChroniclesBtnLeague == null) {
        break missingId;
      }

      id = R.id.fragment_chronicles__container__round;
      // Included layouts are found as plain Views and only then wrapped; the null check must come
      // before bind so that a missing include is reported under this id.
      View fragmentChroniclesContainerRound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChroniclesContainerRound == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups run, so the finished
      // object stores the wrapper rather than the raw container view.
      ViewHeaderNavigatorBinding binding_fragmentChroniclesContainerRound = ViewHeaderNavigatorBinding.bind(fragmentChroniclesContainerRound);

      id = R.id.fragment_chronicles__container__year;
      View fragmentChroniclesContainerYear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChroniclesContainerYear == null) {
        break missingId;
      }
      ViewHeaderNavigatorBinding binding_fragmentChroniclesContainerYear = ViewHeaderNavigatorBinding.bind(fragmentChroniclesContainerYear);

      id = R.id.fragment_chronicles__pb__loading;
      ProgressBar fragmentChroniclesPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChroniclesPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_chronicles__rv__content;
      RecyclerView fragmentChroniclesRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChroniclesRvContent == null) {
        break missingId;
      }

      id = R.id.fragment_chronicles__view__no_info;
      View fragmentChroniclesViewNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChroniclesViewNoInfo == null) {
        break missingId;
      }
      ViewNoInfoBinding binding_fragmentChroniclesViewNoInfo = ViewNoInfoBinding.bind(fragmentChroniclesViewNoInfo);

      // Only reached when all six lookups succeed; the root is cast to ConstraintLayout, so a
      // layout with another root type fails here.
      return new FragmentChroniclesBinding((ConstraintLayout) rootView,
          fragmentChroniclesBtnLeague, binding_fragmentChroniclesContainerRound,
          binding_fragmentChroniclesContainerYear, fragmentChroniclesPbLoading,
          fragmentChroniclesRvContent, binding_fragmentChroniclesViewNoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
