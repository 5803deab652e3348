/*
 * Holds typed references to the two images and two text labels of the item_news_footer_1 layout,
 * under a ConstraintLayout root. Both inflate overloads end in bind, which can also be called on
 * an existing view. bind checks each required child in a fixed order and either returns an
 * instance whose fields are all final and non-null or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemNewsFooter1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFooterImg;

  @NonNull
  public final ImageView itemFooterImgType;

  @NonNull
  public final AppCompatTextView itemFooterLabelPosition;

  @NonNull
  public final AppCompatTextView itemFooterLabelTitle;

  private ItemNewsFooter1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFooterImg, @NonNull ImageView itemFooterImgType,
      @NonNull AppCompatTextView itemFooterLabelPosition,
      @NonNull AppCompatTextView itemFooterLabelTitle) {
    this.rootView = rootView;
    this.itemFooterImg = itemFooterImg;
    this.itemFooterImgType = itemFooterImgType;
    this.itemFooterLabelPosition = itemFooterLabelPosition;
    this.itemFooterLabelTitle = itemFooterLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFooter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFooter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // happens below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_footer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFooter1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // For example, if only item_footer__label__position is absent, the two image lookups pass and
    // the thrown message names that id.
    missingId: {
      id = R.id.item_footer__img;
      ImageView itemFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterImg == null) {
        break missingId;
      }

      id = R.id.item_footer__img__type;
      ImageView itemFooterImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterImgType == null) {
        break missingId;
      }

      id = R.id.item_footer__label__position;
      AppCompatTextView itemFooterLabelPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterLabelPosition == null) {
        break missingId;
      }

      id = R.id.item_footer__label__title;
      AppCompatTextView itemFooterLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterLabelTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root fails here with a
      // ClassCastException.
      return new ItemNewsFooter1Binding((ConstraintLayout) rootView, itemFooterImg, itemFooterImgType,
          itemFooterLabelPosition, itemFooterLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
