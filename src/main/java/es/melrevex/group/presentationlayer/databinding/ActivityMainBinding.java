/*
 * Gives the main screen's code typed access to the views in R.layout.activity_main, such as the
 * navigation, toolbar, player and banner views. inflate builds the tree and passes it to bind.
 * bind makes eleven child lookups and reuses the root itself for one more field, then returns a
 * single instance whose fields never change. The first lookup that finds nothing stops bind, which
 * throws a NullPointerException naming that id, so a returned binding holds every view. getRoot
 * returns the same top ConstraintLayout that activityMainClContentContainer refers to.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.melrevex.group.presentationlayer.R;
import es.melrevex.group.presentationlayer.feature.player.MiniPlayerView;
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Top of the inflated tree; it is the same object as activityMainClContentContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView activityMainBnvNavigation;

    /**
     * Set from the root view, not from a child lookup, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout activityMainClContentContainer;

    @NonNull
    public final LinearLayout activityMainContainerBroadcasts;

    @NonNull
    public final FrameLayout activityMainContainerContent;

    @NonNull
    public final ImageView activityMainImgAdsClose;

    @NonNull
    public final ImageView activityMainImgBack;

    @NonNull
    public final ImageView activityMainImgIcon;

    @NonNull
    public final TextView activityMainLabelBroadcasts;

    @NonNull
    public final AppCompatTextView activityMainLbTitle;

    /**
     * Custom views such as this one and the ad banner are constructed while the layout is
     * inflated, before bind runs, so their constructors have already run when bind finds them.
     */
    @NonNull
    public final MiniPlayerView activityMainMpPlayer;

    @NonNull
    public final Toolbar activityMainToolbarComponent;

    @NonNull
    public final CopeAdBannerView activityMainViewAdsBanner;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityMainBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final BottomNavigationView activityMainBnvNavigation,
        @NonNull final ConstraintLayout activityMainClContentContainer,
        @NonNull final LinearLayout activityMainContainerBroadcasts,
        @NonNull final FrameLayout activityMainContainerContent,
        @NonNull final ImageView activityMainImgAdsClose, @NonNull final ImageView activityMainImgBack,
        @NonNull final ImageView activityMainImgIcon,
        @NonNull final TextView activityMainLabelBroadcasts,
        @NonNull final AppCompatTextView activityMainLbTitle,
        @NonNull final MiniPlayerView activityMainMpPlayer,
        @NonNull final Toolbar activityMainToolbarComponent,
        @NonNull final CopeAdBannerView activityMainViewAdsBanner) {
        this.rootView = rootView;
        this.activityMainBnvNavigation = activityMainBnvNavigation;
        this.activityMainClContentContainer = activityMainClContentContainer;
        this.activityMainContainerBroadcasts = activityMainContainerBroadcasts;
        this.activityMainContainerContent = activityMainContainerContent;
        this.activityMainImgAdsClose = activityMainImgAdsClose;
        this.activityMainImgBack = activityMainImgBack;
        this.activityMainImgIcon = activityMainImgIcon;
        this.activityMainLabelBroadcasts = activityMainLabelBroadcasts;
        this.activityMainLbTitle = activityMainLbTitle;
        this.activityMainMpPlayer = activityMainMpPlayer;
        this.activityMainToolbarComponent = activityMainToolbarComponent;
        this.activityMainViewAdsBanner = activityMainViewAdsBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and no attaching, the root is returned detached and has no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so parent only shapes the layout params; attaching happens
        // through the explicit addView. attachToParent true with a null parent makes addView
        // throw.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind carries out every presence check, so this path fails exactly as a direct bind
        // would.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so a missing view can be reported by resource name.
        int id;
        // Labeled block: any null lookup breaks out to the throw below, with id left at the view
        // that failed; the return is reached only when all eleven lookups succeed.
        missingId: {
            id = R.id.activity_main__bnv__navigation;
            final BottomNavigationView activityMainBnvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (activityMainBnvNavigation == null) {
                break missingId;
            }

            // The root carries this id itself, and findChildViewById searches only the root's
            // descendants, so the root is reused through a cast; this step sets no id and cannot
            // break out.
            final ConstraintLayout activityMainClContentContainer = (ConstraintLayout) rootView;

            id = R.id.activity_main__container__broadcasts;
            final LinearLayout activityMainContainerBroadcasts = ViewBindings.findChildViewById(rootView, id);
            if (activityMainContainerBroadcasts == null) {
                break missingId;
            }

            id = R.id.activity_main__container__content;
            final FrameLayout activityMainContainerContent = ViewBindings.findChildViewById(rootView, id);
            if (activityMainContainerContent == null) {
                break missingId;
            }

            id = R.id.activity_main__img__ads_close;
            final ImageView activityMainImgAdsClose = ViewBindings.findChildViewById(rootView, id);
            if (activityMainImgAdsClose == null) {
                break missingId;
            }

            id = R.id.activity_main__img__back;
            final ImageView activityMainImgBack = ViewBindings.findChildViewById(rootView, id);
            if (activityMainImgBack == null) {
                break missingId;
            }

            id = R.id.activity_main__img__icon;
            final ImageView activityMainImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (activityMainImgIcon == null) {
                break missingId;
            }

            id = R.id.activity_main__label__broadcasts;
            final TextView activityMainLabelBroadcasts = ViewBindings.findChildViewById(rootView, id);
            if (activityMainLabelBroadcasts == null) {
                break missingId;
            }

            id = R.id.activity_main__lb__title;
            final AppCompatTextView activityMainLbTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityMainLbTitle == null) {
                break missingId;
            }

            id = R.id.activity_main__mp__player;
            final MiniPlayerView activityMainMpPlayer = ViewBindings.findChildViewById(rootView, id);
            if (activityMainMpPlayer == null) {
                break missingId;
            }

            id = R.id.activity_main__toolbar__component;
            final Toolbar activityMainToolbarComponent = ViewBindings.findChildViewById(rootView, id);
            if (activityMainToolbarComponent == null) {
                break missingId;
            }

            id = R.id.activity_main__view__ads_banner;
            final CopeAdBannerView activityMainViewAdsBanner = ViewBindings.findChildViewById(rootView, id);
            if (activityMainViewAdsBanner == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as activityMainClContentContainer, so both
            // fields point to the same ConstraintLayout. The cast throws ClassCastException if the
            // layout's top element is another type.
            return new ActivityMainBinding((ConstraintLayout) rootView, activityMainBnvNavigation,
                activityMainClContentContainer, activityMainContainerBroadcasts, activityMainContainerContent,
                activityMainImgAdsClose, activityMainImgBack, activityMainImgIcon, activityMainLabelBroadcasts,
                activityMainLbTitle, activityMainMpPlayer, activityMainToolbarComponent, activityMainViewAdsBanner);
        }
        // The message uses the "package:type/entry" form from getResourceName. For example, a
        // missing player view is reported by its activity_main__mp__player entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
