/*
 * Binds the item_detail_program_header layout, exposing a RecyclerView and a title TextView under
 * a ConstraintLayout root. The two inflate overloads produce a root view and hand it to bind. bind
 * locates both children by id and either builds the binding or throws naming the missing one.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemDetailProgramHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailHeaderContainerList;

  @NonNull
  public final TextView detailHeaderLabelTitle;

  private ItemDetailProgramHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailHeaderContainerList, @NonNull TextView detailHeaderLabelTitle) {
    this.rootView = rootView;
    this.detailHeaderContainerList = detailHeaderContainerList;
    this.detailHeaderLabelTitle = detailHeaderLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind sees the layout root. It is then added to parent only
    // on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_detail_program_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailProgramHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the title, so this order decides which id an error reports when
    // several are missing.
    missingId: {
      id = R.id.detail_header__container__list;
      RecyclerView detailHeaderContainerList = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderContainerList == null) {
        break missingId;
      }

      id = R.id.detail_header__label__title;
      TextView detailHeaderLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderLabelTitle == null) {
        break missingId;
      }

      return new ItemDetailProgramHeaderBinding((ConstraintLayout) rootView,
          detailHeaderContainerList, detailHeaderLabelTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
