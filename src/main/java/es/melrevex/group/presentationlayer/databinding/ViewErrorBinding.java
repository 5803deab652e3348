/*
 * Gives typed access to the view_error layout: a retry button, a header image, and title and
 * description labels under a NestedScrollView root. inflate builds the tree and delegates to bind.
 * bind checks the four ids in a fixed order and reports the first one it cannot find in the thrown
 * exception, so a partly filled binding is never returned.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * Binding class for the view_error layout.
 *
 * It can inflate the view_error layout, bind the views to it, and access them directly.
 */
public final class ViewErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the given view to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button viewErrorBtnRetry;

  @NonNull
  public final ImageView viewErrorImgHeader;

  @NonNull
  public final TextView viewErrorLabelDescription;

  @NonNull
  public final TextView viewErrorLabelTitle;

  private ViewErrorBinding(@NonNull NestedScrollView rootView, @NonNull Button viewErrorBtnRetry,
      @NonNull ImageView viewErrorImgHeader, @NonNull TextView viewErrorLabelDescription,
      @NonNull TextView viewErrorLabelTitle) {
    this.rootView = rootView;
    this.viewErrorBtnRetry = viewErrorBtnRetry;
    this.viewErrorImgHeader = viewErrorImgHeader;
    this.viewErrorLabelDescription = viewErrorLabelDescription;
    this.viewErrorLabelTitle = viewErrorLabelTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, when given, only supplies
    // LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; when all four views are found it is never read
    // after the block.
    int id;
    missingId:
    {
      // Lookups run in the order retry, header, description, title. If both the description and
      // the title are missing, only the description is named, because the first failure breaks
      // out.
      id = R.id.view_error__btn__retry;
      Button viewErrorBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorBtnRetry == null) {
        break missingId;
      }

      id = R.id.view_error__img__header;
      ImageView viewErrorImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorImgHeader == null) {
        break missingId;
      }

      id = R.id.view_error__label__description;
      TextView viewErrorLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorLabelDescription == null) {
        break missingId;
      }

      id = R.id.view_error__label__title;
      TextView viewErrorLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorLabelTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ViewErrorBinding((NestedScrollView) rootView, viewErrorBtnRetry,
          viewErrorImgHeader, viewErrorLabelDescription, viewErrorLabelTitle);
    }
    // getResourceName turns the numeric id left by the break into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
