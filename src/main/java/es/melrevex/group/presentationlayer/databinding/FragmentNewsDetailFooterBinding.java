/*
 * Binds the fragment_news_detail_footer layout, a FrameLayout root with a loading ProgressBar and
 * a blocks RecyclerView. Both inflate overloads inflate the layout and hand it to bind. bind finds
 * the two children in order and builds the binding only when both exist. Otherwise it throws
 * naming the first missing id.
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

public final class FragmentNewsDetailFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar fragmentDetailNewsFooterPbLoading;

  @NonNull
  public final RecyclerView fragmentDetailNewsFooterRvBlocks;

  /**
   * Private, so instances only come from bind after both lookups have returned non-null views.
   */
  private FragmentNewsDetailFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar fragmentDetailNewsFooterPbLoading,
      @NonNull RecyclerView fragmentDetailNewsFooterRvBlocks) {
    this.rootView = rootView;
    this.fragmentDetailNewsFooterPbLoading = fragmentDetailNewsFooterPbLoading;
    this.fragmentDetailNewsFooterRvBlocks = fragmentDetailNewsFooterRvBlocks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a non-null parent supplies layout params, and the addView
    // below attaches only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already be
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The progress bar is checked before the list, so a layout missing both reports
      // fragment_detail_news_footer__pb__loading.
      id = R.id.fragment_detail_news_footer__pb__loading;
      ProgressBar fragmentDetailNewsFooterPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailNewsFooterPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_detail_news_footer__rv__blocks;
      RecyclerView fragmentDetailNewsFooterRvBlocks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailNewsFooterRvBlocks == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentNewsDetailFooterBinding((FrameLayout) rootView,
          fragmentDetailNewsFooterPbLoading, fragmentDetailNewsFooterRvBlocks);
    }
    // id still holds the failed lookup's id, turned into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
