package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a given XML layout file, it contains
 * references to all views that have IDs in that layout file, thus eliminating the
 * need for calls to {@link android.view.View#findViewById(int)} at runtime.
 * <p>
 * Use the view binding class in your project:
 * <p>
 * <pre>{@code
 * Context context = requireContext();
 * LayoutInflater inflater = LayoutInflater.from(context);
 * ViewNoInfoBinding viewBinding = ViewNoInfoBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewNoInfoBinding viewBinding = ViewNoInfoBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewNoInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by an ID whose name begins with fragment_my_team_alerts, although it sits in
   * view_no_info. Renaming that ID in the layout renames this field.
   */
  @NonNull
  public final TextView fragmentMyTeamAlertsLabelNoTeamsSubtitle;

  @NonNull
  public final ImageView viewNoInfoImgTitle;

  @NonNull
  public final TextView viewNoInfoLabelTitle;

  private ViewNoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentMyTeamAlertsLabelNoTeamsSubtitle,
      @NonNull ImageView viewNoInfoImgTitle, @NonNull TextView viewNoInfoLabelTitle) {
    this.rootView = rootView;

    this.fragmentMyTeamAlertsLabelNoTeamsSubtitle = fragmentMyTeamAlertsLabelNoTeamsSubtitle;

    this.viewNoInfoImgTitle = viewNoInfoImgTitle;

    this.viewNoInfoLabelTitle = viewNoInfoLabelTitle;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;

  }

  /**
   * With a null parent, the root's layout_ attributes are not applied as LayoutParams.
   */
  public static ViewNoInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * The view is always inflated detached and added manually. parent must be non-null when
   * attachToParent is true.
   */
  public static ViewNoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_no_info, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewNoInfoBinding bind(android.view.View rootView) {
    int id;

    // Order is subtitle, image, title. id is set before each search, so the error reports the
    // first one missing, and the rest go unchecked.
    missingId: {
      id = R.id.fragment_my_team_alerts__label__no_teams_subtitle;
      TextView fragmentMyTeamAlertsLabelNoTeamsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTeamAlertsLabelNoTeamsSubtitle == null) {
        break missingId;

      }
      id = R.id.view_no_info__img__title;
      ImageView viewNoInfoImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInfoImgTitle == null) {
        break missingId;

      }
      id = R.id.view_no_info__label__title;
      TextView viewNoInfoLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInfoLabelTitle == null) {
        break missingId;

      }
      // Throws ClassCastException if the root is not a ConstraintLayout. This is checked only
      // after all three lookups succeed.
      return new ViewNoInfoBinding((ConstraintLayout) rootView,
          fragmentMyTeamAlertsLabelNoTeamsSubtitle, viewNoInfoImgTitle, viewNoInfoLabelTitle);

    }
    // Only a break reaches here. The message gives the full resource name held in id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
