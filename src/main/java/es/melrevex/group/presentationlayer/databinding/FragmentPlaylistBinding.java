/*
 * Binds the fragment_playlist layout: a FrameLayout root holding a LinearLayout, a ProgressBar and
 * a RecyclerView. inflate builds the layout, and bind resolves the three children by id. The
 * binding is produced only when all three exist; otherwise bind throws with the first missing id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentPlaylistEmptyLl;

  @NonNull
  public final ProgressBar fragmentPlaylistPb;

  @NonNull
  public final RecyclerView fragmentPlaylistRv;

  private FragmentPlaylistBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentPlaylistEmptyLl, @NonNull ProgressBar fragmentPlaylistPb,
      @NonNull RecyclerView fragmentPlaylistRv) {
    this.rootView = rootView;
    this.fragmentPlaylistEmptyLl = fragmentPlaylistEmptyLl;
    this.fragmentPlaylistPb = fragmentPlaylistPb;
    this.fragmentPlaylistRv = fragmentPlaylistRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fragment_playlist__empty__ll, fragment_playlist__pb, then
    // fragment_playlist__rv. A null result breaks out with id still set, so the error names the
    // earliest missing view, e.g. fragment_playlist__pb when only the progress bar is absent.
    missingId: {
      id = R.id.fragment_playlist__empty__ll;
      LinearLayout fragmentPlaylistEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaylistEmptyLl == null) {
        break missingId;
      }

      id = R.id.fragment_playlist__pb;
      ProgressBar fragmentPlaylistPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaylistPb == null) {
        break missingId;
      }

      id = R.id.fragment_playlist__rv;
      RecyclerView fragmentPlaylistRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaylistRv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a wrong root class surfaces as
      // ClassCastException, not as the missing-view exception.
      return new FragmentPlaylistBinding((FrameLayout) rootView, fragmentPlaylistEmptyLl,
          fragmentPlaylistPb, fragmentPlaylistRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
