/*
 * Binds the fragment_more_programs layout, a FrameLayout root holding a loading ProgressBar and a
 * content RecyclerView. Both inflate overloads inflate the layout and hand the result to bind.
 * bind finds the two children in order and throws, naming the first missing id, if either is
 * absent.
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

public final class FragmentMoreProgramsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar fragmentMoreProgramsPbLoading;

  @NonNull
  public final RecyclerView fragmentMoreProgramsRvContent;

  /**
   * Private, so instances only come from bind after both child lookups have returned non-null
   * views.
   */
  private FragmentMoreProgramsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar fragmentMoreProgramsPbLoading,
      @NonNull RecyclerView fragmentMoreProgramsRvContent) {
    this.rootView = rootView;
    this.fragmentMoreProgramsPbLoading = fragmentMoreProgramsPbLoading;
    this.fragmentMoreProgramsRvContent = fragmentMoreProgramsRvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params unless
    // attachToParent asks for the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_more_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreProgramsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are missing the error names
      // fragment_more_programs__pb__loading.
      id = R.id.fragment_more_programs__pb__loading;
      ProgressBar fragmentMoreProgramsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreProgramsPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_more_programs__rv__content;
      RecyclerView fragmentMoreProgramsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreProgramsRvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException even when both children were found.
      return new FragmentMoreProgramsBinding((FrameLayout) rootView,
          fragmentMoreProgramsPbLoading, fragmentMoreProgramsRvContent);
    }
    // id still holds the id of the failed lookup, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
