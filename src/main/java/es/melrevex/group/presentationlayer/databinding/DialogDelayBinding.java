/*
 * Collects the views of the dialog_delay layout into one object, with a final field for each view,
 * so callers can reach them without repeated lookups. A caller either calls inflate, which builds
 * the layout and passes its root to bind, or calls bind on a root it already has. bind looks up
 * each of the eight required children by id and builds the object only when all of them are found.
 * Otherwise it throws, naming the first id that is missing. getRoot returns the ConstraintLayout
 * that was bound.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class DialogDelayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogDelayImgClose;

  @NonNull
  public final TextView dialogDelayLabelCancel;

  @NonNull
  public final TextView dialogDelayLabelDelayDescription;

  @NonNull
  public final TextView dialogDelayLabelRemain;

  @NonNull
  public final TextView dialogDelayLabelSave;

  @NonNull
  public final TextView dialogDelayLabelTimeUnit;

  @NonNull
  public final TextView dialogDelayLabelTitle;

  /**
   * The list view. Nothing in this class sets its adapter or layout manager, so the code that uses
   * the binding must attach them.
   */
  @NonNull
  public final RecyclerView dialogDelayRv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogDelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogDelayImgClose, @NonNull TextView dialogDelayLabelCancel,
      @NonNull TextView dialogDelayLabelDelayDescription, @NonNull TextView dialogDelayLabelRemain,
      @NonNull TextView dialogDelayLabelSave, @NonNull TextView dialogDelayLabelTimeUnit,
      @NonNull TextView dialogDelayLabelTitle, @NonNull RecyclerView dialogDelayRv) {
    this.rootView = rootView;
    this.dialogDelayImgClose = dialogDelayImgClose;
    this.dialogDelayLabelCancel = dialogDelayLabelCancel;
    this.dialogDelayLabelDelayDescription = dialogDelayLabelDelayDescription;
    this.dialogDelayLabelRemain = dialogDelayLabelRemain;
    this.dialogDelayLabelSave = dialogDelayLabelSave;
    this.dialogDelayLabelTimeUnit = dialogDelayLabelTimeUnit;
    this.dialogDelayLabelTitle = dialogDelayLabelTitle;
    this.dialogDelayRv = dialogDelayRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters for the root at this point. Attaching is done
    // by hand below and only when attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message below depends on that.
    int id;
    // Each lookup breaks out of this labelled block on null, so the constructor call at its end
    // runs only when all eight views exist.
    missingId: {
      id = R.id.dialog_delay__img__close;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ImageView dialogDelayImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_delay__label__cancel;
      TextView dialogDelayLabelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayLabelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_delay__label__delay_description;
      TextView dialogDelayLabelDelayDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayLabelDelayDescription == null) {
        break missingId;
      }

      id = R.id.dialog_delay__label__remain;
      TextView dialogDelayLabelRemain = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayLabelRemain == null) {
        break missingId;
      }

      id = R.id.dialog_delay__label__save;
      TextView dialogDelayLabelSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayLabelSave == null) {
        break missingId;
      }

      id = R.id.dialog_delay__label__time_unit;
      TextView dialogDelayLabelTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayLabelTimeUnit == null) {
        break missingId;
      }

      id = R.id.dialog_delay__label__title;
      TextView dialogDelayLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayLabelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_delay__rv;
      RecyclerView dialogDelayRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new DialogDelayBinding((ConstraintLayout) rootView, dialogDelayImgClose,
          dialogDelayLabelCancel, dialogDelayLabelDelayDescription, dialogDelayLabelRemain,
          dialogDelayLabelSave, dialogDelayLabelTimeUnit, dialogDelayLabelTitle, dialogDelayRv);
    }
    // Reached only through a break. For example, if the close icon and cancel label are found but
    // the description label is absent, id is R.id.dialog_delay__label__delay_description and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
