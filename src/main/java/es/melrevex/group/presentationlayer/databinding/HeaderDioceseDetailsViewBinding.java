/*
 * Holds direct references to the three views of the header_diocese_details_view layout. Either
 * inflate overload creates the tree and passes it to bind. bind finds the foreground container,
 * header image and name label in that order, and it fails on the first one that is absent. The
 * resulting object is fixed, and getRoot returns the view bind started from.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

@SuppressWarnings("deprecation")
public final class HeaderDioceseDetailsViewBinding implements ViewBinding {
  /**
   * This is the argument of bind cast to ConstraintLayout, so the layout's root element must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentDioceseDetailsContainerForeground;

  @NonNull
  public final ImageView fragmentDioceseDetailsImgHeader;

  @NonNull
  public final AppCompatTextView fragmentDioceseDetailsLabelName;

  private HeaderDioceseDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentDioceseDetailsContainerForeground,
      @NonNull ImageView fragmentDioceseDetailsImgHeader,
      @NonNull AppCompatTextView fragmentDioceseDetailsLabelName) {
    this.rootView = rootView;
    this.fragmentDioceseDetailsContainerForeground = fragmentDioceseDetailsContainerForeground;
    this.fragmentDioceseDetailsImgHeader = fragmentDioceseDetailsImgHeader;
    this.fragmentDioceseDetailsLabelName = fragmentDioceseDetailsLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDioceseDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller owns adding getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDioceseDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root here because attaching is handled below by
    // addView, not by the inflater.
    View root = inflater.inflate(R.layout.header_diocese_details_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDioceseDetailsViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves id at the missing view's ID and jumps past the return to the
    // exception code.
    missingId: {
      id = R.id.fragment_diocese_details__container__foreground;
      ConstraintLayout fragmentDioceseDetailsContainerForeground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDioceseDetailsContainerForeground == null) {
        break missingId;
      }

      id = R.id.fragment_diocese_details__img__header;
      ImageView fragmentDioceseDetailsImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDioceseDetailsImgHeader == null) {
        break missingId;
      }

      id = R.id.fragment_diocese_details__label__name;
      AppCompatTextView fragmentDioceseDetailsLabelName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDioceseDetailsLabelName == null) {
        break missingId;
      }

      // Runs only when all three lookups found a view.
      return new HeaderDioceseDetailsViewBinding((ConstraintLayout) rootView,
          fragmentDioceseDetailsContainerForeground, fragmentDioceseDetailsImgHeader,
          fragmentDioceseDetailsLabelName);
    }
    // This line runs only on a missing view; getResourceName names that view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
