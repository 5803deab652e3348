/*
 * Binds the fragment_geoposition layout to typed fields. Both inflate methods build the tree and
 * pass it to bind, which looks up seven child views by ID and constructs the binding, or throws a
 * NullPointerException naming the first ID it cannot find. The root must be a ConstraintLayout;
 * after construction the object holds only final references.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * Created only through bind, since the constructor is private; every field is set once and never
 * changes.
 */
public final class FragmentGeopositionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button fragmentGeopositionBtnAccept;

    @NonNull
    public final ImageView fragmentGeopositionImgMap;

    @NonNull
    public final ImageView fragmentGeopositionImgMarker;

    @NonNull
    public final TextView fragmentGeopositionLabelCancel;

    @NonNull
    public final TextView fragmentGeopositionLabelDescription;

    @NonNull
    public final Space fragmentGeopositionSpaceMap;

    @NonNull
    public final View fragmentGeopositionViewBottomBg;

    /**
     * Takes the views exactly as bind found them, without checking them again.
     */
    private FragmentGeopositionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button fragmentGeopositionBtnAccept,
            @NonNull ImageView fragmentGeopositionImgMap,
            @NonNull ImageView fragmentGeopositionImgMarker,
            @NonNull TextView fragmentGeopositionLabelCancel,
            @NonNull TextView fragmentGeopositionLabelDescription,
            @NonNull Space fragmentGeopositionSpaceMap, @NonNull View fragmentGeopositionViewBottomBg) {
        this.rootView = rootView;
        this.fragmentGeopositionBtnAccept = fragmentGeopositionBtnAccept;
        this.fragmentGeopositionImgMap = fragmentGeopositionImgMap;
        this.fragmentGeopositionImgMarker = fragmentGeopositionImgMarker;
        this.fragmentGeopositionLabelCancel = fragmentGeopositionLabelCancel;
        this.fragmentGeopositionLabelDescription = fragmentGeopositionLabelDescription;
        this.fragmentGeopositionSpaceMap = fragmentGeopositionSpaceMap;
        this.fragmentGeopositionViewBottomBg = fragmentGeopositionViewBottomBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params; the caller attaches the root
     * later.
     */
    @NonNull
    public static FragmentGeopositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeopositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself. When
        // attachToParent is true the root is added to parent afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_geoposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeopositionBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its ID.
        int id;
        // A null lookup breaks out of this block with id still set to the failing ID, which the
        // code after the block turns into the error message.
        missingId: {
            id = R.id.fragment_geoposition__btn__accept;
            // The result is cast to Button on assignment, so a view with this ID but of another
            // class throws ClassCastException.
            Button fragmentGeopositionBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGeopositionBtnAccept == null) {
                break missingId;
            }

            id = R.id.fragment_geoposition__img__map;
            ImageView fragmentGeopositionImgMap = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGeopositionImgMap == null) {
                break missingId;
            }

            id = R.id.fragment_geoposition__img__marker;
            ImageView fragmentGeopositionImgMarker = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGeopositionImgMarker == null) {
                break missingId;
            }

            id = R.id.fragment_geoposition__label__cancel;
            TextView fragmentGeopositionLabelCancel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGeopositionLabelCancel == null) {
                break missingId;
            }

            id = R.id.fragment_geoposition__label__description;
            TextView fragmentGeopositionLabelDescription = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGeopositionLabelDescription == null) {
                break missingId;
            }

            id = R.id.fragment_geoposition__space__map;
            Space fragmentGeopositionSpaceMap = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGeopositionSpaceMap == null) {
                break missingId;
            }

            id = R.id.fragment_geoposition__view__bottom_bg;
            // Plain View type, so only the ID has to match.
            View fragmentGeopositionViewBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGeopositionViewBottomBg == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentGeopositionBinding((ConstraintLayout) rootView,
                    fragmentGeopositionBtnAccept, fragmentGeopositionImgMap,
                    fragmentGeopositionImgMarker, fragmentGeopositionLabelCancel,
                    fragmentGeopositionLabelDescription, fragmentGeopositionSpaceMap,
                    fragmentGeopositionViewBottomBg);
        }
        // Only the first missing ID in lookup order is reported, even if later ones are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
