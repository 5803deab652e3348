/*
 * Wraps the view tree of the fragment_calendar layout, exposing its root ConstraintLayout, a
 * loading ProgressBar and a content WebView as final fields. Both inflate overloads lead into
 * bind, which looks up each child id and either builds the holder or throws, so a caller never
 * receives an instance with a null field.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fragmentCalendarPbLoading;

  @NonNull
  public final WebView fragmentCalendarWbContent;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fragmentCalendarPbLoading, @NonNull WebView fragmentCalendarWbContent) {
    this.rootView = rootView;
    this.fragmentCalendarPbLoading = fragmentCalendarPbLoading;
    this.fragmentCalendarWbContent = fragmentCalendarWbContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without the inflater
    // adding the view. The explicit addView below does the adding, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable holds whichever id is being looked up, so breaking out of this block lets
    // the code after it report exactly the first view that was not found.
    missingId: {
      id = R.id.fragment_calendar__pb__loading;
      ProgressBar fragmentCalendarPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_calendar__wb_content;
      WebView fragmentCalendarWbContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarWbContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, fragmentCalendarPbLoading,
          fragmentCalendarWbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
