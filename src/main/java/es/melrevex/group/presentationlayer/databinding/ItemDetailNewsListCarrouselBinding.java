/*
 * Gives typed access to the item_detail_news_list_carrousel layout: a title label and a
 * RecyclerView for its content. inflate creates the tree and passes the root to bind. bind finds
 * both children by id and builds the binding only if both exist; otherwise it throws with the
 * missing id's name. The binding only holds references, and nothing here sets an adapter or layout
 * manager on the RecyclerView.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemDetailNewsListCarrouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDetailNewsLabelTitle;

  @NonNull
  public final RecyclerView itemDetailNewsListCarrouselRecyclerContent;

  private ItemDetailNewsListCarrouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDetailNewsLabelTitle,
      @NonNull RecyclerView itemDetailNewsListCarrouselRecyclerContent) {
    this.rootView = rootView;
    this.itemDetailNewsLabelTitle = itemDetailNewsLabelTitle;
    this.itemDetailNewsListCarrouselRecyclerContent = itemDetailNewsListCarrouselRecyclerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so no layout parameters from a container
   * and no attachment.
   */
  @NonNull
  public static ItemDetailNewsListCarrouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsListCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. With attachToParent
    // true, parent must be non-null, and the root is added only after inflation.
    View root = inflater.inflate(R.layout.item_detail_news_list_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsListCarrouselBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The title id has no list_carrousel part, unlike the recycler id below, and must match the
      // id written in this layout. It is checked first, so it is the one reported when both views
      // are missing.
      id = R.id.item_detail_news__label__title;
      TextView itemDetailNewsLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsLabelTitle == null) {
        break missingId;
      }

      id = R.id.item_detail_news_list_carrousel__recycler__content;
      RecyclerView itemDetailNewsListCarrouselRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsListCarrouselRecyclerContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown after both lookups succeed.
      return new ItemDetailNewsListCarrouselBinding((ConstraintLayout) rootView,
          itemDetailNewsLabelTitle, itemDetailNewsListCarrouselRecyclerContent);
    }
    // Converts the numeric id to a resource name so the exception message names the view, for
    // example ending in ":id/item_detail_news_list_carrousel__recycler__content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
