/*
 * Gives typed access to the views of the diocese-details layout. inflate() builds the view tree,
 * and bind() looks up every child by id before handing them all to the private constructor. No
 * binding exists until every lookup has succeeded, so none of its fields is ever null, and the
 * first missing id aborts with a NullPointerException that names it. The included header is
 * wrapped in its own HeaderDioceseDetailsViewBinding rather than exposed as a plain View, and
 * getRoot() returns the CoordinatorLayout passed to bind().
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
 *                                     R.layout.fragment_diocese_details
 * </pre> layout file,
 * providing direct reference to each of the views in the layout.
 *
 * @see HeaderDioceseDetailsViewBinding
 */
public final class FragmentDioceseDetailsBinding implements ViewBinding {
    /**
     * The layout's outermost view, cast from the View given to bind(). It is the only field that
     * is not public and is read through getRoot().
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field holds the view found under the matching layout id. The field name is
     * formed from that id in camel case, with the underscores dropped.
     */
    @NonNull
    public final AppBarLayout fragmentDioceseDetailsAppbar;

    /**
     * These TextViews are typed as the plain framework class, so any TextView subclass in the
     * layout under these ids still binds.
     */
    @NonNull
    public final TextView fragmentDioceseDetailsBishopAuxInfo;

    @NonNull
    public final TextView fragmentDioceseDetailsBishopDiocesantInfo;

    @NonNull
    public final TextView fragmentDioceseDetailsCadInfo;

    @NonNull
    public final TextView fragmentDioceseDetailsCarArz;

    /**
     * Found by id like the rest. This binding sets no scroll or collapse behaviour; it only holds
     * the reference.
     */
    @NonNull
    public final CollapsingToolbarLayout fragmentDioceseDetailsCollapsingToolbar;

    @NonNull
    public final TextView fragmentDioceseDetailsContact;

    @NonNull
    public final TextView fragmentDioceseDetailsContactInfo;

    @NonNull
    public final TextView fragmentDioceseDetailsContactPhone;

    /**
     * Binding of the {@code fragment_diocese_details__container__resume} view.
     *
     * @see HeaderDioceseDetailsViewBinding
     */
    @NonNull
    public final HeaderDioceseDetailsViewBinding fragmentDioceseDetailsContainerResume;

    @NonNull
    public final TextView fragmentDioceseDetailsObsAux;

    @NonNull
    public final TextView fragmentDioceseDetailsObsDiocesant;

    /**
     * Required like every other view, so a layout variant without this progress bar fails bind()
     * instead of yielding a null field.
     */
    @NonNull
    public final ProgressBar fragmentDioceseDetailsPbLoading;

    /**
     * This is the androidx appcompat Toolbar, not the framework android.widget.Toolbar, as the
     * import shows. A framework Toolbar under this id fails the cast in bind().
     */
    @NonNull
    public final Toolbar fragmentDioceseDetailsToolbar;

    /**
     * A plain ImageView reference; this class sets no click listener on it.
     */
    @NonNull
    public final ImageView fragmentDioceseDetailsToolbarBack;

    /**
     * Typed as AppCompatTextView, so the layout must declare that class or a subclass under the
     * title id.
     */
    @NonNull
    public final AppCompatTextView fragmentDioceseDetailsToolbarTitle;

