/*
 * Binds the item_detail_news_artists layout: a ConstraintLayout root containing a LinearLayout
 * container and a RecyclerView. Both inflate paths lead into bind, which finds both children by id
 * and stores them with the root in a holder whose getRoot returns the ConstraintLayout. A missing
 * child ends binding with a NullPointerException instead of producing a holder with null fields.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemDetailNewsArtistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentDetailContainerRelatedArtists;

  @NonNull
  public final RecyclerView fragmentDetailRvArtist;

  private ItemDetailNewsArtistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentDetailContainerRelatedArtists,
      @NonNull RecyclerView fragmentDetailRvArtist) {
    this.rootView = rootView;
    this.fragmentDetailContainerRelatedArtists = fragmentDetailContainerRelatedArtists;
    this.fragmentDetailRvArtist = fragmentDetailRvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching is a
    // separate step guarded by attachToParent.
    View root = inflater.inflate(R.layout.item_detail_news_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsArtistsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container first, then list. The first one that returns null stops the search,
      // so a layout missing both views reports only the container.
      id = R.id.fragment_detail__container__related_artists;
      LinearLayout fragmentDetailContainerRelatedArtists = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailContainerRelatedArtists == null) {
        break missingId;
      }

      id = R.id.fragment_detail__rv__artist;
      RecyclerView fragmentDetailRvArtist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailRvArtist == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root view of any other type
      // throws ClassCastException here.
      return new ItemDetailNewsArtistsBinding((ConstraintLayout) rootView,
          fragmentDetailContainerRelatedArtists, fragmentDetailRvArtist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
