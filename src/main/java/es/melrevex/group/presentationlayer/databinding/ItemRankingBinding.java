/*
 * Binds the ranking item layout, turning R.layout.item_ranking into an object with final
 * references to the root LinearLayout and ten descendants found by id. inflate builds the tree and
 * delegates to bind. bind checks each descendant in a fixed order and calls the private
 * constructor only when all of them exist. Nine descendants are typed TextView;
 * itemRankingLabelMark is held as a plain View. Once built, a binding has no other state, and its
 * references never change.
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

public final class ItemRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, assigned from the cast in bind, so it is always equal to rootView.
     */
    @NonNull
    public final LinearLayout itemRanking;

    @NonNull
    public final TextView itemRankingLabelGa;

    @NonNull
    public final TextView itemRankingLabelGf;

    /**
     * Declared as View rather than TextView, so the layout may use any view class for this id
     * without a cast failure.
     */
    @NonNull
    public final View itemRankingLabelMark;

    @NonNull
    public final TextView itemRankingLabelPe;

    @NonNull
    public final TextView itemRankingLabelPg;

    @NonNull
    public final TextView itemRankingLabelPj;

    @NonNull
    public final TextView itemRankingLabelPosition;

    @NonNull
    public final TextView itemRankingLabelPp;

    @NonNull
    public final TextView itemRankingLabelPts;

    @NonNull
    public final TextView itemRankingLabelTeamName;

    /**
     * Argument order must match the call in bind. The TextView parameters share a type, so
     * swapping two would still compile but would wire fields to the wrong views.
     */
    private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRanking,
            @NonNull TextView itemRankingLabelGa, @NonNull TextView itemRankingLabelGf, @NonNull View itemRankingLabelMark,
            @NonNull TextView itemRankingLabelPe, @NonNull TextView itemRankingLabelPg,
            @NonNull TextView itemRankingLabelPj, @NonNull TextView itemRankingLabelPosition,
            @NonNull TextView itemRankingLabelPp, @NonNull TextView itemRankingLabelPts,
            @NonNull TextView itemRankingLabelTeamName) {
        this.rootView = rootView;
        this.itemRanking = itemRanking;
        this.itemRankingLabelGa = itemRankingLabelGa;
        this.itemRankingLabelGf = itemRankingLabelGf;
        this.itemRankingLabelMark = itemRankingLabelMark;
        this.itemRankingLabelPe = itemRankingLabelPe;
        this.itemRankingLabelPg = itemRankingLabelPg;
        this.itemRankingLabelPj = itemRankingLabelPj;
        this.itemRankingLabelPosition = itemRankingLabelPosition;
        this.itemRankingLabelPp = itemRankingLabelPp;
        this.itemRankingLabelPts = itemRankingLabelPts;
        this.itemRankingLabelTeamName = itemRankingLabelTeamName;
    }

    /**
     * Returns the same LinearLayout that bind cast and stored.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params come from the layout alone and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; attachToRoot stays false, so the inflater returns
        // the item root, which bind needs.
        View root = inflater.inflate(R.layout.item_ranking, parent, false);
        if (attachToParent) {
            // Attaches only when asked, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root of the wrong type fails with
        // ClassCastException before any id is checked.
        LinearLayout itemRanking = (LinearLayout) rootView;

        // Assigned before every break out of the block below; the block otherwise returns, so the
        // error path always reads a set value.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's descendants. A view under this id
            // that is not a TextView throws ClassCastException on assignment.
            TextView itemRankingLabelGa = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__ga);
            if (itemRankingLabelGa == null) {
                id = R.id.item_ranking__label__ga;
                break missingId;
            }

            TextView itemRankingLabelGf = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__gf);
            if (itemRankingLabelGf == null) {
                id = R.id.item_ranking__label__gf;
                break missingId;
            }

            // Typed as View, so only absence can fail this check; the view's class cannot.
            View itemRankingLabelMark = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__mark);
            if (itemRankingLabelMark == null) {
                id = R.id.item_ranking__label__mark;
                break missingId;
            }

            TextView itemRankingLabelPe = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__pe);
            if (itemRankingLabelPe == null) {
                id = R.id.item_ranking__label__pe;
                break missingId;
            }

            TextView itemRankingLabelPg = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__pg);
            if (itemRankingLabelPg == null) {
                id = R.id.item_ranking__label__pg;
                break missingId;
            }

            TextView itemRankingLabelPj = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__pj);
            if (itemRankingLabelPj == null) {
                id = R.id.item_ranking__label__pj;
                break missingId;
            }

            TextView itemRankingLabelPosition = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__position);
            if (itemRankingLabelPosition == null) {
                id = R.id.item_ranking__label__position;
                break missingId;
            }

            TextView itemRankingLabelPp = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__pp);
            if (itemRankingLabelPp == null) {
                id = R.id.item_ranking__label__pp;
                break missingId;
            }

            TextView itemRankingLabelPts = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__pts);
            if (itemRankingLabelPts == null) {
                id = R.id.item_ranking__label__pts;
                break missingId;
            }

            // Last of ten checks; reaching the return below means all ten lookups were non-null.
            TextView itemRankingLabelTeamName = ViewBindings.findChildViewById(rootView, R.id.item_ranking__label__team_name);
            if (itemRankingLabelTeamName == null) {
                id = R.id.item_ranking__label__team_name;
                break missingId;
            }

            // The root is cast again here; it is the same instance as itemRanking.
            return new ItemRankingBinding((LinearLayout) rootView, itemRanking, itemRankingLabelGa, itemRankingLabelGf,
                    itemRankingLabelMark, itemRankingLabelPe, itemRankingLabelPg, itemRankingLabelPj,
                    itemRankingLabelPosition, itemRankingLabelPp, itemRankingLabelPts, itemRankingLabelTeamName);
        }
        // Converts the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing id in check order. If both item_ranking__label__pj and
        // item_ranking__label__pts are absent, only pj is named, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
