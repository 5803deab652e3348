/*
 * Binds the artist-details layout to typed fields. inflate builds the view tree, bind finds ten
 * child views by ID, and the private constructor stores them with the root. No object is built
 * unless all ten lookups succeed, so a returned binding never holds a null view; otherwise bind
 * throws. Code that holds the result reads the public fields directly and passes getRoot to
 * whatever hosts the layout.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import es.melrevex.group.presentationlayer.R;

/**
 * View Binding implementation class of the <pre>
 *                                     R.layout.fragment_artists_details
 * </pre> layout file,
 * providing direct reference to each of the views in the layout.
 */
public final class FragmentArtistsDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to CoordinatorLayout, so a root
     * of any other type fails with ClassCastException before this field is set.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The public fields are final and are set once from bind's lookups. Each one is a descendant
     * found under rootView by its layout ID.
     */
    @NonNull
    public final AppBarLayout fragmentArtistsDetailsAppbar;

    @NonNull
    public final CollapsingToolbarLayout fragmentArtistsDetailsCollapsingToolbar;

    @NonNull
    public final ImageView fragmentArtistsDetailsImgArtist;

    @NonNull
    public final TextView fragmentArtistsDetailsLabelTitle;

    @NonNull
    public final FrameLayout fragmentArtistsDetailsPbLoading;

    @NonNull
    public final TabLayout fragmentArtistsDetailsTabsSections;

    @NonNull
    public final Toolbar fragmentArtistsDetailsToolbar;

    @NonNull
    public final ImageView fragmentArtistsDetailsToolbarBack;

    @NonNull
    public final AppCompatTextView fragmentArtistsDetailsToolbarTitle;

    @NonNull
    public final ViewPager fragmentArtistsDetailsVpSections;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked that every
     * argument is present.
     */
    private FragmentArtistsDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout fragmentArtistsDetailsAppbar,
            @NonNull CollapsingToolbarLayout fragmentArtistsDetailsCollapsingToolbar,
            @NonNull ImageView fragmentArtistsDetailsImgArtist,
            @NonNull TextView fragmentArtistsDetailsLabelTitle,
            @NonNull FrameLayout fragmentArtistsDetailsPbLoading,
            @NonNull TabLayout fragmentArtistsDetailsTabsSections,
            @NonNull Toolbar fragmentArtistsDetailsToolbar,
            @NonNull ImageView fragmentArtistsDetailsToolbarBack,
            @NonNull AppCompatTextView fragmentArtistsDetailsToolbarTitle,
            @NonNull ViewPager fragmentArtistsDetailsVpSections) {
        this.rootView = rootView;
        this.fragmentArtistsDetailsAppbar = fragmentArtistsDetailsAppbar;
        this.fragmentArtistsDetailsCollapsingToolbar = fragmentArtistsDetailsCollapsingToolbar;
        this.fragmentArtistsDetailsImgArtist = fragmentArtistsDetailsImgArtist;
        this.fragmentArtistsDetailsLabelTitle = fragmentArtistsDetailsLabelTitle;
        this.fragmentArtistsDetailsPbLoading = fragmentArtistsDetailsPbLoading;
        this.fragmentArtistsDetailsTabsSections = fragmentArtistsDetailsTabsSections;
        this.fragmentArtistsDetailsToolbar = fragmentArtistsDetailsToolbar;
        this.fragmentArtistsDetailsToolbarBack = fragmentArtistsDetailsToolbarBack;
        this.fragmentArtistsDetailsToolbarTitle = fragmentArtistsDetailsToolbarTitle;
        this.fragmentArtistsDetailsVpSections = fragmentArtistsDetailsVpSections;
    }

    /**
     * Returns the same view that bind received. The narrower return type spares callers a cast to
     * CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * container, and the caller must add it to one.
     */
    @NonNull
    public static FragmentArtistsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. parent may be null only when attachToParent is false,
     * because the attach step calls parent.addView.
     */
    @NonNull
    public static FragmentArtistsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, while the decision to attach is left to the step below.
        View root = inflater.inflate(R.layout.fragment_artists_details, parent, false);
        if (attachToParent) {
            // The view is added here rather than by the inflater. Inflating with attachToRoot true
            // would return parent instead of the layout's own root, and bind needs that root.
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the exception is thrown with root
        // already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and returns a fully filled binding. rootView
     * must be this layout's CoordinatorLayout root.
     */
    @NonNull
    public static FragmentArtistsDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // As soon as a lookup returns null, break leaves this labeled block and skips the return.
        // Control then falls to the lines after the block, with id still holding the ID that
        // failed.
        missingId: {
            id = R.id.fragment_artists_details__appbar;
            // The helper's generic return is assigned to AppBarLayout with no explicit cast. If a
            // view of another type has this ID, ClassCastException is thrown here instead of a
            // missing-view error.
            AppBarLayout fragmentArtistsDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsAppbar == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__collapsing_toolbar;
            CollapsingToolbarLayout fragmentArtistsDetailsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__img__artist;
            ImageView fragmentArtistsDetailsImgArtist = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsImgArtist == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__label__title;
            TextView fragmentArtistsDetailsLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsLabelTitle == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__pb__loading;
            FrameLayout fragmentArtistsDetailsPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsPbLoading == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__tabs__sections;
            TabLayout fragmentArtistsDetailsTabsSections = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsTabsSections == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__toolbar;
            Toolbar fragmentArtistsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__toolbar__back;
            ImageView fragmentArtistsDetailsToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsToolbarBack == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__toolbar__title;
            AppCompatTextView fragmentArtistsDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsToolbarTitle == null) {
                break missingId;
            }

            id = R.id.fragment_artists_details__vp__sections;
            ViewPager fragmentArtistsDetailsVpSections = ViewBindings.findChildViewById(rootView, id);
            if (fragmentArtistsDetailsVpSections == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast of the root is the last check.
            return new FragmentArtistsDetailsBinding((CoordinatorLayout) rootView,
                                                     fragmentArtistsDetailsAppbar,
                                                     fragmentArtistsDetailsCollapsingToolbar,
                                                     fragmentArtistsDetailsImgArtist,
                                                     fragmentArtistsDetailsLabelTitle,
                                                     fragmentArtistsDetailsPbLoading,
                                                     fragmentArtistsDetailsTabsSections,
                                                     fragmentArtistsDetailsToolbar,
                                                     fragmentArtistsDetailsToolbarBack,
                                                     fragmentArtistsDetailsToolbarTitle,
                                                     fragmentArtistsDetailsVpSections);
        }
        // Example: the appbar is found but the collapsing toolbar is not. id then holds
        // R.id.fragment_artists_details__collapsing_toolbar, and getResourceName turns it into the
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException. Code that catches errors from inflate or from
        // bind must catch that type; the message ends with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
