/*
 * Holds typed references to the six child views of the fragment_select_round layout, so a caller
 * can reach them without its own lookups. A caller gets an instance in one of two ways: through an
 * inflate method, which builds the view tree from that layout, or through bind, which takes a tree
 * that is already inflated. Both ways end in bind. bind resolves each child ID in a fixed order
 * and constructs the object only after all of them are found, so every public field is non-null
 * once an instance exists. getRoot returns the top ConstraintLayout for use as the screen's view.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentSelectRoundBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable only through getRoot and typed as ConstraintLayout
   * because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentSelectRoundBtnApply;

  @NonNull
  public final FrameLayout fragmentSelectRoundContainerLessInfo;

  @NonNull
  public final ImageView fragmentSelectRoundImgLessInfo;

  @NonNull
  public final TextView fragmentSelectRoundLabelTitle;

  @NonNull
  public final RecyclerView fragmentSelectRoundRvRounds;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSelectRoundBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Button fragmentSelectRoundBtnApply,
                                     @NonNull FrameLayout fragmentSelectRoundContainerLessInfo,
                                     @NonNull ImageView fragmentSelectRoundImgLessInfo,
                                     @NonNull TextView fragmentSelectRoundLabelTitle,
                                     @NonNull RecyclerView fragmentSelectRoundRvRounds,
                                     @NonNull View view3) {
    this.rootView = rootView;
    this.fragmentSelectRoundBtnApply = fragmentSelectRoundBtnApply;
    this.fragmentSelectRoundContainerLessInfo = fragmentSelectRoundContainerLessInfo;
    this.fragmentSelectRoundImgLessInfo = fragmentSelectRoundImgLessInfo;
    this.fragmentSelectRoundLabelTitle = fragmentSelectRoundLabelTitle;
    this.fragmentSelectRoundRvRounds = fragmentSelectRoundRvRounds;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params for
    // the root, and the manual addView below means bind always receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_select_round, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up. When a lookup returns null and breaks out of
    // this block, id still holds the ID of the view that was missing.
    missingId: {
      id = R.id.fragment_select_round__btn__apply;
      Button fragmentSelectRoundBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectRoundBtnApply == null) {
        break missingId;
      }

      id = R.id.fragment_select_round__container__less_info;
      FrameLayout fragmentSelectRoundContainerLessInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectRoundContainerLessInfo == null) {
        break missingId;
      }

      id = R.id.fragment_select_round__img__less_info;
      ImageView fragmentSelectRoundImgLessInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectRoundImgLessInfo == null) {
        break missingId;
      }

      id = R.id.fragment_select_round__label__title;
      TextView fragmentSelectRoundLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectRoundLabelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_select_round__rv__rounds;
      RecyclerView fragmentSelectRoundRvRounds = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectRoundRvRounds == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root class makes this
      // cast throw ClassCastException.
      return new FragmentSelectRoundBinding((ConstraintLayout) rootView, fragmentSelectRoundBtnApply,
          fragmentSelectRoundContainerLessInfo, fragmentSelectRoundImgLessInfo,
          fragmentSelectRoundLabelTitle, fragmentSelectRoundRvRounds, view3);
    }
    // Reached only after a break. For example, if the apply button is found but the less-info
    // container is not, id holds the container's ID and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
