/*
 * Binds the quiniela item layout. inflate builds the tree from R.layout.item_quiniela and hands it
 * to bind, which fetches six TextView descendants by id in a fixed order and then calls the
 * private constructor. The root LinearLayout is exposed twice: through getRoot and as
 * itemQuiniela. All fields are final and non-null once construction succeeds. A missing descendant
 * stops bind with an exception naming the first absent id.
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

public final class ItemQuinielaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself here instead of looking it up.
     */
    @NonNull
    public final LinearLayout itemQuiniela;

    @NonNull
    public final TextView itemQuinielaLabelNoWin;

    @NonNull
    public final TextView itemQuinielaLabelPosition;

    @NonNull
    public final TextView itemQuinielaLabelTeam1Name;

    @NonNull
    public final TextView itemQuinielaLabelTeam1Win;

    @NonNull
    public final TextView itemQuinielaLabelTeam2Name;

    @NonNull
    public final TextView itemQuinielaLabelTeam2Win;

    /**
     * Called only from bind, after every TextView argument has been null-checked.
     */
    private ItemQuinielaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemQuiniela,
            @NonNull TextView itemQuinielaLabelNoWin, @NonNull TextView itemQuinielaLabelPosition,
            @NonNull TextView itemQuinielaLabelTeam1Name, @NonNull TextView itemQuinielaLabelTeam1Win,
            @NonNull TextView itemQuinielaLabelTeam2Name, @NonNull TextView itemQuinielaLabelTeam2Win) {
        this.rootView = rootView;
        this.itemQuiniela = itemQuiniela;
        this.itemQuinielaLabelNoWin = itemQuinielaLabelNoWin;
        this.itemQuinielaLabelPosition = itemQuinielaLabelPosition;
        this.itemQuinielaLabelTeam1Name = itemQuinielaLabelTeam1Name;
        this.itemQuinielaLabelTeam1Win = itemQuinielaLabelTeam1Win;
        this.itemQuinielaLabelTeam2Name = itemQuinielaLabelTeam2Name;
        this.itemQuinielaLabelTeam2Win = itemQuinielaLabelTeam2Win;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuinielaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so layout params are resolved without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuinielaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attachment follows attachToParent, so the
        // returned binding always wraps the item root.
        View root = inflater.inflate(R.layout.item_quiniela, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuinielaBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout; otherwise ClassCastException is thrown before any
        // descendant is looked up.
        LinearLayout itemQuiniela = (LinearLayout) rootView;

        // Set on every break path; the block otherwise returns, so the error path always has an id
        // to report.
        int id;
        // When a lookup returns null, its id is recorded and control jumps past the return to the
        // error path below.
        missingId: {
            // A view with this id that is not a TextView fails with ClassCastException on
            // assignment rather than reaching the null check.
            TextView itemQuinielaLabelNoWin = ViewBindings.findChildViewById(rootView, R.id.item_quiniela__label__no_win);
            if (itemQuinielaLabelNoWin == null) {
                id = R.id.item_quiniela__label__no_win;
                break missingId;
            }

            TextView itemQuinielaLabelPosition = ViewBindings.findChildViewById(rootView, R.id.item_quiniela__label__position);
            if (itemQuinielaLabelPosition == null) {
                id = R.id.item_quiniela__label__position;
                break missingId;
            }

            TextView itemQuinielaLabelTeam1Name = ViewBindings.findChildViewById(rootView, R.id.item_quiniela__label__team1_name);
            if (itemQuinielaLabelTeam1Name == null) {
                id = R.id.item_quiniela__label__team1_name;
                break missingId;
            }

            TextView itemQuinielaLabelTeam1Win = ViewBindings.findChildViewById(rootView, R.id.item_quiniela__label__team1_win);
            if (itemQuinielaLabelTeam1Win == null) {
                id = R.id.item_quiniela__label__team1_win;
                break missingId;
            }

            TextView itemQuinielaLabelTeam2Name = ViewBindings.findChildViewById(rootView, R.id.item_quiniela__label__team2_name);
            if (itemQuinielaLabelTeam2Name == null) {
                id = R.id.item_quiniela__label__team2_name;
                break missingId;
            }

            // Last check. Because lookups run top to bottom, if both no_win and position are
            // missing, no_win is the one reported.
            TextView itemQuinielaLabelTeam2Win = ViewBindings.findChildViewById(rootView, R.id.item_quiniela__label__team2_win);
            if (itemQuinielaLabelTeam2Win == null) {
                id = R.id.item_quiniela__label__team2_win;
                break missingId;
            }

            // Reached only when all six labels were found. The root passed here is the same
            // instance already stored as itemQuiniela.
            return new ItemQuinielaBinding((LinearLayout) rootView, itemQuiniela, itemQuinielaLabelNoWin,
                    itemQuinielaLabelPosition, itemQuinielaLabelTeam1Name, itemQuinielaLabelTeam1Win,
                    itemQuinielaLabelTeam2Name, itemQuinielaLabelTeam2Win);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
