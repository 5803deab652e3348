/*
 * Wraps the item_news_html layout, whose root is itself a WrapContentWebView, so the root and the
 * content field are the same object. There is no child lookup here: bind only null-checks and
 * casts the view it is given, and the inflate overloads hand it the freshly inflated root.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;
import es.melrevex.group.presentationlayer.utils.WrapContentWebView;

public final class ItemNewsHtmlBinding implements ViewBinding {
  @NonNull
  private final WrapContentWebView rootView;

  @NonNull
  public final WrapContentWebView itemNewsHtmlWebviewContent;

  private ItemNewsHtmlBinding(@NonNull WrapContentWebView rootView,
      @NonNull WrapContentWebView itemNewsHtmlWebviewContent) {
    this.rootView = rootView;
    this.itemNewsHtmlWebviewContent = itemNewsHtmlWebviewContent;
  }

  @Override
  @NonNull
  public WrapContentWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHtmlBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting a null succeeds in Java, so without this a null would
    // pass through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a WrapContentWebView; any other view fails with a
    // ClassCastException.
    WrapContentWebView itemNewsHtmlWebviewContent = (WrapContentWebView) rootView;

    return new ItemNewsHtmlBinding((WrapContentWebView) rootView, itemNewsHtmlWebviewContent);
  }
}
