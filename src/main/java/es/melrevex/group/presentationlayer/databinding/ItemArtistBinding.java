/*
 * Binds the item_artist layout, exposing a LinearLayout root with an ImageView and a TextView
 * found inside it by id. inflate creates the layout and passes its root to bind. bind checks the
 * image first and then the label, and builds the binding only if both exist. The first absent view
 * raises a NullPointerException naming its id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArtistImgArtist;

  @NonNull
  public final TextView itemArtistLabelArtist;

  private ItemArtistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemArtistImgArtist, @NonNull TextView itemArtistLabelArtist) {
    this.rootView = rootView;
    this.itemArtistImgArtist = itemArtistImgArtist;
    this.itemArtistLabelArtist = itemArtistLabelArtist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies layout params; attaching by
    // hand then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The image is checked before the label, so when both are missing the error names
      // item_artist__img__artist.
      id = R.id.item_artist__img__artist;
      ImageView itemArtistImgArtist = ViewBindings.findChildViewById(rootView, id);
      if (itemArtistImgArtist == null) {
        break missingId;
      }

      id = R.id.item_artist__label__artist;
      TextView itemArtistLabelArtist = ViewBindings.findChildViewById(rootView, id);
      if (itemArtistLabelArtist == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this is checked only
      // after both views were found.
      return new ItemArtistBinding((LinearLayout) rootView, itemArtistImgArtist,
          itemArtistLabelArtist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
