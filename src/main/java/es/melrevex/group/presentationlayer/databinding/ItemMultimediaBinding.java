/*
 * Wraps an inflated item_multimedia layout with a ConstraintLayout root, exposing its show-more
 * button, media RecyclerView, background view and a nested binding for the section header. Either
 * inflate overload leads to bind. bind looks up each child by id in a fixed order, passes the
 * header view to ViewHeaderNewsBinding.bind, and then either calls the private constructor or
 * throws naming the first missing id. The fields are final and assigned once in the constructor.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemMultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemMultimediaBtnSowMore;

  /**
   * Same object as rootView: bind assigns it by casting the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemMultimediaContent;

  /**
   * Holds a binding object rather than a view, so the header's children are reached through this
   * field's own members.
   */
  @NonNull
  public final ViewHeaderNewsBinding itemMultimediaLabelTitleSection;

  @NonNull
  public final RecyclerView itemMultimediaRvMedia;

  @NonNull
  public final View itemMultimediaViewBgRv;

  private ItemMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemMultimediaBtnSowMore, @NonNull ConstraintLayout itemMultimediaContent,
      @NonNull ViewHeaderNewsBinding itemMultimediaLabelTitleSection,
      @NonNull RecyclerView itemMultimediaRvMedia, @NonNull View itemMultimediaViewBgRv) {
    this.rootView = rootView;
    this.itemMultimediaBtnSowMore = itemMultimediaBtnSowMore;
    this.itemMultimediaContent = itemMultimediaContent;
    this.itemMultimediaLabelTitleSection = itemMultimediaLabelTitleSection;
    this.itemMultimediaRvMedia = itemMultimediaRvMedia;
    this.itemMultimediaViewBgRv = itemMultimediaViewBgRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; the explicit addView below
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultimediaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.item_multimedia__btn__sow_more;
      Button itemMultimediaBtnSowMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMultimediaBtnSowMore == null) {
        break missingId;
      }

      // No lookup happens here, so this step never breaks out of the block; it throws
      // ClassCastException instead if the root is not a ConstraintLayout.
      ConstraintLayout itemMultimediaContent = (ConstraintLayout) rootView;

      id = R.id.item_multimedia__label__title_section;
      View itemMultimediaLabelTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMultimediaLabelTitleSection == null) {
        break missingId;
      }
      // Anything thrown by ViewHeaderNewsBinding.bind propagates out of this method unchanged and
      // does not reach the missing-id message below.
      ViewHeaderNewsBinding binding_itemMultimediaLabelTitleSection = ViewHeaderNewsBinding.bind(itemMultimediaLabelTitleSection);

      id = R.id.item_multimedia__rv__media;
      RecyclerView itemMultimediaRvMedia = ViewBindings.findChildViewById(rootView, id);
      if (itemMultimediaRvMedia == null) {
        break missingId;
      }

      id = R.id.item_multimedia__view__bg_rv;
      View itemMultimediaViewBgRv = ViewBindings.findChildViewById(rootView, id);
      if (itemMultimediaViewBgRv == null) {
        break missingId;
      }

      return new ItemMultimediaBinding((ConstraintLayout) rootView, itemMultimediaBtnSowMore,
          itemMultimediaContent, binding_itemMultimediaLabelTitleSection, itemMultimediaRvMedia,
          itemMultimediaViewBgRv);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its resource
    // name, so if only the RecyclerView were missing, the message would name
    // item_multimedia__rv__media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
