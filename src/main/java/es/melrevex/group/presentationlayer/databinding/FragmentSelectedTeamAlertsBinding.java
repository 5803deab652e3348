/*
 * Gives typed access to the two children of the fragment_selected_team_alerts layout, a loading
 * FrameLayout and a RecyclerView, under a ConstraintLayout root. inflate builds the tree and hands
 * it to bind. bind finds both children by ID and either returns a complete binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentSelectedTeamAlertsBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as ConstraintLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentSelectedTeamAlertsContainerLoading;

  @NonNull
  public final RecyclerView fragmentSelectedTeamAlertsRvAlerts;

  private FragmentSelectedTeamAlertsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FrameLayout fragmentSelectedTeamAlertsContainerLoading,
                                            @NonNull RecyclerView fragmentSelectedTeamAlertsRvAlerts) {
    this.rootView = rootView;
    this.fragmentSelectedTeamAlertsContainerLoading = fragmentSelectedTeamAlertsContainerLoading;
    this.fragmentSelectedTeamAlertsRvAlerts = fragmentSelectedTeamAlertsRvAlerts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedTeamAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedTeamAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards, so bind always gets the layout root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selected_team_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedTeamAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The loading container is looked up before the list. If both are absent, the error reports
    // the container, since id keeps whichever value the failing lookup set.
    missingId: {
      id = R.id.fragment_selected_team_alerts__container__loading;
      FrameLayout fragmentSelectedTeamAlertsContainerLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectedTeamAlertsContainerLoading == null) {
        break missingId;
      }

      id = R.id.fragment_selected_team_alerts__rv__alerts;
      RecyclerView fragmentSelectedTeamAlertsRvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectedTeamAlertsRvAlerts == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // both children were found.
      return new FragmentSelectedTeamAlertsBinding((ConstraintLayout) rootView,
          fragmentSelectedTeamAlertsContainerLoading, fragmentSelectedTeamAlertsRvAlerts);
    }
    // The lookup ID that returned null is turned into its resource name, so the exception names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
