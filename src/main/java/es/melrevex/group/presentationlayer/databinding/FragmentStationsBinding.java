/*
 * Binds the fragment_stations layout, a FrameLayout root holding a loading ProgressBar and a
 * content RecyclerView, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * both children by ID and constructs the binding only when both exist. Callers reach the two
 * children through the fields and the whole tree through getRoot.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentStationsBinding implements ViewBinding {
  /**
   * A FrameLayout, because bind casts the inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar fragmentStationsPbLoading;

  @NonNull
  public final RecyclerView fragmentStationsRvContent;

  private FragmentStationsBinding(@NonNull FrameLayout rootView,
                                  @NonNull ProgressBar fragmentStationsPbLoading,
                                  @NonNull RecyclerView fragmentStationsRvContent) {
    this.rootView = rootView;
    this.fragmentStationsPbLoading = fragmentStationsPbLoading;
    this.fragmentStationsRvContent = fragmentStationsRvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind always sees the layout root. A null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ProgressBar is resolved before the RecyclerView. If both are missing, the error reports
    // the ProgressBar.
    missingId: {
      id = R.id.fragment_stations__pb__loading;
      ProgressBar fragmentStationsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStationsPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_stations__rv__content;
      RecyclerView fragmentStationsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStationsRvContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after both
      // lookups have passed.
      return new FragmentStationsBinding((FrameLayout) rootView, fragmentStationsPbLoading,
          fragmentStationsRvContent);
    }
    // id still holds the ID whose lookup returned null; for example, the content list's ID when
    // only the ProgressBar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
