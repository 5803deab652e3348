/*
 * Binds the match-details layout: a ConstraintLayout root holding a ProgressBar and a WebView.
 * inflate builds the tree from the layout and passes it to bind. bind looks up both children by
 * id, the progress bar first, and throws a NullPointerException naming the first missing id.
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

public final class FragmentMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fragmentMatchDetailsPbLoading;

  @NonNull
  public final WebView fragmentMatchDetailsWbContent;

  private FragmentMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fragmentMatchDetailsPbLoading,
      @NonNull WebView fragmentMatchDetailsWbContent) {
    this.rootView = rootView;
    this.fragmentMatchDetailsPbLoading = fragmentMatchDetailsPbLoading;
    this.fragmentMatchDetailsWbContent = fragmentMatchDetailsWbContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_match_details__pb__loading;
      ProgressBar fragmentMatchDetailsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchDetailsPbLoading == null) {
        break missingId;
      }

      // Reached only when the progress bar was found, so a failure here names the WebView's id.
      id = R.id.fragment_match_details__wb_content;
      WebView fragmentMatchDetailsWbContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchDetailsWbContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Another root type throws
      // ClassCastException.
      return new FragmentMatchDetailsBinding((ConstraintLayout) rootView,
          fragmentMatchDetailsPbLoading, fragmentMatchDetailsWbContent);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
