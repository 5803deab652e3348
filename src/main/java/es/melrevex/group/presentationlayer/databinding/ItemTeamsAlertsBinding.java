/*
 * Gives typed access to the item_teams_alerts row, whose only child view held is the team name
 * label. Inflate loads the layout and passes the root to bind. Bind returns a binding only if that
 * label is found, and otherwise throws with the label's resource name.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemTeamsAlertsBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final  TextView     itemTeamsAlertsLabelTeamName;

    /**
     * Private; bind is the only caller, so the label passed in is never null.
     */
    private ItemTeamsAlertsBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            TextView     itemTeamsAlertsLabelTeamName )
    {
        this.rootView = rootView;
        this.itemTeamsAlertsLabelTeamName = itemTeamsAlertsLabelTeamName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemTeamsAlertsBinding inflate(
            @NonNull
            LayoutInflater layoutInflater )
    {
        return inflate( layoutInflater,
                        null,
                        false );
    }

    @NonNull
    public static ItemTeamsAlertsBinding inflate(
            @NonNull
            LayoutInflater layoutInflater,
            @Nullable
            ViewGroup      parent,
            boolean        attachToParent )
    {
        // The parent, if any, only shapes the root's layout params here; attaching is done by
        // addView below.
        final View root = layoutInflater.inflate( R.layout.item_teams_alerts,
                                                  parent,
                                                  false );
        // A true flag with a null parent fails, since addView is called on parent directly.
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ItemTeamsAlertsBinding bind(
            @NonNull
            View rootView )
    {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // With a single lookup, any exit to the throw below means the team name label was absent,
        // and id holds its id.
        missingId:
        {
            id = R.id.item_teams_alerts__label__team_name;
            final TextView itemTeamsAlertsLabelTeamName =
                    ViewBindings.findChildViewById( rootView,
                                                    id );
            if ( itemTeamsAlertsLabelTeamName == null )
            {
                break missingId;
            }

            // The cast runs after the lookup, so a root that is not a LinearLayout fails here with
            // ClassCastException.
            return new ItemTeamsAlertsBinding( (LinearLayout) rootView,
                                               itemTeamsAlertsLabelTeamName );
        }
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: " + missingId );
    }
}
