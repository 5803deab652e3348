/*
 * Holds typed references to the item_news_podcast layout: a ConstraintLayout root with a main
 * image, a type image and a title label. Both inflate overloads end in bind, which can also wrap a
 * view the caller already has. bind finds the three children in order and either returns a
 * complete instance or throws a NullPointerException naming the first id it could not find.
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

public final class ItemNewsPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final ImageView itemHomeImgType;

  @NonNull
  public final AppCompatTextView itemHomeLabelTitle;

  private ItemNewsPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHomeImg, @NonNull ImageView itemHomeImgType,
      @NonNull AppCompatTextView itemHomeLabelTitle) {
    this.rootView = rootView;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeImgType = itemHomeImgType;
    this.itemHomeLabelTitle = itemHomeLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the root take layout params
    // from parent while still returning the root itself. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_news_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_home__img;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.item_home__img__type;
      ImageView itemHomeImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImgType == null) {
        break missingId;
      }

      id = R.id.item_home__label__title;
      AppCompatTextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a ConstraintLayout or
      // this cast throws.
      return new ItemNewsPodcastBinding((ConstraintLayout) rootView, itemHomeImg, itemHomeImgType,
          itemHomeLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
