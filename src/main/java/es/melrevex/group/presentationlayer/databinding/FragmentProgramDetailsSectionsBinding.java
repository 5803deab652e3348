/*
 * Binds the fragment_program_details_sections layout, a LinearLayout root holding one
 * RecyclerView. The inflate overloads inflate that layout and pass its root to bind, which finds
 * the RecyclerView by id and only then constructs the binding; if the RecyclerView is absent, bind
 * throws instead.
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
 * A view binding class with references for the views in the FragmentProgramDetailsSections layout.
 */
public final class FragmentProgramDetailsSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentProgramDetailsSectionsRecycler;

  private FragmentProgramDetailsSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentProgramDetailsSectionsRecycler) {
    this.rootView = rootView;
    this.fragmentProgramDetailsSectionsRecycler = fragmentProgramDetailsSectionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailsSectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailsSectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind expects; if
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_program_details_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailsSectionsBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing id is reported.
    int id;
    // A failed lookup breaks out of this block to the error path, where the RecyclerView's id is
    // turned into its resource name for the message.
    missingId: {
      id = R.id.fragment_program_details_sections__recycler;
      RecyclerView fragmentProgramDetailsSectionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsSectionsRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentProgramDetailsSectionsBinding((LinearLayout) rootView,
          fragmentProgramDetailsSectionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
