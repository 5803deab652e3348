/*
 * Holds typed references to the six child views of the item_playlist layout, whose root is a
 * CardView: a share icon, a type icon, and four text labels for duration, subtitle, time and
 * title. The inflate overloads build the view tree and hand it to bind, which can also wrap an
 * existing card. bind resolves the six ids one after another and either returns a complete
 * instance or throws a NullPointerException naming the first id it failed to find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemPlaylistImgShare;

  @NonNull
  public final AppCompatImageView itemPlaylistImgType;

  @NonNull
  public final AppCompatTextView itemPlaylistLabelDuration;

  @NonNull
  public final AppCompatTextView itemPlaylistLabelSubtitle;

  /**
   * Typed as a plain TextView, while the other labels are AppCompatTextView, so code using it gets
   * only the TextView API.
   */
  @NonNull
  public final TextView itemPlaylistLabelTime;

  @NonNull
  public final AppCompatTextView itemPlaylistLabelTitle;

  private ItemPlaylistBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView itemPlaylistImgShare,
      @NonNull AppCompatImageView itemPlaylistImgType,
      @NonNull AppCompatTextView itemPlaylistLabelDuration,
      @NonNull AppCompatTextView itemPlaylistLabelSubtitle, @NonNull TextView itemPlaylistLabelTime,
      @NonNull AppCompatTextView itemPlaylistLabelTitle) {
    this.rootView = rootView;
    this.itemPlaylistImgShare = itemPlaylistImgShare;
    this.itemPlaylistImgType = itemPlaylistImgType;
    this.itemPlaylistLabelDuration = itemPlaylistLabelDuration;
    this.itemPlaylistLabelSubtitle = itemPlaylistLabelSubtitle;
    this.itemPlaylistLabelTime = itemPlaylistLabelTime;
    this.itemPlaylistLabelTitle = itemPlaylistLabelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. Attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and each sets id first, so the error names the earliest
    // missing view. For example, with both the duration and title labels absent, the search stops
    // at item_playlist__label__duration and the message names that id.
    missingId: {
      id = R.id.item_playlist__img__share;
      AppCompatImageView itemPlaylistImgShare = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistImgShare == null) {
        break missingId;
      }

      id = R.id.item_playlist__img__type;
      AppCompatImageView itemPlaylistImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistImgType == null) {
        break missingId;
      }

      id = R.id.item_playlist__label__duration;
      AppCompatTextView itemPlaylistLabelDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistLabelDuration == null) {
        break missingId;
      }

      id = R.id.item_playlist__label__subtitle;
      AppCompatTextView itemPlaylistLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.item_playlist__label__time;
      TextView itemPlaylistLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistLabelTime == null) {
        break missingId;
      }

      id = R.id.item_playlist__label__title;
      AppCompatTextView itemPlaylistLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistLabelTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a CardView.
      return new ItemPlaylistBinding((CardView) rootView, itemPlaylistImgShare, itemPlaylistImgType,
          itemPlaylistLabelDuration, itemPlaylistLabelSubtitle, itemPlaylistLabelTime,
          itemPlaylistLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
