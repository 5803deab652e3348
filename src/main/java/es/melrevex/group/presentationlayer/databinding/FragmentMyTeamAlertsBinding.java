/*
 * Binds the fragment_my_team_alerts layout: a ConstraintLayout root with an add-teams button, a
 * no-teams image with title and subtitle labels, a loading ProgressBar and a teams RecyclerView. A
 * caller gets an instance either from inflate, which creates the view and passes it to bind, or
 * from bind on an existing view. bind checks all six children in a fixed order before calling the
 * private constructor. The first missing child stops the search and produces an exception naming
 * its id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentMyTeamAlertsBinding implements ViewBinding {
  /**
   * Root view as given to bind; getRoot returns this same object, and all six public fields are
   * views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentMyTeamAlertsBtnAddTeams;

  @NonNull
  public final ImageView fragmentMyTeamAlertsImgNoTeams;

  @NonNull
  public final TextView fragmentMyTeamAlertsLabelNoTeamsSubtitle;

  @NonNull
  public final TextView fragmentMyTeamAlertsLabelNoTeamsTitle;

  @NonNull
  public final ProgressBar fragmentMyTeamAlertsPbLoading;

  @NonNull
  public final RecyclerView fragmentMyTeamAlertsRvTeams;

  /**
   * Private, so a binding exists only after bind has found every child; the final fields keep
   * their references for the life of the binding.
   */
  private FragmentMyTeamAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentMyTeamAlertsBtnAddTeams,
      @NonNull ImageView fragmentMyTeamAlertsImgNoTeams,
      @NonNull TextView fragmentMyTeamAlertsLabelNoTeamsSubtitle,
      @NonNull TextView fragmentMyTeamAlertsLabelNoTeamsTitle,
      @NonNull ProgressBar fragmentMyTeamAlertsPbLoading,
      @NonNull RecyclerView fragmentMyTeamAlertsRvTeams) {
    this.rootView = rootView;
    this.fragmentMyTeamAlertsBtnAddTeams = fragmentMyTeamAlertsBtnAddTeams;
    this.fragmentMyTeamAlertsImgNoTeams = fragmentMyTeamAlertsImgNoTeams;
    this.fragmentMyTeamAlertsLabelNoTeamsSubtitle = fragmentMyTeamAlertsLabelNoTeamsSubtitle;
    this.fragmentMyTeamAlertsLabelNoTeamsTitle = fragmentMyTeamAlertsLabelNoTeamsTitle;
    this.fragmentMyTeamAlertsPbLoading = fragmentMyTeamAlertsPbLoading;
    this.fragmentMyTeamAlertsRvTeams = fragmentMyTeamAlertsRvTeams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_my_team_alerts, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails at this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    // Any missing view makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds the id that came back null.
      id = R.id.fragment_my_team_alerts__btn__add_teams;
      Button fragmentMyTeamAlertsBtnAddTeams = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTeamAlertsBtnAddTeams == null) {
        break missingId;
      }

      id = R.id.fragment_my_team_alerts__img__no_teams;
      ImageView fragmentMyTeamAlertsImgNoTeams = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTeamAlertsImgNoTeams == null) {
        break missingId;
      }

      id = R.id.fragment_my_team_alerts__label__no_teams_subtitle;
      TextView fragmentMyTeamAlertsLabelNoTeamsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTeamAlertsLabelNoTeamsSubtitle == null) {
        break missingId;
      }

      // The title label is checked after the subtitle, so a layout missing both reports the
      // subtitle id.
      id = R.id.fragment_my_team_alerts__label__no_teams_title;
      TextView fragmentMyTeamAlertsLabelNoTeamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTeamAlertsLabelNoTeamsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_my_team_alerts__pb__loading;
      ProgressBar fragmentMyTeamAlertsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTeamAlertsPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_my_team_alerts__rv__teams;
      RecyclerView fragmentMyTeamAlertsRvTeams = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTeamAlertsRvTeams == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMyTeamAlertsBinding((ConstraintLayout) rootView,
          fragmentMyTeamAlertsBtnAddTeams, fragmentMyTeamAlertsImgNoTeams,
          fragmentMyTeamAlertsLabelNoTeamsSubtitle, fragmentMyTeamAlertsLabelNoTeamsTitle,
          fragmentMyTeamAlertsPbLoading, fragmentMyTeamAlertsRvTeams);
    }
    // Converts the failed id to its resource name and reports it through a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
