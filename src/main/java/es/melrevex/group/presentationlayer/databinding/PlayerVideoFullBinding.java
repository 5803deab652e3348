/*
 * Wraps the player_video_full layout, whose FrameLayout root holds one ExoPlayer PlayerView. The
 * inflate overloads build the tree and pass it to bind, which looks up that PlayerView by id. bind
 * either returns a complete binding or throws an exception that names the missing id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import es.melrevex.group.presentationlayer.R;

/**
 * Binding class for the player_video_full layout.
 *
 * It can inflate the player_video_full layout, bind the views to it, and access them directly.
 */
public final class PlayerVideoFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only bound child; bind throws instead of leaving it null.
   */
  @NonNull
  public final PlayerView playerVideoFullPvView;

  private PlayerVideoFullBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView playerVideoFullPvView) {
    this.rootView = rootView;
    this.playerVideoFullPvView = playerVideoFullPvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a given parent only supplies
    // LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.player_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoFullBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.player_video_full__pv__view;
      PlayerView playerVideoFullPvView = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoFullPvView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new PlayerVideoFullBinding((FrameLayout) rootView, playerVideoFullPvView);
    }
    // With a single lookup, id can only hold player_video_full__pv__view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
