/*
 * Wraps the program details sections layout, whose LinearLayout root doubles as the sections
 * container and holds a section title label. bind reuses the root as the container and looks up
 * only the title by id, so that label is the one required child. Both inflate overloads produce
 * the root and hand it to bind.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemProgramDetailsSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, exposed a second time; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout itemProgramDetailsSectionsContainer;

  @NonNull
  public final AppCompatTextView itemProgramDetailsSectionsLabelTitleSection;

  private ItemProgramDetailsSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemProgramDetailsSectionsContainer,
      @NonNull AppCompatTextView itemProgramDetailsSectionsLabelTitleSection) {
    this.rootView = rootView;
    this.itemProgramDetailsSectionsContainer = itemProgramDetailsSectionsContainer;
    this.itemProgramDetailsSectionsLabelTitleSection = itemProgramDetailsSectionsLabelTitleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; an attach request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_details_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailsSectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a non-LinearLayout root throws ClassCastException before any
      // lookup, rather than the missing-view exception.
      LinearLayout itemProgramDetailsSectionsContainer = (LinearLayout) rootView;

      // The title label is the only child that is checked. If it is absent, id still holds its
      // resource, and the failure names it.
      id = R.id.item_program_details_sections__label__title_section;
      AppCompatTextView itemProgramDetailsSectionsLabelTitleSection =
          ViewBindings.findChildViewById(rootView, id);
      if (itemProgramDetailsSectionsLabelTitleSection == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as the container, so getRoot()
      // and the container field return the same instance.
      return new ItemProgramDetailsSectionsBinding((LinearLayout) rootView,
          itemProgramDetailsSectionsContainer, itemProgramDetailsSectionsLabelTitleSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
