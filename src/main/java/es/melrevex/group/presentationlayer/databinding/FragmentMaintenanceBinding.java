/*
 * Binds the maintenance layout into typed AppCompat fields: a LinearLayoutCompat root holding an
 * image and two text views. inflate builds the tree from the layout and passes it to bind, and
 * bind can also wrap a tree built elsewhere. bind looks up the three children by id in order and
 * throws a NullPointerException naming the first one missing, so a returned binding has no null
 * views.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView fragmentMaintenanceImageAppImage;

  @NonNull
  public final AppCompatTextView fragmentMaintenanceLabelMaintenanceText;

  @NonNull
  public final AppCompatTextView fragmentMaintenanceLabelTitle;

  private FragmentMaintenanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView fragmentMaintenanceImageAppImage,
      @NonNull AppCompatTextView fragmentMaintenanceLabelMaintenanceText,
      @NonNull AppCompatTextView fragmentMaintenanceLabelTitle) {
    this.rootView = rootView;
    this.fragmentMaintenanceImageAppImage = fragmentMaintenanceImageAppImage;
    this.fragmentMaintenanceLabelMaintenanceText = fragmentMaintenanceLabelMaintenanceText;
    this.fragmentMaintenanceLabelTitle = fragmentMaintenanceLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go image, then maintenance text, then title. With the image present and both
      // labels absent, the error names fragment_maintenance__label__maintenance_text only.
      id = R.id.fragment_maintenance__image__app_image;
      // findChildViewById is generic, so the result is cast at this assignment. A view of another
      // class under this id throws ClassCastException here instead of the missing-id error.
      AppCompatImageView fragmentMaintenanceImageAppImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaintenanceImageAppImage == null) {
        break missingId;
      }

      id = R.id.fragment_maintenance__label__maintenance_text;
      AppCompatTextView fragmentMaintenanceLabelMaintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaintenanceLabelMaintenanceText == null) {
        break missingId;
      }

      id = R.id.fragment_maintenance__label__title;
      AppCompatTextView fragmentMaintenanceLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaintenanceLabelTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new FragmentMaintenanceBinding((LinearLayoutCompat) rootView,
          fragmentMaintenanceImageAppImage, fragmentMaintenanceLabelMaintenanceText,
          fragmentMaintenanceLabelTitle);
    }
    // id holds the value set before the failed lookup, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
