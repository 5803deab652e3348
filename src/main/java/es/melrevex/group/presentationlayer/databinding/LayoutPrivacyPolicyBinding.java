/*
 * Gives typed access to the views of the layout_privacy_policy screen. These are an accept button,
 * a logo, a group image, three text labels, two plain views and a content container that is the
 * root itself. Inflate loads the layout and passes its root to bind. Bind finds eight views by id
 * in a fixed order, takes the container by casting the root, and builds the binding only when all
 * lookups succeed. A missing view raises NullPointerException naming its id, so a returned binding
 * has no null field.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class LayoutPrivacyPolicyBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final  Button           activitySplashPrivacyBtnAccept;
    /**
     * Same object as rootView; bind takes it by casting the root rather than by id.
     */
    @NonNull
    public final  ConstraintLayout activitySplashPrivacyContainerContent;
    @NonNull
    public final  ImageView        activitySplashPrivacyImageGroup;
    @NonNull
    public final  TextView         activitySplashPrivacyLabelPolicy;
    @NonNull
    public final  TextView         activitySplashPrivacyLabelText1;
    @NonNull
    public final  TextView         activitySplashPrivacyLabelText2;
    @NonNull
    public final  ImageView        activitySplashPrivacyLogo;
    /**
     * Declared as plain View, so any kind of view under these ids is accepted. The Button,
     * ImageView and TextView locals in bind would instead fail with ClassCastException if the view
     * under their id had another class.
     */
    @NonNull
    public final  View             activitySplashPrivacyViewGradient;
    @NonNull
    public final  View             activitySplashPrivacyViewGroupBottomSpace;

    /**
     * Private; the only caller is bind, after all eight lookups returned non-null views.
     */
    private LayoutPrivacyPolicyBinding(
            @NonNull
            ConstraintLayout rootView,
            @NonNull
            Button           activitySplashPrivacyBtnAccept,
            @NonNull
            ConstraintLayout activitySplashPrivacyContainerContent,
            @NonNull
            ImageView        activitySplashPrivacyImageGroup,
            @NonNull
            TextView         activitySplashPrivacyLabelPolicy,
            @NonNull
            TextView         activitySplashPrivacyLabelText1,
            @NonNull
            TextView         activitySplashPrivacyLabelText2,
            @NonNull
            ImageView        activitySplashPrivacyLogo,
            @NonNull
            View             activitySplashPrivacyViewGradient,
            @NonNull
            View             activitySplashPrivacyViewGroupBottomSpace )
    {
        this.rootView = rootView;
        this.activitySplashPrivacyBtnAccept = activitySplashPrivacyBtnAccept;
        this.activitySplashPrivacyContainerContent = activitySplashPrivacyContainerContent;
        this.activitySplashPrivacyImageGroup = activitySplashPrivacyImageGroup;
        this.activitySplashPrivacyLabelPolicy = activitySplashPrivacyLabelPolicy;
        this.activitySplashPrivacyLabelText1 = activitySplashPrivacyLabelText1;
        this.activitySplashPrivacyLabelText2 = activitySplashPrivacyLabelText2;
        this.activitySplashPrivacyLogo = activitySplashPrivacyLogo;
        this.activitySplashPrivacyViewGradient = activitySplashPrivacyViewGradient;
        this.activitySplashPrivacyViewGroupBottomSpace = activitySplashPrivacyViewGroupBottomSpace;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root comes back detached and without container layout
     * params.
     */
    @NonNull
    public static LayoutPrivacyPolicyBinding inflate(
            @NonNull
            LayoutInflater layoutInflater )
    {
        return inflate( layoutInflater,
                        null,
                        false );
    }

    @NonNull
    public static LayoutPrivacyPolicyBinding inflate(
            @NonNull
            LayoutInflater layoutInflater,
            @Nullable
            ViewGroup      parent,
            boolean        attachToParent )
    {
        // The inflater is never asked to attach. A given parent only supplies layout params for
        // the root, and attaching is done below.
        final View root = layoutInflater.inflate( R.layout.layout_privacy_policy,
                                                  parent,
                                                  false );
        // Requires a non-null parent when true, since addView is then called on it.
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Views are checked in the order button, group image, policy label, text1, text2, logo,
     * gradient, bottom space, and the first missing one is the one reported.
     */
    @NonNull
    public static LayoutPrivacyPolicyBinding bind(
            @NonNull
            View rootView )
    {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Example: with the button, group image and policy label present but text1 absent, id
        // holds activity_splash_privacy__label__text1 at the break. The text2, logo and remaining
        // lookups never run, and that name goes into the message.
        missingId:
        {
            id = R.id.activity_splash_privacy__btn__accept;
            final Button activitySplashPrivacyBtnAccept =
                    ViewBindings.findChildViewById( rootView,
                                                    id );
            if ( activitySplashPrivacyBtnAccept == null )
            {
                break missingId;
            }

            // Cast here, after the button lookup and with no id recorded. A missing button is
            // reported first, while a found button on a root that is not a ConstraintLayout fails
            // here with ClassCastException.
            final ConstraintLayout activitySplashPrivacyContainerContent =
                    (ConstraintLayout) rootView;

            id = R.id.activity_splash_privacy__image__group;
            final ImageView activitySplashPrivacyImageGroup =
                    ViewBindings.findChildViewById( rootView,
                                                    id );
            if ( activitySplashPrivacyImageGroup == null )
            {
                break missingId;
            }

            id = R.id.activity_splash_privacy__label__policy;
            final TextView activitySplashPrivacyLabelPolicy =
                    ViewBindings.findChildViewById( rootView,
                                                    id );
            if ( activitySplashPrivacyLabelPolicy == null )
            {
                break missingId;
            }

            id = R.id.activity_splash_privacy__label__text1;
            final TextView activitySplashPrivacyLabelText1 = ViewBindings.findChildViewById(
                    rootView,
                    id );
            if ( activitySplashPrivacyLabelText1 == null )
            {
                break missingId;
            }

            id = R.id.activity_splash_privacy__label__text2;
            final TextView activitySplashPrivacyLabelText2 = ViewBindings.findChildViewById(
                    rootView,
                    id );
            if ( activitySplashPrivacyLabelText2 == null )
            {
                break missingId;
            }

            id = R.id.activity_splash_privacy__logo;
            final ImageView activitySplashPrivacyLogo = ViewBindings.findChildViewById( rootView,
                                                                                        id );
            if ( activitySplashPrivacyLogo == null )
            {
                break missingId;
            }

            id = R.id.activity_splash_privacy__view__gradient;
            final View activitySplashPrivacyViewGradient =
                    ViewBindings.findChildViewById( rootView,
                                                    id );
            if ( activitySplashPrivacyViewGradient == null )
            {
                break missingId;
            }

            // Last lookup; once it succeeds the block can no longer break and always returns.
            id = R.id.activity_splash_privacy__view__group_bottom_space;
            final View activitySplashPrivacyViewGroupBottomSpace =
                    ViewBindings.findChildViewById( rootView,
                                                    id );
            if ( activitySplashPrivacyViewGroupBottomSpace == null )
            {
                break missingId;
            }

            // rootView is cast a second time and also passed as the container, so both fields
            // refer to one view.
            return new LayoutPrivacyPolicyBinding( (ConstraintLayout) rootView,
                                                   activitySplashPrivacyBtnAccept,
                                                   activitySplashPrivacyContainerContent,
                                                   activitySplashPrivacyImageGroup,
                                                   activitySplashPrivacyLabelPolicy,
                                                   activitySplashPrivacyLabelText1,
                                                   activitySplashPrivacyLabelText2,
                                                   activitySplashPrivacyLogo,
                                                   activitySplashPrivacyViewGradient,
                                                   activitySplashPrivacyViewGroupBottomSpace );
        }
        // Reached only by a break; getResourceName converts the recorded id to its
        // package:type/entry name.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: " + missingId );
    }
}
