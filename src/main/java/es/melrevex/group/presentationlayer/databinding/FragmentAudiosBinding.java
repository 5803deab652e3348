/*
 * Binds the audio list layout. inflate builds it, bind finds the single RecyclerView under a
 * LinearLayout root, and the private constructor keeps both. A returned binding always has a
 * non-null rvAudios; otherwise bind throws.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * View Binding implementation class of the <pre>
 *                                     R.layout.fragment_audios
 * </pre> layout file,
 * providing direct reference to each of the views in the layout.
 */
public final class FragmentAudiosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAudios;

    private FragmentAudiosBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAudios) {
        this.rootView = rootView;
        this.rvAudios = rvAudios;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_audios, parent, false);
        // With attachToParent true, parent must not be null, because the view is added by calling
        // parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudiosBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // There is only one lookup, so on failure id is always R.id.rvAudios and the message names
        // that view.
        missingId: {
            id = R.id.rvAudios;
            RecyclerView rvAudios = ViewBindings.findChildViewById(rootView, id);
            if (rvAudios == null) {
                break missingId;
            }

            // If the bound view is some other type of root, this cast throws ClassCastException.
            return new FragmentAudiosBinding((LinearLayout) rootView, rvAudios);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
