/*
 * Binds the item_detail_news_content layout, whose root view is itself the WebView, so no child
 * lookup takes place. inflate creates that view and bind wraps it, with getRoot and the public
 * field both returning the same object.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;

public final class ItemDetailNewsContentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView itemDetailNewsContentContainerContent;

  private ItemDetailNewsContentBinding(@NonNull WebView rootView,
      @NonNull WebView itemDetailNewsContentContainerContent) {
    this.rootView = rootView;
    this.itemDetailNewsContentContainerContent = itemDetailNewsContentContainerContent;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsContentBinding bind(@NonNull View rootView) {
    // With no search there is no missing-id path. The only checks are this explicit null test and
    // the WebView cast, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field and the root are the same instance, so changes made through either one
    // reach the same WebView.
    WebView itemDetailNewsContentContainerContent = (WebView) rootView;

    return new ItemDetailNewsContentBinding((WebView) rootView,
        itemDetailNewsContentContainerContent);
  }
}
