/*
 * Binds the fragment_goal_playlist layout to typed fields, among them a RecyclerView. Both inflate
 * methods end in bind, which resolves eight child views in a fixed order below the root and passes
 * them to the private constructor. The first ID that is not found is turned into its resource name
 * and thrown in a NullPointerException. After construction the binding holds only final references
 * and no other state.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * Only bind creates instances; every field is final and set once in the constructor.
 */
public final class FragmentGoalPlaylistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout fragmentGoalContainerCompetition;

    @NonNull
    public final TextView fragmentGoalLabelCompetition;

    @NonNull
    public final ImageView fragmentGoalPlaylistImgNextRound;

    @NonNull
    public final ImageView fragmentGoalPlaylistImgPreviousRound;

    @NonNull
    public final ImageView fragmentGoalPlaylistImgRound;

    @NonNull
    public final TextView fragmentGoalPlaylistLabelCurrentRound;

    /**
     * Only the view reference is bound here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView fragmentGoalPlaylistRvGoals;

    @NonNull
    public final Space fragmentGoalPlaylistSpaceCloseDown;

    /**
     * Stores the views bind found, unchecked; parameters of the same type, such as the three
     * ImageViews, rely on bind passing them in this exact order.
     */
    private FragmentGoalPlaylistBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout fragmentGoalContainerCompetition,
            @NonNull TextView fragmentGoalLabelCompetition,
            @NonNull ImageView fragmentGoalPlaylistImgNextRound,
            @NonNull ImageView fragmentGoalPlaylistImgPreviousRound,
            @NonNull ImageView fragmentGoalPlaylistImgRound,
            @NonNull TextView fragmentGoalPlaylistLabelCurrentRound,
            @NonNull RecyclerView fragmentGoalPlaylistRvGoals,
            @NonNull Space fragmentGoalPlaylistSpaceCloseDown) {
        this.rootView = rootView;
        this.fragmentGoalContainerCompetition = fragmentGoalContainerCompetition;
        this.fragmentGoalLabelCompetition = fragmentGoalLabelCompetition;
        this.fragmentGoalPlaylistImgNextRound = fragmentGoalPlaylistImgNextRound;
        this.fragmentGoalPlaylistImgPreviousRound = fragmentGoalPlaylistImgPreviousRound;
        this.fragmentGoalPlaylistImgRound = fragmentGoalPlaylistImgRound;
        this.fragmentGoalPlaylistLabelCurrentRound = fragmentGoalPlaylistLabelCurrentRound;
        this.fragmentGoalPlaylistRvGoals = fragmentGoalPlaylistRvGoals;
        this.fragmentGoalPlaylistSpaceCloseDown = fragmentGoalPlaylistSpaceCloseDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no layout params from a container.
     */
    @NonNull
    public static FragmentGoalPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoalPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_goal_playlist, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoalPlaylistBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its ID.
        int id;
        // Each null lookup breaks out of this block with id still holding the failed ID, so the
        // code after the block can name it.
        missingId: {
            // These first two IDs use the fragment_goal__ prefix while the rest use
            // fragment_goal_playlist__; the lookups depend on those exact names.
            id = R.id.fragment_goal__container__competition;
            LinearLayout fragmentGoalContainerCompetition = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalContainerCompetition == null) {
                break missingId;
            }

            id = R.id.fragment_goal__label__competition;
            TextView fragmentGoalLabelCompetition = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalLabelCompetition == null) {
                break missingId;
            }

            id = R.id.fragment_goal_playlist__img__next_round;
            ImageView fragmentGoalPlaylistImgNextRound = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalPlaylistImgNextRound == null) {
                break missingId;
            }

            id = R.id.fragment_goal_playlist__img__previous_round;
            ImageView fragmentGoalPlaylistImgPreviousRound = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalPlaylistImgPreviousRound == null) {
                break missingId;
            }

            id = R.id.fragment_goal_playlist__img__round;
            ImageView fragmentGoalPlaylistImgRound = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalPlaylistImgRound == null) {
                break missingId;
            }

            id = R.id.fragment_goal_playlist__label__current_round;
            TextView fragmentGoalPlaylistLabelCurrentRound = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalPlaylistLabelCurrentRound == null) {
                break missingId;
            }

            id = R.id.fragment_goal_playlist__rv__goals;
            // The cast to RecyclerView happens on assignment, so a view of another class with this
            // ID throws ClassCastException instead of failing the null check.
            RecyclerView fragmentGoalPlaylistRvGoals = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalPlaylistRvGoals == null) {
                break missingId;
            }

            id = R.id.fragment_goal_playlist__space__close_down;
            Space fragmentGoalPlaylistSpaceCloseDown = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoalPlaylistSpaceCloseDown == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout
            // for this cast to succeed.
            return new FragmentGoalPlaylistBinding((ConstraintLayout) rootView,
                    fragmentGoalContainerCompetition, fragmentGoalLabelCompetition,
                    fragmentGoalPlaylistImgNextRound, fragmentGoalPlaylistImgPreviousRound,
                    fragmentGoalPlaylistImgRound, fragmentGoalPlaylistLabelCurrentRound,
                    fragmentGoalPlaylistRvGoals, fragmentGoalPlaylistSpaceCloseDown);
        }
        // Runs only after a break; it converts the numeric ID to its full resource name for the
        // message, and only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
