/*
 * Binds the author-details layout to eight typed child views plus its CoordinatorLayout root.
 * inflate creates the tree and hands it to bind, bind looks each view up by ID in a fixed order,
 * and the private constructor stores what bind found. No binding is built unless all eight lookups
 * succeed, so the public fields are never null on a returned instance. It holds the same toolbar,
 * collapsing toolbar, appbar, tab and ViewPager views as the artist-details binding, but has no
 * artist image or title label.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
 *                                     R.layout.fragment_author_detail
 * </pre> layout file,
 * providing direct reference to each of the views in the layout.
 */
public final class FragmentAuthorDetailBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, after it has been cast to CoordinatorLayout. getRoot
     * returns this same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The field names follow their layout IDs exactly. Those IDs use several different prefixes,
     * so a field is matched to its view by the exact ID used in bind, not by a shared prefix.
     */
    @NonNull
    public final FrameLayout fragmentAuthorDetailsPbLoading;

    @NonNull
    public final Toolbar fragmentAuthorDetailsToolbar;

    @NonNull
    public final ImageView fragmentAuthorDetailsToolbarBack;

    @NonNull
    public final AppCompatTextView fragmentAuthorDetailsToolbarTitle;

    @NonNull
    public final CollapsingToolbarLayout fragmentDetailAuthorCollapsingToolbar;

    @NonNull
    public final AppBarLayout fragmentDetailsAuthorAppbar;

    @NonNull
    public final TabLayout fragmentDetailsAuthorTabsSections;

    @NonNull
    public final ViewPager fragmentDetailsAuthorVpSections;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentAuthorDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout fragmentAuthorDetailsPbLoading,
            @NonNull Toolbar fragmentAuthorDetailsToolbar,
            @NonNull ImageView fragmentAuthorDetailsToolbarBack,
            @NonNull AppCompatTextView fragmentAuthorDetailsToolbarTitle,
            @NonNull CollapsingToolbarLayout fragmentDetailAuthorCollapsingToolbar,
            @NonNull AppBarLayout fragmentDetailsAuthorAppbar,
            @NonNull TabLayout fragmentDetailsAuthorTabsSections,
            @NonNull ViewPager fragmentDetailsAuthorVpSections) {
        this.rootView = rootView;
        this.fragmentAuthorDetailsPbLoading = fragmentAuthorDetailsPbLoading;
        this.fragmentAuthorDetailsToolbar = fragmentAuthorDetailsToolbar;
        this.fragmentAuthorDetailsToolbarBack = fragmentAuthorDetailsToolbarBack;
        this.fragmentAuthorDetailsToolbarTitle = fragmentAuthorDetailsToolbarTitle;
        this.fragmentDetailAuthorCollapsingToolbar = fragmentDetailAuthorCollapsingToolbar;
        this.fragmentDetailsAuthorAppbar = fragmentDetailsAuthorAppbar;
        this.fragmentDetailsAuthorTabsSections = fragmentDetailsAuthorTabsSections;
        this.fragmentDetailsAuthorVpSections = fragmentDetailsAuthorVpSections;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attach. The caller must
     * then place getRoot in a container itself.
     */
    @NonNull
    public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the attach step calls parent.addView.
     */
    @NonNull
    public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The inflater then returns the layout's own root and
        // uses parent, when given, only to build its layout params.
        View root = inflater.inflate(R.layout.fragment_author_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach. A missing view therefore throws while root is already
        // inside parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root, and every listed ID must exist beneath it with the
     * declared type. A wrong type throws ClassCastException at the assignment.
     */
    @NonNull
    public static FragmentAuthorDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of this block, and the code after it reports the ID
        // last stored in id.
        missingId: {
            id = R.id.fragment_author_details__pb__loading;
            FrameLayout fragmentAuthorDetailsPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAuthorDetailsPbLoading == null) {
                break missingId;
            }

            id = R.id.fragment_author_details__toolbar;
            Toolbar fragmentAuthorDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAuthorDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_author_details__toolbar__back;
            ImageView fragmentAuthorDetailsToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAuthorDetailsToolbarBack == null) {
                break missingId;
            }

            id = R.id.fragment_author_details__toolbar__title;
            AppCompatTextView fragmentAuthorDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAuthorDetailsToolbarTitle == null) {
                break missingId;
            }

            // If the four toolbar-area lookups pass but this one fails, id holds
            // R.id.fragment_detail_author__collapsing_toolbar and the message names that view.
            id = R.id.fragment_detail_author__collapsing_toolbar;
            CollapsingToolbarLayout fragmentDetailAuthorCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDetailAuthorCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_details_author__appbar;
            AppBarLayout fragmentDetailsAuthorAppbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDetailsAuthorAppbar == null) {
                break missingId;
            }

            id = R.id.fragment_details_author__tabs__sections;
            TabLayout fragmentDetailsAuthorTabsSections = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDetailsAuthorTabsSections == null) {
                break missingId;
            }

            id = R.id.fragment_details_author__vp__sections;
            ViewPager fragmentDetailsAuthorVpSections = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDetailsAuthorVpSections == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The casted root and the views are
            // passed in the same order as the constructor's parameters.
            return new FragmentAuthorDetailBinding((CoordinatorLayout) rootView,
                                                   fragmentAuthorDetailsPbLoading,
                                                   fragmentAuthorDetailsToolbar,
                                                   fragmentAuthorDetailsToolbarBack,
                                                   fragmentAuthorDetailsToolbarTitle,
                                                   fragmentDetailAuthorCollapsingToolbar,
                                                   fragmentDetailsAuthorAppbar,
                                                   fragmentDetailsAuthorTabsSections,
                                                   fragmentDetailsAuthorVpSections);
        }
        // getResourceName gives the full package:type/entry name for the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so callers of inflate or bind see that type when the
        // layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
