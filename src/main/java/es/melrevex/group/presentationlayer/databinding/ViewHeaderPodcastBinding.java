package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * ViewHeaderPodcastBinding viewBinding = ViewHeaderPodcastBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewHeaderPodcastBinding viewBinding = ViewHeaderPodcastBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewHeaderPodcastBinding implements ViewBinding {

  /**
   * Root of view_header_podcast. bind casts the inflated root to ConstraintLayout, so the layout
   * must keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewHeaderLabelTitle;

  @NonNull
  public final ImageView viewHeaderPodcastImgIcon;

  /**
   * Private, so instances come only from bind, which stops before this call if any required view
   * is missing.
   */
  private ViewHeaderPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewHeaderLabelTitle, @NonNull ImageView viewHeaderPodcastImgIcon) {
    this.rootView = rootView;

    this.viewHeaderLabelTitle = viewHeaderLabelTitle;

    this.viewHeaderPodcastImgIcon = viewHeaderPodcastImgIcon;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;

  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until a caller
   * adds it to a parent.
   */
  public static ViewHeaderPodcastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * Always inflates detached and adds the view itself. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  public static ViewHeaderPodcastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_header_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewHeaderPodcastBinding bind(android.view.View rootView) {
    int id;

    // id is set before each search, so a break leaves it naming the first view not found. The
    // title is checked before the icon.
    missingId: {
      id = R.id.view_header__label__title;
      TextView viewHeaderLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLabelTitle == null) {
        break missingId;

      }
      id = R.id.view_header_podcast__img__icon;
      ImageView viewHeaderPodcastImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderPodcastImgIcon == null) {
        break missingId;

      }
      // Throws ClassCastException if the layout root is not a ConstraintLayout. This is checked
      // only after both views are found.
      return new ViewHeaderPodcastBinding((ConstraintLayout) rootView, viewHeaderLabelTitle,
          viewHeaderPodcastImgIcon);

    }
    // Reached only through a break. The message carries the full resource name of the missing ID.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
