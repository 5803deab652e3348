/*
 * Binds the item_btn_detail_header layout, exposing its ConstraintLayout root and one TextView
 * found by id. inflate creates the layout and passes its root to bind. bind throws a
 * NullPointerException naming the id if that TextView is absent, and a ClassCastException if the
 * root is not a ConstraintLayout.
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

public final class ItemBtnDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDetailHeaderLabelProgram;

  private ItemBtnDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDetailHeaderLabelProgram) {
    this.rootView = rootView;
    this.itemDetailHeaderLabelProgram = itemDetailHeaderLabelProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_btn_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnDetailHeaderBinding bind(@NonNull View rootView) {
    // With only one view to find, the failure is thrown inline here; no labeled block is needed to
    // carry the id.
    int id = R.id.item_detail_header__label__program;
    TextView itemDetailHeaderLabelProgram = ViewBindings.findChildViewById(rootView, id);
    if (itemDetailHeaderLabelProgram == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the label was found; the root cast can still fail if the layout's root is
    // another class.
    return new ItemBtnDetailHeaderBinding((ConstraintLayout) rootView,
        itemDetailHeaderLabelProgram);
  }
}
