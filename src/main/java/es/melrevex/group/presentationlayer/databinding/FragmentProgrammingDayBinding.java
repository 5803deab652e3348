/*
 * Binds the fragment_programming_day layout, whose root is itself a RecyclerView, so no child
 * lookups are needed: bind only checks for null and casts.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;

public final class FragmentProgrammingDayBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentProgrammingDayRv;

  private FragmentProgrammingDayBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentProgrammingDayRv) {
    this.rootView = rootView;
    this.fragmentProgrammingDayRv = fragmentProgrammingDayRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgrammingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgrammingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_programming_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgrammingDayBinding bind(@NonNull View rootView) {
    // Casting null succeeds without error, so without this check the binding would hold null in
    // fields marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list and the root are the same object. A root of any other type throws
    // ClassCastException here.
    RecyclerView fragmentProgrammingDayRv = (RecyclerView) rootView;

    return new FragmentProgrammingDayBinding((RecyclerView) rootView, fragmentProgrammingDayRv);
  }
}
