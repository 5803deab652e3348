/*
 * Binds the item_detail_news_also layout, whose ConstraintLayout root holds a TextView for content
 * and a plain View used as decoration. inflate builds the tree and passes it to bind. bind looks
 * up both children in order and either returns a holder exposing them as final fields or throws an
 * exception naming the first one it could not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemDetailNewsAlsoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDetailNewsAlsoLabelContent;

  @NonNull
  public final View itemDetailNewsAlsoViewDecoration;

  private ItemDetailNewsAlsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDetailNewsAlsoLabelContent,
      @NonNull View itemDetailNewsAlsoViewDecoration) {
    this.rootView = rootView;
    this.itemDetailNewsAlsoLabelContent = itemDetailNewsAlsoLabelContent;
    this.itemDetailNewsAlsoViewDecoration = itemDetailNewsAlsoViewDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsAlsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and the explicit
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_news_also, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsAlsoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // For example, if the label is found but the decoration is not, id holds
    // item_detail_news_also__view__decoration.
    int id;
    missingId: {
      id = R.id.item_detail_news_also__label__content;
      TextView itemDetailNewsAlsoLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsAlsoLabelContent == null) {
        break missingId;
      }

      id = R.id.item_detail_news_also__view__decoration;
      View itemDetailNewsAlsoViewDecoration = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsAlsoViewDecoration == null) {
        break missingId;
      }

      return new ItemDetailNewsAlsoBinding((ConstraintLayout) rootView,
          itemDetailNewsAlsoLabelContent, itemDetailNewsAlsoViewDecoration);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the thrown message
    // shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
