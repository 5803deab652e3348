/*
 * Binds the selected team alerts item layout, holding a TextView and a Switch found by id under a
 * ConstraintLayout root. inflate builds the tree from R.layout.item_selected_team_alerts and
 * passes it to bind. bind constructs the binding only after both views are found; otherwise it
 * throws, naming the missing id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemSelectedTeamAlertsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemSelectedTeamAlertsLabelAlert;

    @NonNull
    public final Switch itemSelectedTeamAlertsSwitchAlert;

    /**
     * Private, so only bind can create instances, after both views are null-checked.
     */
    private ItemSelectedTeamAlertsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemSelectedTeamAlertsLabelAlert,
            @NonNull Switch itemSelectedTeamAlertsSwitchAlert) {
        this.rootView = rootView;
        this.itemSelectedTeamAlertsLabelAlert = itemSelectedTeamAlertsLabelAlert;
        this.itemSelectedTeamAlertsSwitchAlert = itemSelectedTeamAlertsSwitchAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedTeamAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedTeamAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes layout params; attachment follows the flag, so bind always receives
        // the item root.
        View root = inflater.inflate(R.layout.item_selected_team_alerts, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedTeamAlertsBinding bind(@NonNull View rootView) {
        // No root field is cast up front, so the root type is checked only at construction. A
        // missing view is therefore reported before a wrong root type would be.
        int id;
        missingId: {
            TextView itemSelectedTeamAlertsLabelAlert = ViewBindings.findChildViewById(rootView, R.id.item_selected_team_alerts__label__alert);
            if (itemSelectedTeamAlertsLabelAlert == null) {
                id = R.id.item_selected_team_alerts__label__alert;
                break missingId;
            }

            // If the view under this id is not a Switch, assignment throws ClassCastException
            // before the null check.
            Switch itemSelectedTeamAlertsSwitchAlert = ViewBindings.findChildViewById(rootView, R.id.item_selected_team_alerts__switch__alert);
            if (itemSelectedTeamAlertsSwitchAlert == null) {
                id = R.id.item_selected_team_alerts__switch__alert;
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups have succeeded.
            return new ItemSelectedTeamAlertsBinding((ConstraintLayout) rootView, itemSelectedTeamAlertsLabelAlert,
                    itemSelectedTeamAlertsSwitchAlert);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
