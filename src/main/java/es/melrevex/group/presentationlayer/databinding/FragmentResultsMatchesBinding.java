/*
 * Keeps typed references to the views of the fragment_results_matches layout so callers can reach
 * them without repeated id lookups. Either inflate method builds the layout and hands its root to
 * bind. bind finds the two header containers, the progress bar and the recycler view beneath that
 * root, and throws a NullPointerException naming the first id it cannot find. Once built, every
 * field is final and points at a view inside the same root that getRoot returns.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentResultsMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two header containers are exposed as nested ViewHeaderNavigatorBinding objects rather than
   * plain views, so callers reach a header's own children through them.
   */
  @NonNull
  public final ViewHeaderNavigatorBinding fragmentResultsMatchesContainerPhase;

  @NonNull
  public final ViewHeaderNavigatorBinding fragmentResultsMatchesContainerRound;

  @NonNull
  public final ProgressBar fragmentResultsMatchesPbLoading;

  @NonNull
  public final RecyclerView fragmentResultsMatchesRvContent;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all four
   * lookups have succeeded.
   */
  private FragmentResultsMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHeaderNavigatorBinding fragmentResultsMatchesContainerPhase,
      @NonNull ViewHeaderNavigatorBinding fragmentResultsMatchesContainerRound,
      @NonNull ProgressBar fragmentResultsMatchesPbLoading,
      @NonNull RecyclerView fragmentResultsMatchesRvContent) {
    this.rootView = rootView;
    this.fragmentResultsMatchesContainerPhase = fragmentResultsMatchesContainerPhase;
    this.fragmentResultsMatchesContainerRound = fragmentResultsMatchesContainerRound;
    this.fragmentResultsMatchesPbLoading = fragmentResultsMatchesPbLoading;
    this.fragmentResultsMatchesRvContent = fragmentResultsMatchesRvContent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters that suit it, while the false flag
    // stops the inflater from attaching. Attaching by hand below means bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_results_matches, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which skips the return. For example, if the phase container is found but the round
    // container is not, id equals the round id when control reaches the throw.
    missingId: {
      id = R.id.fragment_results_matches__container__phase;
      View fragmentResultsMatchesContainerPhase = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsMatchesContainerPhase == null) {
        break missingId;
      }
      // The phase header is wrapped before the round lookup, so both nested bindings exist by the
      // time the constructor runs.
      ViewHeaderNavigatorBinding binding_fragmentResultsMatchesContainerPhase = ViewHeaderNavigatorBinding.bind(fragmentResultsMatchesContainerPhase);

      id = R.id.fragment_results_matches__container__round;
      View fragmentResultsMatchesContainerRound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsMatchesContainerRound == null) {
        break missingId;
      }
      ViewHeaderNavigatorBinding binding_fragmentResultsMatchesContainerRound = ViewHeaderNavigatorBinding.bind(fragmentResultsMatchesContainerRound);

      id = R.id.fragment_results_matches__pb__loading;
      ProgressBar fragmentResultsMatchesPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsMatchesPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_results_matches__rv__content;
      RecyclerView fragmentResultsMatchesRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsMatchesRvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentResultsMatchesBinding((LinearLayout) rootView,
          binding_fragmentResultsMatchesContainerPhase, binding_fragmentResultsMatchesContainerRound,
          fragmentResultsMatchesPbLoading, fragmentResultsMatchesRvContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
