/*
 * Wraps the fragment_share_menu layout, a LinearLayout root with one RecyclerView child, in a
 * typed binding. inflate creates the tree and delegates to bind. bind looks up the RecyclerView
 * and either returns the binding or throws a NullPointerException naming the missing ID.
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

public final class FragmentShareMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentShareMenuRv;

  private FragmentShareMenuBinding(@NonNull LinearLayout rootView,
                                   @NonNull RecyclerView fragmentShareMenuRv) {
    this.rootView = rootView;
    this.fragmentShareMenuRv = fragmentShareMenuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind gets the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_share_menu__rv;
      RecyclerView fragmentShareMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShareMenuRv == null) {
        break missingId;
      }

      // The single lookup succeeded here. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new FragmentShareMenuBinding((LinearLayout) rootView, fragmentShareMenuRv);
    }
    // Only the list's ID can be in id at this point, so the message always names that
    // RecyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
