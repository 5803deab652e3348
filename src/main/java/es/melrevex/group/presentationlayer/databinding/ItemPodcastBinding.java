/*
 * Binds the item_podcast layout: a ConstraintLayout root with a show-more Button, an included
 * header and a RecyclerView of media. The root is also exposed as itemMultimediaContent, and the
 * header is wrapped in its own ViewHeaderPodcastBinding. Both inflate overloads end in bind, which
 * either returns a complete instance or throws a NullPointerException naming the first missing id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemMultimediaContent;

  @NonNull
  public final Button itemPodcastBtnShowMore;

  @NonNull
  public final ViewHeaderPodcastBinding itemPodcastLabelTitleSection;

  @NonNull
  public final RecyclerView itemPodcastRvMedia;

  private ItemPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMultimediaContent, @NonNull Button itemPodcastBtnShowMore,
      @NonNull ViewHeaderPodcastBinding itemPodcastLabelTitleSection,
      @NonNull RecyclerView itemPodcastRvMedia) {
    this.rootView = rootView;
    this.itemMultimediaContent = itemMultimediaContent;
    this.itemPodcastBtnShowMore = itemPodcastBtnShowMore;
    this.itemPodcastLabelTitleSection = itemPodcastLabelTitleSection;
    this.itemPodcastRvMedia = itemPodcastRvMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself before any id is set, so it can never be the cause of the
      // missing-view error. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout itemMultimediaContent = (ConstraintLayout) rootView;

      id = R.id.item_podcast__btn__show_more;
      Button itemPodcastBtnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (itemPodcastBtnShowMore == null) {
        break missingId;
      }

      id = R.id.item_podcast__label__title_section;
      View itemPodcastLabelTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPodcastLabelTitleSection == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so the nested header binding is built even when
      // item_podcast__rv__media turns out to be missing.
      ViewHeaderPodcastBinding binding_itemPodcastLabelTitleSection = ViewHeaderPodcastBinding.bind(itemPodcastLabelTitleSection);

      id = R.id.item_podcast__rv__media;
      RecyclerView itemPodcastRvMedia = ViewBindings.findChildViewById(rootView, id);
      if (itemPodcastRvMedia == null) {
        break missingId;
      }

      return new ItemPodcastBinding((ConstraintLayout) rootView, itemMultimediaContent,
          itemPodcastBtnShowMore, binding_itemPodcastLabelTitleSection, itemPodcastRvMedia);
    }
    // id holds whichever of the three child ids broke out of the block, converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
