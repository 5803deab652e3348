/*
 * Binds the bishop-details layout, one of whose children is itself bound by
 * HeaderBishopDetailsViewBinding. inflate builds the tree and calls bind. bind finds the appbar,
 * collapsing toolbar, header container, bio label, progress bar and toolbar views in order, and
 * hands the header container to the nested binding's own bind. The private constructor stores the
 * results, so a returned object has every field set, including the nested binding; any missing
 * view makes bind throw instead.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.melrevex.group.presentationlayer.R;

/**
 * View Binding implementation class of the <pre>
 *                                     R.layout.fragment_bishop_details
 * </pre> layout file,
 * providing direct reference to each of the views in the layout.
 *
 * @see HeaderBishopDetailsViewBinding
 */
public final class FragmentBishopDetailsBinding implements ViewBinding {
    /**
     * The root cast from the view given to bind. Any type other than CoordinatorLayout fails with
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout fragmentBishopDetailsAppbar;

    @NonNull
    public final CollapsingToolbarLayout fragmentBishopDetailsCollapsingToolbar;

    /**
     * Binding of the {@code fragment_bishop_details__container__resume} view.
     *
     * @see HeaderBishopDetailsViewBinding
     */
    @NonNull
    public final HeaderBishopDetailsViewBinding fragmentBishopDetailsContainerResume;

    @NonNull
    public final TextView fragmentBishopDetailsLabelBio;

    /**
     * Held as a ProgressBar, unlike the FrameLayout used for the loading views in the artist and
     * author detail bindings.
     */
    @NonNull
    public final ProgressBar fragmentBishopDetailsPbLoading;

    @NonNull
    public final Toolbar fragmentBishopDetailsToolbar;

    @NonNull
    public final ImageView fragmentBishopDetailsToolbarBack;

    @NonNull
    public final AppCompatTextView fragmentBishopDetailsToolbarTitle;

    /**
     * Private, so bind is the only source of instances, and every argument has already been
     * checked for null.
     */
    private FragmentBishopDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout fragmentBishopDetailsAppbar,
            @NonNull CollapsingToolbarLayout fragmentBishopDetailsCollapsingToolbar,
            @NonNull HeaderBishopDetailsViewBinding fragmentBishopDetailsContainerResume,
            @NonNull TextView fragmentBishopDetailsLabelBio,
            @NonNull ProgressBar fragmentBishopDetailsPbLoading,
            @NonNull Toolbar fragmentBishopDetailsToolbar,
            @NonNull ImageView fragmentBishopDetailsToolbarBack,
            @NonNull AppCompatTextView fragmentBishopDetailsToolbarTitle) {
        this.rootView = rootView;
        this.fragmentBishopDetailsAppbar = fragmentBishopDetailsAppbar;
        this.fragmentBishopDetailsCollapsingToolbar = fragmentBishopDetailsCollapsingToolbar;
        this.fragmentBishopDetailsContainerResume = fragmentBishopDetailsContainerResume;
        this.fragmentBishopDetailsLabelBio = fragmentBishopDetailsLabelBio;
        this.fragmentBishopDetailsPbLoading = fragmentBishopDetailsPbLoading;
        this.fragmentBishopDetailsToolbar = fragmentBishopDetailsToolbar;
        this.fragmentBishopDetailsToolbarBack = fragmentBishopDetailsToolbarBack;
        this.fragmentBishopDetailsToolbarTitle = fragmentBishopDetailsToolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent and no attach, leaving the caller to place getRoot in a
     * container.
     */
    @NonNull
    public static FragmentBishopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static FragmentBishopDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false and parent given, the inflater uses parent only for layout
        // params and returns the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_bishop_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with root already added to parent.
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order; the first one missing is the one named in the
     * exception. The header container is bound before the later views are checked.
     */
    @NonNull
    public static FragmentBishopDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // break leaves this block on the first null lookup, skipping the return and falling to the
        // throw with id set to the failing ID.
        missingId: {
            id = R.id.fragment_bishop_details__appbar;
            AppBarLayout fragmentBishopDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopDetailsAppbar == null) {
                break missingId;
            }

            id = R.id.fragment_bishop_details__collapsing_toolbar;
            CollapsingToolbarLayout fragmentBishopDetailsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopDetailsCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_bishop_details__container__resume;
            // Looked up as a plain View, because its typed wrapper comes from the nested binding
            // below rather than from a cast.
            View containerResume = ViewBindings.findChildViewById(rootView, id);
            if (containerResume == null) {
                break missingId;
            }
            // If HeaderBishopDetailsViewBinding.bind throws, that exception leaves this method
            // directly and id is never reported. If a later lookup fails, the nested binding made
            // here is simply dropped.
            HeaderBishopDetailsViewBinding fragmentBishopDetailsContainerResume = HeaderBishopDetailsViewBinding.bind(containerResume);

            id = R.id.fragment_bishop_details__label__bio;
            TextView fragmentBishopDetailsLabelBio = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopDetailsLabelBio == null) {
                break missingId;
            }

            id = R.id.fragment_bishop_details__pb__loading;
            ProgressBar fragmentBishopDetailsPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopDetailsPbLoading == null) {
                break missingId;
            }

            id = R.id.fragment_bishop_details__toolbar;
            Toolbar fragmentBishopDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_bishop_details__toolbar__back;
            ImageView fragmentBishopDetailsToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopDetailsToolbarBack == null) {
                break missingId;
            }

            id = R.id.fragment_bishop_details__toolbar__title;
            AppCompatTextView fragmentBishopDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBishopDetailsToolbarTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups passed and the header was bound. The root cast
            // is the last check.
            return new FragmentBishopDetailsBinding((CoordinatorLayout) rootView,
                                                    fragmentBishopDetailsAppbar,
                                                    fragmentBishopDetailsCollapsingToolbar,
                                                    fragmentBishopDetailsContainerResume,
                                                    fragmentBishopDetailsLabelBio,
                                                    fragmentBishopDetailsPbLoading,
                                                    fragmentBishopDetailsToolbar,
                                                    fragmentBishopDetailsToolbarBack,
                                                    fragmentBishopDetailsToolbarTitle);
        }
        // Example: every view is found except the bio label. id then holds
        // R.id.fragment_bishop_details__label__bio, and getResourceName turns it into its
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of inflate or bind receive this as a NullPointerException naming the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
