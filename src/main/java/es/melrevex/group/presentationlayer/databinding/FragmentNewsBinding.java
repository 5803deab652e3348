/*
 * Binds the fragment_news layout, whose root is a SwipeRefreshLayout around a ConstraintLayout
 * with a loading container, a ProgressBar and a blocks RecyclerView. The inflate overloads create
 * the view and hand it to bind. bind looks up the four inner views in order, failing with the
 * first missing id. It then uses the root itself as the swipe field, so that view is never looked
 * up.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * The root SwipeRefreshLayout, the same object that fragmentHomeSwipeContent refers to.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout fragmentHomeContainerLoading;

  @NonNull
  public final ProgressBar fragmentHomePbLoading;

  @NonNull
  public final RecyclerView fragmentHomeRvBlocks;

  /**
   * Not found by id: bind fills it from the root view, so it and getRoot() return one object.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentHomeSwipeContent;

  private FragmentNewsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FrameLayout fragmentHomeContainerLoading,
      @NonNull ProgressBar fragmentHomePbLoading, @NonNull RecyclerView fragmentHomeRvBlocks,
      @NonNull SwipeRefreshLayout fragmentHomeSwipeContent) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentHomeContainerLoading = fragmentHomeContainerLoading;
    this.fragmentHomePbLoading = fragmentHomePbLoading;
    this.fragmentHomeRvBlocks = fragmentHomeRvBlocks;
    this.fragmentHomeSwipeContent = fragmentHomeSwipeContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below attaches only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order content, loading container, progress bar, blocks list; if the
      // loading container and blocks list are both missing, the error names
      // fragment_home__container__loading.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fragment_home__container__loading;
      FrameLayout fragmentHomeContainerLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeContainerLoading == null) {
        break missingId;
      }

      id = R.id.fragment_home__pb__loading;
      ProgressBar fragmentHomePbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_home__rv__blocks;
      RecyclerView fragmentHomeRvBlocks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRvBlocks == null) {
        break missingId;
      }

      // The swipe view is the root cast directly, so this step cannot fail by a missing id, only
      // by a root that is not a SwipeRefreshLayout.
      SwipeRefreshLayout fragmentHomeSwipeContent = (SwipeRefreshLayout) rootView;

      // The same root object is passed twice, once as the root and once as
      // fragmentHomeSwipeContent.
      return new FragmentNewsBinding((SwipeRefreshLayout) rootView, content,
          fragmentHomeContainerLoading, fragmentHomePbLoading, fragmentHomeRvBlocks,
          fragmentHomeSwipeContent);
    }
    // Builds the error message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
