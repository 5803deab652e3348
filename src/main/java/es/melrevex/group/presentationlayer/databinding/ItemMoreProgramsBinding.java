/*
 * Wraps an inflated item_more_programs layout whose root is a CardView, and keeps direct
 * references to its host image and its hours, subtitle and title labels so callers do not look
 * them up again. Both inflate overloads end in bind. bind resolves each child by id once, then
 * either builds the instance through the private constructor or throws naming the first id it
 * could not find. The fields are final and set only in that constructor, so a binding always
 * refers to the one view tree it was built from.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemMoreProgramsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemMoreProgramsImgHost;

  @NonNull
  public final TextView itemMoreProgramsLabelHours;

  @NonNull
  public final TextView itemMoreProgramsLabelSubtitle;

  @NonNull
  public final TextView itemMoreProgramsLabelTitle;

  private ItemMoreProgramsBinding(@NonNull CardView rootView,
      @NonNull ImageView itemMoreProgramsImgHost, @NonNull TextView itemMoreProgramsLabelHours,
      @NonNull TextView itemMoreProgramsLabelSubtitle,
      @NonNull TextView itemMoreProgramsLabelTitle) {
    this.rootView = rootView;
    this.itemMoreProgramsImgHost = itemMoreProgramsImgHost;
    this.itemMoreProgramsLabelHours = itemMoreProgramsLabelHours;
    this.itemMoreProgramsLabelSubtitle = itemMoreProgramsLabelSubtitle;
    this.itemMoreProgramsLabelTitle = itemMoreProgramsLabelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached; the attach happens explicitly below, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_more_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreProgramsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can be reported by name.
    int id;
    // The first null lookup breaks out of this labelled block and skips the return. For example,
    // if the host image is found but the hours label is not, id still equals
    // item_more_programs__label__hours and the message below names that view.
    missingId: {
      id = R.id.item_more_programs__img__host;
      ImageView itemMoreProgramsImgHost = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreProgramsImgHost == null) {
        break missingId;
      }

      id = R.id.item_more_programs__label__hours;
      TextView itemMoreProgramsLabelHours = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreProgramsLabelHours == null) {
        break missingId;
      }

      id = R.id.item_more_programs__label__subtitle;
      TextView itemMoreProgramsLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreProgramsLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.item_more_programs__label__title;
      TextView itemMoreProgramsLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreProgramsLabelTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // was found.
      return new ItemMoreProgramsBinding((CardView) rootView, itemMoreProgramsImgHost,
          itemMoreProgramsLabelHours, itemMoreProgramsLabelSubtitle, itemMoreProgramsLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
