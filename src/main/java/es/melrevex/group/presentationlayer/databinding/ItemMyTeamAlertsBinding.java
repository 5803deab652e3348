/*
 * Wraps an inflated item_my_team_alerts layout, a ConstraintLayout holding an alert-count label
 * and a team-name label. The inflate overloads feed into bind. bind finds the two labels by id and
 * builds the instance through the private constructor, or throws a NullPointerException naming the
 * first label it cannot find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemMyTeamAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMyTeamAlertsLabelAlertCount;

  @NonNull
  public final TextView itemMyTeamAlertsLabelTeamName;

  private ItemMyTeamAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMyTeamAlertsLabelAlertCount,
      @NonNull TextView itemMyTeamAlertsLabelTeamName) {
    this.rootView = rootView;
    this.itemMyTeamAlertsLabelAlertCount = itemMyTeamAlertsLabelAlertCount;
    this.itemMyTeamAlertsLabelTeamName = itemMyTeamAlertsLabelTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root at most once; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_team_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamAlertsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can be reported by name.
    int id;
    // Lookups run in order, count label first and then team name, so if both are missing only the
    // count label's id is reported.
    missingId: {
      id = R.id.item_my_team_alerts__label__alert_count;
      TextView itemMyTeamAlertsLabelAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTeamAlertsLabelAlertCount == null) {
        break missingId;
      }

      id = R.id.item_my_team_alerts__label__team_name;
      TextView itemMyTeamAlertsLabelTeamName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTeamAlertsLabelTeamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ItemMyTeamAlertsBinding((ConstraintLayout) rootView,
          itemMyTeamAlertsLabelAlertCount, itemMyTeamAlertsLabelTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
