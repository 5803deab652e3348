/*
 * Binds the fragment_complete_hours layout, whose root is a FrameLayout holding a ProgressBar and
 * a RecyclerView, into final public fields. inflate creates the tree and passes it to bind. bind
 * checks both ids in turn and throws a NullPointerException naming the missing one instead of
 * returning a partial binding.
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

public final class FragmentCompleteHoursBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar fragmentCompleteHoursPb;

  @NonNull
  public final RecyclerView fragmentCompleteHoursRv;

  private FragmentCompleteHoursBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar fragmentCompleteHoursPb, @NonNull RecyclerView fragmentCompleteHoursRv) {
    this.rootView = rootView;
    this.fragmentCompleteHoursPb = fragmentCompleteHoursPb;
    this.fragmentCompleteHoursRv = fragmentCompleteHoursRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attachment happens only through the addView call below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complete_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteHoursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block leaves id pointing at the failed lookup. If the
    // ProgressBar resolves but the RecyclerView does not, the thrown message names
    // fragment_complete_hours__rv.
    missingId: {
      id = R.id.fragment_complete_hours__pb;
      ProgressBar fragmentCompleteHoursPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteHoursPb == null) {
        break missingId;
      }

      id = R.id.fragment_complete_hours__rv;
      RecyclerView fragmentCompleteHoursRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteHoursRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast is what ties bind to that layout's root type.
      return new FragmentCompleteHoursBinding((FrameLayout) rootView, fragmentCompleteHoursPb,
          fragmentCompleteHoursRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
