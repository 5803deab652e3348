/*
 * Binds the view_header_navigator layout: a RelativeLayout header with next-round and
 * previous-round images, a show-rounds image and a current-league label. The inflate overloads
 * build the tree and call bind. bind takes the root itself as the rounds container, then looks up
 * the four children by id and throws on the first one missing. getRoot and
 * viewHeaderNavigatorContainerRounds therefore return the same view.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * ViewHeaderNavigatorBinding binds the view_header_navigator layout.
 *
 * The layout shows a current league label, a previous round button,
 * a next round button, and a show rounds button.
 */
public final class ViewHeaderNavigatorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is also the object stored in viewHeaderNavigatorContainerRounds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout viewHeaderNavigatorContainerRounds;

  @NonNull
  public final AppCompatImageView viewHeaderNavigatorImgNextRound;

  @NonNull
  public final AppCompatImageView viewHeaderNavigatorImgPreviousRound;

  @NonNull
  public final ImageView viewHeaderNavigatorImgShowRounds;

  @NonNull
  public final AppCompatTextView viewHeaderNavigatorLabelCurrentLeague;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private ViewHeaderNavigatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewHeaderNavigatorContainerRounds,
      @NonNull AppCompatImageView viewHeaderNavigatorImgNextRound,
      @NonNull AppCompatImageView viewHeaderNavigatorImgPreviousRound,
      @NonNull ImageView viewHeaderNavigatorImgShowRounds,
      @NonNull AppCompatTextView viewHeaderNavigatorLabelCurrentLeague) {
    this.rootView = rootView;
    this.viewHeaderNavigatorContainerRounds = viewHeaderNavigatorContainerRounds;
    this.viewHeaderNavigatorImgNextRound = viewHeaderNavigatorImgNextRound;
    this.viewHeaderNavigatorImgPreviousRound = viewHeaderNavigatorImgPreviousRound;
    this.viewHeaderNavigatorImgShowRounds = viewHeaderNavigatorImgShowRounds;
    this.viewHeaderNavigatorLabelCurrentLeague = viewHeaderNavigatorLabelCurrentLeague;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a given parent only supplies
    // LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_header_navigator, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderNavigatorBinding bind(@NonNull View rootView) {
    // Only the four child lookups assign id. The root cast comes first and does not assign id, so
    // id always names a child when the error path runs.
    int id;
    missingId:
    {
      // The cast throws ClassCastException if the given root is not a RelativeLayout; it does not
      // reach the missing-id path.
      RelativeLayout viewHeaderNavigatorContainerRounds = (RelativeLayout) rootView;

      // ViewBindings.findChildViewById searches only the descendants of rootView and skips the
      // root itself.
      id = R.id.view_header_navigator__img__next_round;
      AppCompatImageView viewHeaderNavigatorImgNextRound = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderNavigatorImgNextRound == null) {
        break missingId;
      }

      id = R.id.view_header_navigator__img__previous_round;
      AppCompatImageView viewHeaderNavigatorImgPreviousRound = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderNavigatorImgPreviousRound == null) {
        break missingId;
      }

      id = R.id.view_header_navigator__img__show_rounds;
      ImageView viewHeaderNavigatorImgShowRounds = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderNavigatorImgShowRounds == null) {
        break missingId;
      }

      id = R.id.view_header_navigator__label__current_league;
      AppCompatTextView viewHeaderNavigatorLabelCurrentLeague = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderNavigatorLabelCurrentLeague == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root is passed twice, once as the root
      // and once as the rounds container.
      return new ViewHeaderNavigatorBinding((RelativeLayout) rootView,
          viewHeaderNavigatorContainerRounds, viewHeaderNavigatorImgNextRound,
          viewHeaderNavigatorImgPreviousRound, viewHeaderNavigatorImgShowRounds,
          viewHeaderNavigatorLabelCurrentLeague);
    }
    // Example: if the next-round and previous-round images exist but the show-rounds image does
    // not, id holds view_header_navigator__img__show_rounds at the break, and that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
