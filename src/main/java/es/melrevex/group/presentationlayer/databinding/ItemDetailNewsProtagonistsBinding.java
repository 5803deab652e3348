/*
 * Binds the item_detail_news_protagonists layout: a ConstraintLayout root holding a title TextView
 * and a RecyclerView, both exposed as final fields. inflate builds the views and delegates to
 * bind, which requires both children and throws on the first one it cannot find.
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

public final class ItemDetailNewsProtagonistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDetailNewsProtagonistsLabelTitle;

  /**
   * Holds only the view reference; this class configures nothing on it.
   */
  @NonNull
  public final RecyclerView itemDetailNewsProtagonistsRecyclerContent;

  private ItemDetailNewsProtagonistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDetailNewsProtagonistsLabelTitle,
      @NonNull RecyclerView itemDetailNewsProtagonistsRecyclerContent) {
    this.rootView = rootView;
    this.itemDetailNewsProtagonistsLabelTitle = itemDetailNewsProtagonistsLabelTitle;
    this.itemDetailNewsProtagonistsRecyclerContent = itemDetailNewsProtagonistsRecyclerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsProtagonistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsProtagonistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_detail_news_protagonists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsProtagonistsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then list; if both are missing, the error names the title id
    // because the break comes at the first failure.
    missingId: {
      id = R.id.item_detail_news_protagonists__label__title;
      TextView itemDetailNewsProtagonistsLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsProtagonistsLabelTitle == null) {
        break missingId;
      }

      id = R.id.item_detail_news_protagonists__recycler__content;
      RecyclerView itemDetailNewsProtagonistsRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsProtagonistsRecyclerContent == null) {
        break missingId;
      }

      // Reached only when both children were found; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemDetailNewsProtagonistsBinding((ConstraintLayout) rootView,
          itemDetailNewsProtagonistsLabelTitle, itemDetailNewsProtagonistsRecyclerContent);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
