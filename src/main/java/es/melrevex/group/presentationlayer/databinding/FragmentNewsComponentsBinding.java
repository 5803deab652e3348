/*
 * Binds the fragment_news_components layout, a FrameLayout root that also serves as the content
 * container, plus a loading ProgressBar. The inflate overloads create the view and pass it to
 * bind. bind takes the container from the root, looks up the progress bar, and throws with its id
 * if it is missing.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentNewsComponentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentNewsComponentsContainerContent;

  @NonNull
  public final ProgressBar fragmentNewsComponentsPbLoading;

  /**
   * Private; bind passes the root twice, so rootView and fragmentNewsComponentsContainerContent
   * refer to one object.
   */
  private FragmentNewsComponentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentNewsComponentsContainerContent,
      @NonNull ProgressBar fragmentNewsComponentsPbLoading) {
    this.rootView = rootView;
    this.fragmentNewsComponentsContainerContent = fragmentNewsComponentsContainerContent;
    this.fragmentNewsComponentsPbLoading = fragmentNewsComponentsPbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_news_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsComponentsBinding bind(@NonNull View rootView) {
    // The root view doubles as the content container.
    FrameLayout fragmentNewsComponentsContainerContent = (FrameLayout) rootView;

    // id is assigned just before the lookup so that, after the break, it holds the progress bar id
    // the error reports.
    int id;
    missingId: {
      // The progress bar is the only lookup, so any missing-view error names
      // fragment_news_components__pb__loading.
      id = R.id.fragment_news_components__pb__loading;
      ProgressBar fragmentNewsComponentsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsComponentsPbLoading == null) {
        break missingId;
      }

      // The cast to FrameLayout already succeeded above, so a root of the wrong type throws
      // ClassCastException before any lookup runs.
      return new FragmentNewsComponentsBinding((FrameLayout) rootView,
          fragmentNewsComponentsContainerContent, fragmentNewsComponentsPbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
