/*
 * Binds the splash layout, whose only bound view is its FrameLayout root, so the root and
 * activitySplashFlContent are one object. bind makes no child lookups; it fails only on a null
 * view or on a root that is not a FrameLayout.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout activitySplashFlContent;

    private ActivitySplashBinding(@NonNull final FrameLayout rootView,
        @NonNull final FrameLayout activitySplashFlContent) {
        this.rootView = rootView;
        this.activitySplashFlContent = activitySplashFlContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull final View rootView) {
        // This explicit check means a null passed in despite the annotation fails at once, with
        // the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException for any other root type; both constructor arguments
        // then refer to the same view.
        final FrameLayout activitySplashFlContent = (FrameLayout) rootView;
        return new ActivitySplashBinding((FrameLayout) rootView, activitySplashFlContent);
    }
}
