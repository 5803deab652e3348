/*
 * Binds the fragment_teams_alerts layout, a LinearLayout root with a single RecyclerView child, to
 * a typed field. inflate produces the tree and delegates to bind. bind finds the RecyclerView by
 * ID and either returns the binding or throws a NullPointerException naming that ID. getRoot gives
 * the caller the whole tree to install.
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

public final class FragmentTeamsAlertsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast that bind applies to the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentTeamsAlertsRvContent;

  private FragmentTeamsAlertsBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView fragmentTeamsAlertsRvContent) {
    this.rootView = rootView;
    this.fragmentTeamsAlertsRvContent = fragmentTeamsAlertsRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in inflate, so bind always gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teams_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_teams_alerts__rv__content;
      RecyclerView fragmentTeamsAlertsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamsAlertsRvContent == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentTeamsAlertsBinding((LinearLayout) rootView, fragmentTeamsAlertsRvContent);
    }
    // The only lookup is the list's, so on failure the message always names that RecyclerView's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
