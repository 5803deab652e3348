/*
 * Binds the item_news_programs layout, a LinearLayout root holding a title TextView and a
 * RecyclerView for its content. Callers inflate it or pass an existing root to bind. bind resolves
 * both children in order and throws a NullPointerException naming the first id it could not find,
 * so a returned instance always has both fields set.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemNewsProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNewsProgramsLabelTitle;

  @NonNull
  public final RecyclerView itemNewsProgramsRvContent;

  private ItemNewsProgramsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNewsProgramsLabelTitle,
      @NonNull RecyclerView itemNewsProgramsRvContent) {
    this.rootView = rootView;
    this.itemNewsProgramsLabelTitle = itemNewsProgramsLabelTitle;
    this.itemNewsProgramsRvContent = itemNewsProgramsRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // addView below. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_news_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsProgramsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the title is present but the RecyclerView is not, id has already moved on to
    // item_news_programs__rv__content before the break, so the message names the list rather than
    // the title.
    missingId: {
      id = R.id.item_news_programs__label__title;
      TextView itemNewsProgramsLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsProgramsLabelTitle == null) {
        break missingId;
      }

      id = R.id.item_news_programs__rv__content;
      RecyclerView itemNewsProgramsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsProgramsRvContent == null) {
        break missingId;
      }

      return new ItemNewsProgramsBinding((LinearLayout) rootView, itemNewsProgramsLabelTitle,
          itemNewsProgramsRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
