/*
 * Holds typed references to the views of the fragment_omb_alert layout, so callers need no
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * fetches six child views by id, one after another, and stops at the first absent one with a
 * NullPointerException naming that id. All fields are final and set once by the private
 * constructor, so a binding instance exists only when every required view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentOmbAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentOmbAlertContent;

  @NonNull
  public final Button ombAlertBtnActive;

  @NonNull
  public final ConstraintLayout ombAlertContentAlert;

  @NonNull
  public final ImageView ombAlertImgGrill;

  @NonNull
  public final TextView ombAlertLabelNoAlert;

  @NonNull
  public final TextView ombAlertLabelTitle;

  @NonNull
  public final View ombAlertViewBackground;

  private FragmentOmbAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentOmbAlertContent, @NonNull Button ombAlertBtnActive,
      @NonNull ConstraintLayout ombAlertContentAlert, @NonNull ImageView ombAlertImgGrill,
      @NonNull TextView ombAlertLabelNoAlert, @NonNull TextView ombAlertLabelTitle,
      @NonNull View ombAlertViewBackground) {
    this.rootView = rootView;
    this.fragmentOmbAlertContent = fragmentOmbAlertContent;
    this.ombAlertBtnActive = ombAlertBtnActive;
    this.ombAlertContentAlert = ombAlertContentAlert;
    this.ombAlertImgGrill = ombAlertImgGrill;
    this.ombAlertLabelNoAlert = ombAlertLabelNoAlert;
    this.ombAlertLabelTitle = ombAlertLabelTitle;
    this.ombAlertViewBackground = ombAlertViewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmbAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmbAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters to
    // the root. It also returns the new root rather than the parent, which is what bind needs, and
    // attaching happens afterwards by hand. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_omb_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmbAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. id still holds the
    // id just tried, so the error names the first missing view. For example, if the image view is
    // absent, id was set to omb_alert__img__grill before the lookup, and the two labels are never
    // searched.
    missingId: {
      ConstraintLayout fragmentOmbAlertContent = (ConstraintLayout) rootView;

      id = R.id.omb_alert__btn__active;
      Button ombAlertBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (ombAlertBtnActive == null) {
        break missingId;
      }

      id = R.id.omb_alert__content__alert;
      ConstraintLayout ombAlertContentAlert = ViewBindings.findChildViewById(rootView, id);
      if (ombAlertContentAlert == null) {
        break missingId;
      }

      id = R.id.omb_alert__img__grill;
      ImageView ombAlertImgGrill = ViewBindings.findChildViewById(rootView, id);
      if (ombAlertImgGrill == null) {
        break missingId;
      }

      id = R.id.omb_alert__label__no_alert;
      TextView ombAlertLabelNoAlert = ViewBindings.findChildViewById(rootView, id);
      if (ombAlertLabelNoAlert == null) {
        break missingId;
      }

      id = R.id.omb_alert__label__title;
      TextView ombAlertLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ombAlertLabelTitle == null) {
        break missingId;
      }

      id = R.id.omb_alert__view__background;
      View ombAlertViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (ombAlertViewBackground == null) {
        break missingId;
      }

      return new FragmentOmbAlertBinding((ConstraintLayout) rootView, fragmentOmbAlertContent,
          ombAlertBtnActive, ombAlertContentAlert, ombAlertImgGrill, ombAlertLabelNoAlert,
          ombAlertLabelTitle, ombAlertViewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
