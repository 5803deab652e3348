/*
 * Wraps the fragment_detail layout: a ConstraintLayout root with a loading ProgressBar and a
 * description RecyclerView exposed as final fields. Callers either inflate a fresh tree, which is
 * then passed to bind, or call bind on an existing one. bind resolves both ids and returns a
 * complete holder or throws.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fragmentDetailPbLoading;

  @NonNull
  public final RecyclerView fragmentDetailRecyclerDescription;

  private FragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fragmentDetailPbLoading,
      @NonNull RecyclerView fragmentDetailRecyclerDescription) {
    this.rootView = rootView;
    this.fragmentDetailPbLoading = fragmentDetailPbLoading;
    this.fragmentDetailRecyclerDescription = fragmentDetailRecyclerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters at this point. The view joins it solely through the
    // addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, progress bar first, and id is overwritten just before each search,
    // so the error path reports the first id with no matching view. A rootView missing both views
    // is therefore reported as missing fragment_detail__pb__loading.
    missingId: {
      id = R.id.fragment_detail__pb__loading;
      ProgressBar fragmentDetailPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_detail__recycler__description;
      RecyclerView fragmentDetailRecyclerDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailRecyclerDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout whose root is another type fails here
      // with ClassCastException.
      return new FragmentDetailBinding((ConstraintLayout) rootView, fragmentDetailPbLoading,
          fragmentDetailRecyclerDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
