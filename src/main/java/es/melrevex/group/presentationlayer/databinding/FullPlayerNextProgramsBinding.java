/*
 * Binds the full_player_next_programs layout, a LinearLayout root with a single RecyclerView.
 * inflate builds the tree and passes it to bind. bind either returns the binding or throws a
 * NullPointerException naming player__rv__next when that view is absent.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding class for the full_player_next_programs layout file.
 */
public final class FullPlayerNextProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView playerRvNext;

  /**
   * Called only from bind once the RecyclerView has been found.
   */
  private FullPlayerNextProgramsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView playerRvNext) {
    this.rootView = rootView;
    this.playerRvNext = playerRvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPlayerNextProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPlayerNextProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.full_player_next_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPlayerNextProgramsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the exception below can only report player__rv__next.
      id = R.id.player__rv__next;
      RecyclerView playerRvNext = ViewBindings.findChildViewById(rootView, id);
      if (playerRvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FullPlayerNextProgramsBinding((LinearLayout) rootView, playerRvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
