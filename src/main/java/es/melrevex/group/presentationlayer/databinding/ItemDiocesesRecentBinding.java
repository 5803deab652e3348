/*
 * Binds the item__dioceses_recent layout, a ConstraintLayout holding a separator view and two text
 * views, all exposed as final fields. inflate delegates to bind, which requires each child and
 * throws naming the first one absent. Its layout and id names use a double underscore after item
 * and single underscores after that, unlike the sibling bindings.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemDiocesesRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View properties such as visibility are reachable
   * through it.
   */
  @NonNull
  public final View itemDiocesesRecentSeparator;

  @NonNull
  public final TextView itemDiocesesRecentText;

  @NonNull
  public final TextView itemDiocesesRecentTitle;

  private ItemDiocesesRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDiocesesRecentSeparator, @NonNull TextView itemDiocesesRecentText,
      @NonNull TextView itemDiocesesRecentTitle) {
    this.rootView = rootView;
    this.itemDiocesesRecentSeparator = itemDiocesesRecentSeparator;
    this.itemDiocesesRecentText = itemDiocesesRecentText;
    this.itemDiocesesRecentTitle = itemDiocesesRecentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiocesesRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiocesesRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name begins with item__ rather than item_. parent only supplies layout params,
    // and the root is added to it only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item__dioceses_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiocesesRecentBinding bind(@NonNull View rootView) {
    int id;
    // Separator, text and title are checked in that order; id is updated before each lookup so the
    // error path reports the right one.
    missingId: {
      id = R.id.item__dioceses_recent_separator;
      View itemDiocesesRecentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemDiocesesRecentSeparator == null) {
        break missingId;
      }

      id = R.id.item__dioceses_recent_text;
      TextView itemDiocesesRecentText = ViewBindings.findChildViewById(rootView, id);
      if (itemDiocesesRecentText == null) {
        break missingId;
      }

      id = R.id.item__dioceses_recent_title;
      TextView itemDiocesesRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDiocesesRecentTitle == null) {
        break missingId;
      }

      return new ItemDiocesesRecentBinding((ConstraintLayout) rootView,
          itemDiocesesRecentSeparator, itemDiocesesRecentText, itemDiocesesRecentTitle);
    }
    // Example: a missing title leaves id equal to R.id.item__dioceses_recent_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
