package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a given XML layout file, it contains
 * references to all views that have IDs in that layout file, thus eliminating the
 * need for calls to {@link android.view.View#findViewById(int)} at runtime.
 * <p>
 * Use the view binding class in your project:
 * <p>
 * <pre>{@code
 * Context context = requireContext();
 * LayoutInflater inflater = LayoutInflater.from(context);
 * ViewNewsGoalsBinding viewBinding = ViewNewsGoalsBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewNewsGoalsBinding viewBinding = ViewNewsGoalsBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewNewsGoalsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewNewsGoalRvLocal;

  @NonNull
  public final TextView viewNewsGoalsLabelTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewNewsGoalsViewDividerTitle;

  private ViewNewsGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewNewsGoalRvLocal, @NonNull TextView viewNewsGoalsLabelTitle,
      @NonNull View viewNewsGoalsViewDividerTitle) {
    this.rootView = rootView;

    this.viewNewsGoalRvLocal = viewNewsGoalRvLocal;

    this.viewNewsGoalsLabelTitle = viewNewsGoalsLabelTitle;

    this.viewNewsGoalsViewDividerTitle = viewNewsGoalsViewDividerTitle;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;

  }

  /**
   * No parent, so the root's layout_ attributes are not applied until the view is added somewhere.
   */
  public static ViewNewsGoalsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * The view is always inflated detached and then added here. A null parent with attachToParent
   * true throws NullPointerException.
   */
  public static ViewNewsGoalsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_news_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewNewsGoalsBinding bind(android.view.View rootView) {
    int id;

    // Lookups run in the order list, title, divider. id is reassigned before each, so the error
    // names the first missing view, and later ones are not checked.
    missingId: {
      id = R.id.view_news_goal__rv__local;
      RecyclerView viewNewsGoalRvLocal = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsGoalRvLocal == null) {
        break missingId;

      }
      id = R.id.view_news_goals__label__title;
      TextView viewNewsGoalsLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsGoalsLabelTitle == null) {
        break missingId;

      }
      id = R.id.view_news_goals__view__divider_title;
      View viewNewsGoalsViewDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsGoalsViewDividerTitle == null) {
        break missingId;

      }
      // The root cast happens only after all three views are found. A non-ConstraintLayout root
      // throws ClassCastException.
      return new ViewNewsGoalsBinding((ConstraintLayout) rootView, viewNewsGoalRvLocal,
          viewNewsGoalsLabelTitle, viewNewsGoalsViewDividerTitle);

    }
    // Reached only via a break. id holds the ID of the view that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
