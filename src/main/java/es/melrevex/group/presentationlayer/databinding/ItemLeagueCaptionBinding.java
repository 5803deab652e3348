/*
 * Gives typed access to the views of the item_league_caption layout: a LinearLayout root, a name
 * label and a color frame. Both inflate methods inflate the layout and hand the result to bind,
 * which can also be called on a root inflated elsewhere. bind looks up each child by ID and either
 * returns an instance holding all three views or throws a NullPointerException naming the first ID
 * it could not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemLeagueCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemCaptionLabelName;

  @NonNull
  public final FrameLayout itemCaptionLayoutColor;

  private ItemLeagueCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemCaptionLabelName,
      @NonNull FrameLayout itemCaptionLayoutColor) {
    this.rootView = rootView;
    this.itemCaptionLabelName = itemCaptionLabelName;
    this.itemCaptionLayoutColor = itemCaptionLayoutColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so parent only supplies layout parameters.
    // Attaching happens below, and a true attachToParent needs a non-null parent there.
    View root = inflater.inflate(R.layout.item_league_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueCaptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so breaking out of this block leaves the missing view's ID for
    // the message; if the color frame is absent, the exception names item_caption__layout__color.
    missingId: {
      id = R.id.item_caption__label__name;
      AppCompatTextView itemCaptionLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptionLabelName == null) {
        break missingId;
      }

      id = R.id.item_caption__layout__color;
      FrameLayout itemCaptionLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptionLayoutColor == null) {
        break missingId;
      }

      return new ItemLeagueCaptionBinding((LinearLayout) rootView, itemCaptionLabelName,
          itemCaptionLayoutColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
