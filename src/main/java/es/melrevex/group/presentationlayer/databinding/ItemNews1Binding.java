/*
 * Wraps an inflated item_news_1 layout, a ConstraintLayout holding a heading, title and
 * description labels, a main image and a type image, a results container, a nested goals binding
 * and two RecyclerViews. Both inflate overloads end in bind. bind checks every required child in a
 * fixed order and binds the goals view through ViewNewsGoalsBinding.bind. Only when all of these
 * succeed does it call the private constructor; otherwise it throws naming the first id not found.
 * The final fields are set once, so a binding stays tied to the tree it was built from.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemNews1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemHomeContainerResults;

  @NonNull
  public final TextView itemHomeHeading;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final ImageView itemHomeImgType;

  @NonNull
  public final AppCompatTextView itemHomeLabelDescription;

  @NonNull
  public final AppCompatTextView itemHomeLabelTitle;

  /**
   * A binding object rather than the goals view itself, so its children are reached through this
   * field.
   */
  @NonNull
  public final ViewNewsGoalsBinding itemHomeLayoutGoals;

  @NonNull
  public final RecyclerView itemHomeRecyclerRelatedsImage;

  @NonNull
  public final RecyclerView itemHomeRecyclerRelatedsNoImage;

  private ItemNews1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemHomeContainerResults, @NonNull TextView itemHomeHeading,
      @NonNull ImageView itemHomeImg, @NonNull ImageView itemHomeImgType,
      @NonNull AppCompatTextView itemHomeLabelDescription,
      @NonNull AppCompatTextView itemHomeLabelTitle, @NonNull ViewNewsGoalsBinding itemHomeLayoutGoals,
      @NonNull RecyclerView itemHomeRecyclerRelatedsImage,
      @NonNull RecyclerView itemHomeRecyclerRelatedsNoImage) {
    this.rootView = rootView;
    this.itemHomeContainerResults = itemHomeContainerResults;
    this.itemHomeHeading = itemHomeHeading;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeImgType = itemHomeImgType;
    this.itemHomeLabelDescription = itemHomeLabelDescription;
    this.itemHomeLabelTitle = itemHomeLabelTitle;
    this.itemHomeLayoutGoals = itemHomeLayoutGoals;
    this.itemHomeRecyclerRelatedsImage = itemHomeRecyclerRelatedsImage;
    this.itemHomeRecyclerRelatedsNoImage = itemHomeRecyclerRelatedsNoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the explicit addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can be reported by name.
    int id;
    // Nine lookups run here in declaration order, and the first null stops the rest. A layout
    // missing several children therefore reports only the earliest one, for instance
    // item_home__container__results if the container is absent.
    missingId: {
      id = R.id.item_home__container__results;
      LinearLayout itemHomeContainerResults = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeContainerResults == null) {
        break missingId;
      }

      id = R.id.item_home__heading;
      TextView itemHomeHeading = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHeading == null) {
        break missingId;
      }

      id = R.id.item_home__img;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.item_home__img__type;
      ImageView itemHomeImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImgType == null) {
        break missingId;
      }

      id = R.id.item_home__label__description;
      // findChildViewById is generic, so the view is cast where it is assigned; if the layout
      // declares another view type under this id, a ClassCastException is thrown instead of the
      // missing-view error.
      AppCompatTextView itemHomeLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelDescription == null) {
        break missingId;
      }

      id = R.id.item_home__label__title;
      AppCompatTextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelTitle == null) {
        break missingId;
      }

      id = R.id.item_home__layout__goals;
      View itemHomeLayoutGoals = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLayoutGoals == null) {
        break missingId;
      }
      // Only reached once the goals view exists; any exception from ViewNewsGoalsBinding.bind
      // leaves this method directly, bypassing the missing-id message.
      ViewNewsGoalsBinding binding_itemHomeLayoutGoals = ViewNewsGoalsBinding.bind(itemHomeLayoutGoals);

      id = R.id.item_home__recycler__relateds_image;
      RecyclerView itemHomeRecyclerRelatedsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRecyclerRelatedsImage == null) {
        break missingId;
      }

      id = R.id.item_home__recycler__relateds_no_image;
      RecyclerView itemHomeRecyclerRelatedsNoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRecyclerRelatedsNoImage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ItemNews1Binding((ConstraintLayout) rootView, itemHomeContainerResults,
          itemHomeHeading, itemHomeImg, itemHomeImgType, itemHomeLabelDescription, itemHomeLabelTitle,
          binding_itemHomeLayoutGoals, itemHomeRecyclerRelatedsImage, itemHomeRecyclerRelatedsNoImage);
    }
    // id holds whichever lookup failed last, and getResourceName gives its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
