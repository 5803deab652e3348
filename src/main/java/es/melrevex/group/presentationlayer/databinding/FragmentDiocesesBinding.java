/*
 * Gives typed access to the four required views of the dioceses layout. inflate() builds the tree,
 * and bind() finds the search field, progress bar, recycler and button, stopping at the first
 * missing id with a NullPointerException that names it. The binding only holds references and
 * attaches no listeners or adapters.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * View Binding implementation class of the <pre>
 *                                     R.layout.fragment_dioceses
 * </pre> layout file,
 * providing direct reference to each of the views in the layout.
 */
public final class FragmentDiocesesBinding implements ViewBinding {
    /**
     * The outermost view, cast to ConstraintLayout in bind(); any other root class throws
     * ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The framework SearchView, the one DiocesesFragment imports for its listeners.
     */
    @NonNull
    public final SearchView fragmentDiocesesInputSearch;

    @NonNull
    public final ProgressBar fragmentDiocesesPbLoading;

    /**
     * Holds the reference only; this binding sets neither an adapter nor a layout manager.
     */
    @NonNull
    public final RecyclerView fragmentDiocesesRecycler;

    @NonNull
    public final Button fragmentDiocesesSearchButton;

    /**
     * Private, and reached only from bind() once all four lookups have succeeded.
     */
    private FragmentDiocesesBinding(@NonNull ConstraintLayout rootView,
            @NonNull SearchView fragmentDiocesesInputSearch,
            @NonNull ProgressBar fragmentDiocesesPbLoading,
            @NonNull RecyclerView fragmentDiocesesRecycler,
            @NonNull Button fragmentDiocesesSearchButton) {
        this.rootView = rootView;
        this.fragmentDiocesesInputSearch = fragmentDiocesesInputSearch;
        this.fragmentDiocesesPbLoading = fragmentDiocesesPbLoading;
        this.fragmentDiocesesRecycler = fragmentDiocesesRecycler;
        this.fragmentDiocesesSearchButton = fragmentDiocesesSearchButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiocesesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiocesesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and, when asked, adds the root to the parent itself. The
        // parent must then be non-null, or the addView call fails.
        View root = inflater.inflate(R.layout.fragment_dioceses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order: search, loading, recycler, button. For example, with both the
     * recycler and the button absent, the error names only the recycler id.
     */
    @NonNull
    public static FragmentDiocesesBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labeled block: any break skips the return and falls through to the error lines below,
        // with id unchanged.
        missingId: {
            // The assignment casts to the framework SearchView. An androidx SearchView under this
            // id would throw ClassCastException, not the missing-view error.
            id = R.id.fragment_dioceses__input__search;
            SearchView fragmentDiocesesInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDiocesesInputSearch == null) {
                break missingId;
            }

            id = R.id.fragment_dioceses__pb__loading;
            ProgressBar fragmentDiocesesPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDiocesesPbLoading == null) {
                break missingId;
            }

            id = R.id.fragment_dioceses__recycler;
            RecyclerView fragmentDiocesesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDiocesesRecycler == null) {
                break missingId;
            }

            id = R.id.fragment_dioceses__search_button;
            Button fragmentDiocesesSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDiocesesSearchButton == null) {
                break missingId;
            }

            return new FragmentDiocesesBinding((ConstraintLayout) rootView,
                                               fragmentDiocesesInputSearch,
                                               fragmentDiocesesPbLoading,
                                               fragmentDiocesesRecycler,
                                               fragmentDiocesesSearchButton);
        }
        // getResourceName gives the full package:id/name form of that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
