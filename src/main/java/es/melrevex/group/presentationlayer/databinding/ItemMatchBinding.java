/*
 * Exposes the item_match layout as a set of typed fields: team images and labels, a date label, a
 * scoreboard group with its result text, and an upcoming group with hour and notify texts. The
 * inflate overloads inflate the layout and delegate to bind, which may also be called on a root
 * inflated elsewhere. bind treats the LinearLayout root itself as the container and looks up the
 * other ten views by ID, throwing a NullPointerException that names the first one missing. Both
 * the scoreboard and upcoming groups are bound whenever an instance exists; this class sets no
 * visibility or content on either.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root cast to LinearLayout, not a child found by ID.
   */
  @NonNull
  public final LinearLayout itemMatchContainer;

  @NonNull
  public final AppCompatImageView itemMatchImgTeam1;

  @NonNull
  public final AppCompatImageView itemMatchImgTeam2;

  @NonNull
  public final AppCompatTextView itemMatchLabelDate;

  @NonNull
  public final AppCompatTextView itemMatchLabelTeam1;

  @NonNull
  public final AppCompatTextView itemMatchLabelTeam2;

  @NonNull
  public final LinearLayout itemMatchLlScoreboard;

  @NonNull
  public final AppCompatTextView itemMatchLlScoreboardResult;

  @NonNull
  public final LinearLayout itemMatchLlUpcoming;

  @NonNull
  public final AppCompatTextView itemMatchLlUpcomingHour;

  @NonNull
  public final AppCompatTextView itemMatchLlUpcomingNotify;

  /**
   * Private. The field order here must match the argument order in bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ItemMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMatchContainer, @NonNull AppCompatImageView itemMatchImgTeam1,
      @NonNull AppCompatImageView itemMatchImgTeam2,
      @NonNull AppCompatTextView itemMatchLabelDate,
      @NonNull AppCompatTextView itemMatchLabelTeam1,
      @NonNull AppCompatTextView itemMatchLabelTeam2,
      @NonNull LinearLayout itemMatchLlScoreboard,
      @NonNull AppCompatTextView itemMatchLlScoreboardResult,
      @NonNull LinearLayout itemMatchLlUpcoming,
      @NonNull AppCompatTextView itemMatchLlUpcomingHour,
      @NonNull AppCompatTextView itemMatchLlUpcomingNotify) {
    this.rootView = rootView;
    this.itemMatchContainer = itemMatchContainer;
    this.itemMatchImgTeam1 = itemMatchImgTeam1;
    this.itemMatchImgTeam2 = itemMatchImgTeam2;
    this.itemMatchLabelDate = itemMatchLabelDate;
    this.itemMatchLabelTeam1 = itemMatchLabelTeam1;
    this.itemMatchLabelTeam2 = itemMatchLabelTeam2;
    this.itemMatchLlScoreboard = itemMatchLlScoreboard;
    this.itemMatchLlScoreboardResult = itemMatchLlScoreboardResult;
    this.itemMatchLlUpcoming = itemMatchLlUpcoming;
    this.itemMatchLlUpcomingHour = itemMatchLlUpcomingHour;
    this.itemMatchLlUpcomingNotify = itemMatchLlUpcomingNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; root is added by addView below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception. id is still unassigned here, but
      // no break can happen before the first lookup sets it.
      LinearLayout itemMatchContainer = (LinearLayout) rootView;

      // id is reassigned before each lookup so that a break leaves the failing ID for the message.
      // If item_match__ll__upcoming is absent, for example, the hour and notify lookups are
      // skipped and that name is reported.
      id = R.id.item_match__img__team1;
      AppCompatImageView itemMatchImgTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchImgTeam1 == null) {
        break missingId;
      }

      id = R.id.item_match__img__team2;
      AppCompatImageView itemMatchImgTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchImgTeam2 == null) {
        break missingId;
      }

      id = R.id.item_match__label__date;
      AppCompatTextView itemMatchLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLabelDate == null) {
        break missingId;
      }

      id = R.id.item_match__label__team1;
      AppCompatTextView itemMatchLabelTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLabelTeam1 == null) {
        break missingId;
      }

      id = R.id.item_match__label__team2;
      AppCompatTextView itemMatchLabelTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLabelTeam2 == null) {
        break missingId;
      }

      id = R.id.item_match__ll__scoreboard;
      LinearLayout itemMatchLlScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLlScoreboard == null) {
        break missingId;
      }

      id = R.id.item_match__ll__scoreboard_result;
      AppCompatTextView itemMatchLlScoreboardResult = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLlScoreboardResult == null) {
        break missingId;
      }

      id = R.id.item_match__ll__upcoming;
      LinearLayout itemMatchLlUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLlUpcoming == null) {
        break missingId;
      }

      id = R.id.item_match__ll__upcoming_hour;
      AppCompatTextView itemMatchLlUpcomingHour = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLlUpcomingHour == null) {
        break missingId;
      }

      id = R.id.item_match__ll__upcoming_notify;
      AppCompatTextView itemMatchLlUpcomingNotify = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLlUpcomingNotify == null) {
        break missingId;
      }

      // itemMatchContainer and the cast rootView are the same view, passed twice to fill two
      // fields.
      return new ItemMatchBinding((LinearLayout) rootView, itemMatchContainer, itemMatchImgTeam1,
          itemMatchImgTeam2, itemMatchLabelDate, itemMatchLabelTeam1, itemMatchLabelTeam2,
          itemMatchLlScoreboard, itemMatchLlScoreboardResult, itemMatchLlUpcoming,
          itemMatchLlUpcomingHour, itemMatchLlUpcomingNotify);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
