/*
 * Keeps typed references to the views of the fragment_results_ranking layout: two containers, a
 * progress bar and two recycler views. inflate builds the layout and passes its root to bind. bind
 * looks up the five views in a fixed order and stops at the first one that is absent, reporting it
 * by resource name in a NullPointerException. A returned instance therefore always has all five
 * fields set, each pointing into the root that getRoot returns.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentResultsRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this container and the no-ranking container below are always present once bound; the
   * binding does not decide which one is shown.
   */
  @NonNull
  public final LinearLayout fragmentResultsContainerContent;

  @NonNull
  public final LinearLayout fragmentResultsContainerNoRanking;

  @NonNull
  public final ProgressBar fragmentResultsRankingPbLoading;

  /**
   * The caption and content lists are separate RecyclerView fields, so each can be given its own
   * adapter.
   */
  @NonNull
  public final RecyclerView fragmentResultsRankingRvCaption;

  @NonNull
  public final RecyclerView fragmentResultsRankingRvContent;

  /**
   * Private; bind is the only caller, and it passes only views that were actually found.
   */
  private FragmentResultsRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentResultsContainerContent,
      @NonNull LinearLayout fragmentResultsContainerNoRanking,
      @NonNull ProgressBar fragmentResultsRankingPbLoading,
      @NonNull RecyclerView fragmentResultsRankingRvCaption,
      @NonNull RecyclerView fragmentResultsRankingRvContent) {
    this.rootView = rootView;
    this.fragmentResultsContainerContent = fragmentResultsContainerContent;
    this.fragmentResultsContainerNoRanking = fragmentResultsContainerNoRanking;
    this.fragmentResultsRankingPbLoading = fragmentResultsRankingPbLoading;
    this.fragmentResultsRankingRvCaption = fragmentResultsRankingRvCaption;
    this.fragmentResultsRankingRvContent = fragmentResultsRankingRvContent;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the layout's own root is returned and
    // handed to bind. The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_results_ranking, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block runs five lookups in declaration order. The first null one breaks out with id left
    // at that view's id, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.fragment_results__container__content;
      // findChildViewById returns null when the id is not found beneath the root, and that null
      // triggers the break.
      LinearLayout fragmentResultsContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsContainerContent == null) {
        break missingId;
      }

      id = R.id.fragment_results__container__no_ranking;
      LinearLayout fragmentResultsContainerNoRanking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsContainerNoRanking == null) {
        break missingId;
      }

      id = R.id.fragment_results_ranking__pb__loading;
      ProgressBar fragmentResultsRankingPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsRankingPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_results_ranking__rv__caption;
      RecyclerView fragmentResultsRankingRvCaption = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsRankingRvCaption == null) {
        break missingId;
      }

      id = R.id.fragment_results_ranking__rv__content;
      RecyclerView fragmentResultsRankingRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResultsRankingRvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after every
      // lookup has already succeeded.
      return new FragmentResultsRankingBinding((ConstraintLayout) rootView,
          fragmentResultsContainerContent, fragmentResultsContainerNoRanking,
          fragmentResultsRankingPbLoading, fragmentResultsRankingRvCaption,
          fragmentResultsRankingRvContent);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
