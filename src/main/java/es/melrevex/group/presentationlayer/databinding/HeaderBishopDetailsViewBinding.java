/*
 * Holds direct references to the four views of the header_bishop_details_view layout. inflate
 * builds the tree and delegates to bind. bind looks up the foreground container, header image,
 * name label and position label in that order, and it returns the binding only when all four
 * exist. getRoot hands back the same ConstraintLayout that bind received.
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
public final class HeaderBishopDetailsViewBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout; a layout with any other top element
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentBishopDetailsContainerForeground;

  @NonNull
  public final ImageView fragmentBishopDetailsImgHeader;

  @NonNull
  public final AppCompatTextView fragmentBishopDetailsLabelName;

  @NonNull
  public final AppCompatTextView fragmentBishopDetailsLabelPosition;

  private HeaderBishopDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentBishopDetailsContainerForeground,
      @NonNull ImageView fragmentBishopDetailsImgHeader,
      @NonNull AppCompatTextView fragmentBishopDetailsLabelName,
      @NonNull AppCompatTextView fragmentBishopDetailsLabelPosition) {
    this.rootView = rootView;
    this.fragmentBishopDetailsContainerForeground = fragmentBishopDetailsContainerForeground;
    this.fragmentBishopDetailsImgHeader = fragmentBishopDetailsImgHeader;
    this.fragmentBishopDetailsLabelName = fragmentBishopDetailsLabelName;
    this.fragmentBishopDetailsLabelPosition = fragmentBishopDetailsLabelPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBishopDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBishopDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned View is always the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.header_bishop_details_view, parent, false);
    // Passing true with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBishopDetailsViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only on failure, with
    // id left at the ID whose lookup returned null.
    missingId: {
      id = R.id.fragment_bishop_details__container__foreground;
      ConstraintLayout fragmentBishopDetailsContainerForeground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBishopDetailsContainerForeground == null) {
        break missingId;
      }

      id = R.id.fragment_bishop_details__img__header;
      ImageView fragmentBishopDetailsImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBishopDetailsImgHeader == null) {
        break missingId;
      }

      id = R.id.fragment_bishop_details__label__name;
      AppCompatTextView fragmentBishopDetailsLabelName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBishopDetailsLabelName == null) {
        break missingId;
      }

      id = R.id.fragment_bishop_details__label__position;
      AppCompatTextView fragmentBishopDetailsLabelPosition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBishopDetailsLabelPosition == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so every field of the new binding is non-null.
      return new HeaderBishopDetailsViewBinding((ConstraintLayout) rootView,
          fragmentBishopDetailsContainerForeground, fragmentBishopDetailsImgHeader,
          fragmentBishopDetailsLabelName, fragmentBishopDetailsLabelPosition);
    }
    // The numeric ID is turned into its resource name so that the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
