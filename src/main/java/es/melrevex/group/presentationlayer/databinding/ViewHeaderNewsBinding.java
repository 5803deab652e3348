/*
 * Binds the view_header_news layout: a ConstraintLayout root that doubles as the header container,
 * plus one title label. inflate builds the tree and calls bind. bind casts the root, looks up the
 * label by id, and either returns the binding or throws with the missing id's name.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * Binding class for the view_header_news layout.
 *
 * It holds the root view, the container and the title label.
 */
public final class ViewHeaderNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout viewHeaderContainer;

  @NonNull
  public final TextView viewHeaderLabelTitle;

  private ViewHeaderNewsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ViewHeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and attaching is done explicitly
    // below; a parent must be supplied when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs before
      // any id is assigned, so it never takes the missing-id path.
      ConstraintLayout viewHeaderContainer = (ConstraintLayout) rootView;

      // The only lookup, so the error path can report only view_header__label__title.
      id = R.id.view_header__label__title;
      TextView viewHeaderLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLabelTitle == null) {
        break missingId;
      }

      // Root passed twice, as the root and as viewHeaderContainer, so both fields refer to one
      // view.
      return new ViewHeaderNewsBinding((ConstraintLayout) rootView, viewHeaderContainer,
          viewHeaderLabelTitle);
    }
    // getResourceName converts the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
