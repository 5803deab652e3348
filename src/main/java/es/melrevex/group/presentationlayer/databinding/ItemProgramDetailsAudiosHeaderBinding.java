/*
 * Wraps the audios header row layout and exposes its one text label as a final field. Both inflate
 * overloads end in bind, which looks the label up under the root and throws if it is absent, so a
 * returned binding always holds a non-null label.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemProgramDetailsAudiosHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemProgramDetailsHeaderLabelHeader;

  private ItemProgramDetailsAudiosHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemProgramDetailsHeaderLabelHeader) {
    this.rootView = rootView;
    this.itemProgramDetailsHeaderLabelHeader = itemProgramDetailsHeaderLabelHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailsAudiosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailsAudiosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params from the parent
    // without adding the view. Attaching afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_program_details_audios_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailsAudiosHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, control leaves the block with id still set to the label's resource, so the
    // exception below names it.
    missingId: {
      id = R.id.item_program_details_header__label__header;
      TextView itemProgramDetailsHeaderLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemProgramDetailsHeaderLabelHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemProgramDetailsAudiosHeaderBinding((LinearLayout) rootView,
          itemProgramDetailsHeaderLabelHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
