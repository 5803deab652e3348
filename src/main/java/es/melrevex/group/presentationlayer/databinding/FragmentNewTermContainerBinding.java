/*
 * Binds the fragment_new_term_container layout, a ConstraintLayout root holding a single
 * FrameLayout content container. The inflate overloads inflate the layout and pass it to bind.
 * bind finds the container or throws with its id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentNewTermContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentNewTermContainerContent;

  /**
   * Private, so the only path to an instance is bind after the container lookup has succeeded.
   */
  private FragmentNewTermContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentNewTermContainerContent) {
    this.rootView = rootView;
    this.fragmentNewTermContainerContent = fragmentNewTermContainerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTermContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTermContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent supplies layout params, and attaching
    // happens only through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_new_term_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTermContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so any failure message names
      // fragment_new_term_container__content.
      id = R.id.fragment_new_term_container__content;
      FrameLayout fragmentNewTermContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewTermContainerContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or it throws ClassCastException after
      // the container was found.
      return new FragmentNewTermContainerBinding((ConstraintLayout) rootView,
          fragmentNewTermContainerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