    /**
     * Private, so instances come only from bind(), either directly or through inflate(), which has
     * already found every argument.
     */
    private FragmentDioceseDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout fragmentDioceseDetailsAppbar,
            @NonNull TextView fragmentDioceseDetailsBishopAuxInfo,
            @NonNull TextView fragmentDioceseDetailsBishopDiocesantInfo,
            @NonNull TextView fragmentDioceseDetailsCadInfo,
            @NonNull TextView fragmentDioceseDetailsCarArz,
            @NonNull CollapsingToolbarLayout fragmentDioceseDetailsCollapsingToolbar,
            @NonNull TextView fragmentDioceseDetailsContact,
            @NonNull TextView fragmentDioceseDetailsContactInfo,
            @NonNull TextView fragmentDioceseDetailsContactPhone,
            @NonNull HeaderDioceseDetailsViewBinding fragmentDioceseDetailsContainerResume,
            @NonNull TextView fragmentDioceseDetailsObsAux,
            @NonNull TextView fragmentDioceseDetailsObsDiocesant,
            @NonNull ProgressBar fragmentDioceseDetailsPbLoading,
            @NonNull Toolbar fragmentDioceseDetailsToolbar,
            @NonNull ImageView fragmentDioceseDetailsToolbarBack,
            @NonNull AppCompatTextView fragmentDioceseDetailsToolbarTitle) {
        this.rootView = rootView;
        this.fragmentDioceseDetailsAppbar = fragmentDioceseDetailsAppbar;
        this.fragmentDioceseDetailsBishopAuxInfo = fragmentDioceseDetailsBishopAuxInfo;
        this.fragmentDioceseDetailsBishopDiocesantInfo = fragmentDioceseDetailsBishopDiocesantInfo;
        this.fragmentDioceseDetailsCadInfo = fragmentDioceseDetailsCadInfo;
        this.fragmentDioceseDetailsCarArz = fragmentDioceseDetailsCarArz;
        this.fragmentDioceseDetailsCollapsingToolbar = fragmentDioceseDetailsCollapsingToolbar;
        this.fragmentDioceseDetailsContact = fragmentDioceseDetailsContact;
        this.fragmentDioceseDetailsContactInfo = fragmentDioceseDetailsContactInfo;
        this.fragmentDioceseDetailsContactPhone = fragmentDioceseDetailsContactPhone;
        this.fragmentDioceseDetailsContainerResume = fragmentDioceseDetailsContainerResume;
        this.fragmentDioceseDetailsObsAux = fragmentDioceseDetailsObsAux;
        this.fragmentDioceseDetailsObsDiocesant = fragmentDioceseDetailsObsDiocesant;
        this.fragmentDioceseDetailsPbLoading = fragmentDioceseDetailsPbLoading;
        this.fragmentDioceseDetailsToolbar = fragmentDioceseDetailsToolbar;
        this.fragmentDioceseDetailsToolbarBack = fragmentDioceseDetailsToolbarBack;
        this.fragmentDioceseDetailsToolbarTitle = fragmentDioceseDetailsToolbarTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the
     * root's own type without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the root is created without a container and layout parameters
     * that need one are not generated for it.
     */
    @NonNull
    public static FragmentDioceseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDioceseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when attachToParent is true. The
        // parent only supplies layout parameters, the attach happens through addView below, and
        // root stays the returned view.
        View root = inflater.inflate(R.layout.fragment_diocese_details, parent, false);
        // A true attachToParent needs a non-null parent, since the next line calls addView on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after the attach, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and stops at the first one missing. For example, if both the
     * toolbar and its title were absent, only the toolbar id would be named.
     */
    @NonNull
    public static FragmentDioceseDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labeled block: every break missingId leaves it with id still holding the failed lookup's
        // id, which the lines after the block turn into a resource name. Only a full pass reaches
        // the return.
        missingId: {
            id = R.id.fragment_diocese_details__appbar;
            // findChildViewById is generic, so the cast to AppBarLayout happens on this
            // assignment. A view of another class under the id throws ClassCastException, not the
            // missing-view error.
            AppBarLayout fragmentDioceseDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsAppbar == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__bishop_aux_info;
            TextView fragmentDioceseDetailsBishopAuxInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsBishopAuxInfo == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__bishop_diocesant_info;
            TextView fragmentDioceseDetailsBishopDiocesantInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsBishopDiocesantInfo == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__cad_info;
            TextView fragmentDioceseDetailsCadInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsCadInfo == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__car_arz;
            TextView fragmentDioceseDetailsCarArz = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsCarArz == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__collapsing_toolbar;
            CollapsingToolbarLayout fragmentDioceseDetailsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__contact;
            TextView fragmentDioceseDetailsContact = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsContact == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__contact_info;
            TextView fragmentDioceseDetailsContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsContactInfo == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__contact_phone;
            TextView fragmentDioceseDetailsContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsContactPhone == null) {
                break missingId;
            }

            // The included header is fetched as a plain View first, since its binding class, not a
            // widget type, describes it.
            id = R.id.fragment_diocese_details__container__resume;
            View containerResume = ViewBindings.findChildViewById(rootView, id);
            if (containerResume == null) {
                break missingId;
            }
            // The header's own lookups run inside this call. A failure there is not caught here
            // and does not pass through missingId, so its message comes from that binding.
            HeaderDioceseDetailsViewBinding fragmentDioceseDetailsContainerResume = HeaderDioceseDetailsViewBinding.bind(containerResume);

            id = R.id.fragment_diocese_details__obs_aux;
            TextView fragmentDioceseDetailsObsAux = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsObsAux == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__obs_diocesant;
            TextView fragmentDioceseDetailsObsDiocesant = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsObsDiocesant == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__pb__loading;
            ProgressBar fragmentDioceseDetailsPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsPbLoading == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__toolbar;
            Toolbar fragmentDioceseDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__toolbar__back;
            ImageView fragmentDioceseDetailsToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsToolbarBack == null) {
                break missingId;
            }

            id = R.id.fragment_diocese_details__toolbar__title;
            AppCompatTextView fragmentDioceseDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDioceseDetailsToolbarTitle == null) {
                break missingId;
            }

            // The root cast expects a CoordinatorLayout at the top of the layout. Any other root
            // class throws ClassCastException here, after every lookup has passed.
            return new FragmentDioceseDetailsBinding((CoordinatorLayout) rootView,
                    fragmentDioceseDetailsAppbar,
                    fragmentDioceseDetailsBishopAuxInfo,
                    fragmentDioceseDetailsBishopDiocesantInfo,
                    fragmentDioceseDetailsCadInfo,
                    fragmentDioceseDetailsCarArz,
                    fragmentDioceseDetailsCollapsingToolbar,
                    fragmentDioceseDetailsContact,
                    fragmentDioceseDetailsContactInfo,
                    fragmentDioceseDetailsContactPhone,
                    fragmentDioceseDetailsContainerResume,
                    fragmentDioceseDetailsObsAux,
                    fragmentDioceseDetailsObsDiocesant,
                    fragmentDioceseDetailsPbLoading,
                    fragmentDioceseDetailsToolbar,
                    fragmentDioceseDetailsToolbarBack,
                    fragmentDioceseDetailsToolbarTitle);
        }
        // Reached only through a break, so id holds the failed lookup. getResourceName gives its
        // full package:id/name form, for example one ending in
        // id/fragment_diocese_details__toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
