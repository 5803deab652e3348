/*
 * Binds the fragment_podcasts layout, a ConstraintLayout root with a ProgressBar and a
 * RecyclerView. bind casts the root first, then looks up the two children by id, returning the
 * binding or throwing on the first one not found.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentPodcastsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar fragmentPodcastsPbLoading;

  @NonNull
  public final RecyclerView fragmentPodcastsRvBlocks;

  private FragmentPodcastsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ProgressBar fragmentPodcastsPbLoading,
      @NonNull RecyclerView fragmentPodcastsRvBlocks) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentPodcastsPbLoading = fragmentPodcastsPbLoading;
    this.fragmentPodcastsRvBlocks = fragmentPodcastsRvBlocks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root, not parent, goes to bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_podcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // before any ids are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // If the progress bar is absent, the break leaves id at fragment_podcasts__pb__loading,
      // which the exception then names. The RecyclerView lookup is skipped.
      id = R.id.fragment_podcasts__pb__loading;
      ProgressBar fragmentPodcastsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPodcastsPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_podcasts__rv__blocks;
      RecyclerView fragmentPodcastsRvBlocks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPodcastsRvBlocks == null) {
        break missingId;
      }

      return new FragmentPodcastsBinding((ConstraintLayout) rootView, content,
          fragmentPodcastsPbLoading, fragmentPodcastsRvBlocks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
