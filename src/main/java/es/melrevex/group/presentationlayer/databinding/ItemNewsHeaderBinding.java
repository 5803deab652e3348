/*
 * Binds the item_news_header layout, a LinearLayout root with one title TextView, so callers can
 * reach that label without a lookup of their own. Both inflate overloads end in bind, which either
 * returns an instance holding the label or throws if the title id is not found below the root.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNewsHeaderLabelTitle;

  private ItemNewsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNewsHeaderLabelTitle) {
    this.rootView = rootView;
    this.itemNewsHeaderLabelTitle = itemNewsHeaderLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single required view, a break can only leave id on this title id, so the error
      // message always names item_news_header__label__title.
      id = R.id.item_news_header__label__title;
      TextView itemNewsHeaderLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsHeaderLabelTitle == null) {
        break missingId;
      }

      return new ItemNewsHeaderBinding((LinearLayout) rootView, itemNewsHeaderLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
