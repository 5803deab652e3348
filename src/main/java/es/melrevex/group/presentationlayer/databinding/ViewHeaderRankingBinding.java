package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * ViewHeaderRankingBinding viewBinding = ViewHeaderRankingBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewHeaderRankingBinding viewBinding = ViewHeaderRankingBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewHeaderRankingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. The layout root is itself the container, so getRoot() and this field
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout viewHeaderContainer;

  @NonNull
  public final TextView viewHeaderLabelTitle;

  private ViewHeaderRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewHeaderContainer, @NonNull TextView viewHeaderLabelTitle) {
    this.rootView = rootView;

    this.viewHeaderContainer = viewHeaderContainer;

    this.viewHeaderLabelTitle = viewHeaderLabelTitle;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;

  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  public static ViewHeaderRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * parent must be non-null when attachToParent is true. Inflation is always detached, and the
   * view is added here.
   */
  public static ViewHeaderRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_header_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewHeaderRankingBinding bind(android.view.View rootView) {
    int id;

    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      final ConstraintLayout viewHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.view_header__label__title;
      TextView viewHeaderLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLabelTitle == null) {
        break missingId;

      }
      // The root is passed twice, filling both rootView and viewHeaderContainer.
      return new ViewHeaderRankingBinding(viewHeaderContainer, viewHeaderContainer,
          viewHeaderLabelTitle);

    }
    // Only the title lookup can break here, so id always holds view_header__label__title.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
