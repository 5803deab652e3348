/*
 * Wraps the header_program_details_view layout so callers reach its views through final fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands the new root
 * to bind. bind looks up fourteen child views by id in a fixed order, and exposes the root a
 * second time as headerProgramDetailsViewLayout. It calls the private constructor only when every
 * lookup succeeds, so every field of a returned instance is non-null. An absent child stops bind
 * at the first missing id with a NullPointerException naming it, and a root that is not a
 * ConstraintLayout fails with a ClassCastException.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class HeaderProgramDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentDetailProgramContainerForeground;

  @NonNull
  public final ImageView fragmentDetailProgramImg1;

  @NonNull
  public final ImageView fragmentDetailProgramImg2;

  @NonNull
  public final ImageView fragmentDetailProgramImg3;

  @NonNull
  public final ImageView fragmentDetailProgramImg4;

  @NonNull
  public final ImageView fragmentDetailProgramImg5;

  @NonNull
  public final ImageView fragmentDetailProgramImg6;

  @NonNull
  public final ImageView fragmentDetailProgramImg7;

  @NonNull
  public final ImageView fragmentDetailProgramImgHeader;

  @NonNull
  public final AppCompatTextView fragmentDetailProgramLabelHost;

  @NonNull
  public final AppCompatTextView fragmentDetailProgramLabelHours;

  @NonNull
  public final AppCompatTextView fragmentDetailProgramLabelTitle;

  @NonNull
  public final ConstraintLayout fragmentDetailProgramLayoutIcons;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout headerProgramDetailsViewLayout;

  @NonNull
  public final Space space;

  /**
   * Private, so instances come only from bind after all lookups have passed; it just stores the
   * references it is handed.
   */
  private HeaderProgramDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentDetailProgramContainerForeground,
      @NonNull ImageView fragmentDetailProgramImg1, @NonNull ImageView fragmentDetailProgramImg2,
      @NonNull ImageView fragmentDetailProgramImg3, @NonNull ImageView fragmentDetailProgramImg4,
      @NonNull ImageView fragmentDetailProgramImg5, @NonNull ImageView fragmentDetailProgramImg6,
      @NonNull ImageView fragmentDetailProgramImg7,
      @NonNull ImageView fragmentDetailProgramImgHeader,
      @NonNull AppCompatTextView fragmentDetailProgramLabelHost,
      @NonNull AppCompatTextView fragmentDetailProgramLabelHours,
      @NonNull AppCompatTextView fragmentDetailProgramLabelTitle,
      @NonNull ConstraintLayout fragmentDetailProgramLayoutIcons,
      @NonNull ConstraintLayout headerProgramDetailsViewLayout, @NonNull Space space) {
    this.rootView = rootView;
    this.fragmentDetailProgramContainerForeground = fragmentDetailProgramContainerForeground;
    this.fragmentDetailProgramImg1 = fragmentDetailProgramImg1;
    this.fragmentDetailProgramImg2 = fragmentDetailProgramImg2;
    this.fragmentDetailProgramImg3 = fragmentDetailProgramImg3;
    this.fragmentDetailProgramImg4 = fragmentDetailProgramImg4;
    this.fragmentDetailProgramImg5 = fragmentDetailProgramImg5;
    this.fragmentDetailProgramImg6 = fragmentDetailProgramImg6;
    this.fragmentDetailProgramImg7 = fragmentDetailProgramImg7;
    this.fragmentDetailProgramImgHeader = fragmentDetailProgramImgHeader;
    this.fragmentDetailProgramLabelHost = fragmentDetailProgramLabelHost;
    this.fragmentDetailProgramLabelHours = fragmentDetailProgramLabelHours;
    this.fragmentDetailProgramLabelTitle = fragmentDetailProgramLabelTitle;
    this.fragmentDetailProgramLayoutIcons = fragmentDetailProgramLayoutIcons;
    this.headerProgramDetailsViewLayout = headerProgramDetailsViewLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that headerProgramDetailsViewLayout refers to.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static HeaderProgramDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProgramDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach and attaches by hand below; passing parent still
    // lets the inflater build layout params from it, so the root's width and height attributes
    // take effect.
    View root = inflater.inflate(R.layout.header_program_details_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from the same layout. Lookups run in declaration
   * order and only the first absent view is reported: if img__3 and space are both missing, the
   * error names img__3.
   */
  @NonNull
  public static HeaderProgramDetailsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fragment_detail_program__container__foreground;
      ConstraintLayout fragmentDetailProgramContainerForeground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramContainerForeground == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__1;
      ImageView fragmentDetailProgramImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImg1 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__2;
      ImageView fragmentDetailProgramImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImg2 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__3;
      ImageView fragmentDetailProgramImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImg3 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__4;
      ImageView fragmentDetailProgramImg4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImg4 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__5;
      ImageView fragmentDetailProgramImg5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImg5 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__6;
      ImageView fragmentDetailProgramImg6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImg6 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__7;
      ImageView fragmentDetailProgramImg7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImg7 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__img__header;
      ImageView fragmentDetailProgramImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramImgHeader == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__label__host;
      AppCompatTextView fragmentDetailProgramLabelHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramLabelHost == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__label__hours;
      AppCompatTextView fragmentDetailProgramLabelHours = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramLabelHours == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__label__title;
      AppCompatTextView fragmentDetailProgramLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramLabelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_detail_program__layout__icons;
      ConstraintLayout fragmentDetailProgramLayoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProgramLayoutIcons == null) {
        break missingId;
      }

      // No lookup here, so id still holds the layout__icons id. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before space is checked.
      ConstraintLayout headerProgramDetailsViewLayout = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root is cast again for the
      // private rootView field.
      return new HeaderProgramDetailsViewBinding((ConstraintLayout) rootView,
          fragmentDetailProgramContainerForeground, fragmentDetailProgramImg1,
          fragmentDetailProgramImg2, fragmentDetailProgramImg3, fragmentDetailProgramImg4,
          fragmentDetailProgramImg5, fragmentDetailProgramImg6, fragmentDetailProgramImg7,
          fragmentDetailProgramImgHeader, fragmentDetailProgramLabelHost,
          fragmentDetailProgramLabelHours, fragmentDetailProgramLabelTitle,
          fragmentDetailProgramLayoutIcons, headerProgramDetailsViewLayout, space);
    }
    // id is the one whose lookup failed; getResourceName gives it in package:id/entry form, so a
    // missing space view yields a message ending in id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
