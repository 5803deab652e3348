/*
 * Binds the accept button, the cancel label and one text view of the dialog_subscribe layout into
 * final fields of a single object. inflate builds the layout and passes the root to bind. bind
 * resolves each view by id in field order and throws, naming the first one that is absent.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class DialogSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogSubscribeBtnAccept;

  @NonNull
  public final TextView dialogSubscribeLabelCancel;

  /**
   * Resolved in bind through R.id.textView. Renaming that id in the layout means changing the
   * lookup and this field together.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so instances are built only by bind once all three lookups have returned non-null
   * views.
   */
  private DialogSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogSubscribeBtnAccept, @NonNull TextView dialogSubscribeLabelCancel,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.dialogSubscribeBtnAccept = dialogSubscribeBtnAccept;
    this.dialogSubscribeLabelCancel = dialogSubscribeLabelCancel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id, so the first
    // missing view of the three is the one reported.
    missingId: {
      id = R.id.dialog_subscribe__btn__accept;
      Button dialogSubscribeBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubscribeBtnAccept == null) {
        break missingId;
      }

      id = R.id.dialog_subscribe__label__cancel;
      TextView dialogSubscribeLabelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubscribeLabelCancel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new DialogSubscribeBinding((ConstraintLayout) rootView, dialogSubscribeBtnAccept,
          dialogSubscribeLabelCancel, textView);
    }
    // For example, if the button exists but the cancel label does not, id is
    // R.id.dialog_subscribe__label__cancel and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
