/*
 * Binds the full_player_today_program layout, a LinearLayout root containing one RecyclerView.
 * inflate creates the tree and passes it to bind. bind stores the root in both rootView and
 * playerContainerTodayProgram, looks up the list, and throws a NullPointerException naming
 * player__rv__today_program if it is missing.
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

public final class FullPlayerTodayProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout playerContainerTodayProgram;

  @NonNull
  public final RecyclerView playerRvTodayProgram;

  private FullPlayerTodayProgramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerContainerTodayProgram,
      @NonNull RecyclerView playerRvTodayProgram) {
    this.rootView = rootView;
    this.playerContainerTodayProgram = playerContainerTodayProgram;
    this.playerRvTodayProgram = playerRvTodayProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPlayerTodayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPlayerTodayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.full_player_today_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPlayerTodayProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of another type fails with ClassCastException
      // before the RecyclerView is checked.
      LinearLayout playerContainerTodayProgram = (LinearLayout) rootView;

      id = R.id.player__rv__today_program;
      RecyclerView playerRvTodayProgram = ViewBindings.findChildViewById(rootView, id);
      if (playerRvTodayProgram == null) {
        break missingId;
      }

      return new FullPlayerTodayProgramBinding((LinearLayout) rootView, playerContainerTodayProgram,
          playerRvTodayProgram);
    }
    // Only one lookup sets id, so the message always ends with player__rv__today_program.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
