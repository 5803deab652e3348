/*
 * Holds direct references to the views of the header_author_details_view layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by ID and passes them all to the private constructor; a
 * caller can also call bind on a view that is already inflated. Once built, the object does not
 * change: every field is final and non-null, and getRoot returns the ConstraintLayout the lookups
 * started from.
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

@SuppressWarnings("deprecation")
public final class HeaderAuthorDetailsViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, so the layout's top element must be
   * a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and fragmentDetailAuthorLayoutIcons are ConstraintLayout children found below the root;
   * neither is the root itself.
   */
  @NonNull
  public final ConstraintLayout fragmentDetailAuthorContainerForeground;

  @NonNull
  public final ImageView fragmentDetailAuthorImg1;

  @NonNull
  public final ImageView fragmentDetailAuthorImg2;

  @NonNull
  public final ImageView fragmentDetailAuthorImg3;

  @NonNull
  public final ImageView fragmentDetailAuthorImgHeader;

  @NonNull
  public final AppCompatTextView fragmentDetailAuthorLabelHost;

  @NonNull
  public final AppCompatTextView fragmentDetailAuthorLabelTitle;

  @NonNull
  public final ConstraintLayout fragmentDetailAuthorLayoutIcons;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Space space;

  /**
   * Only bind calls this, after it has checked that every argument is non-null and found in the
   * same tree.
   */
  private HeaderAuthorDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentDetailAuthorContainerForeground,
      @NonNull ImageView fragmentDetailAuthorImg1, @NonNull ImageView fragmentDetailAuthorImg2,
      @NonNull ImageView fragmentDetailAuthorImg3, @NonNull ImageView fragmentDetailAuthorImgHeader,
      @NonNull AppCompatTextView fragmentDetailAuthorLabelHost,
      @NonNull AppCompatTextView fragmentDetailAuthorLabelTitle,
      @NonNull ConstraintLayout fragmentDetailAuthorLayoutIcons, @NonNull ImageView imageView3,
      @NonNull Space space) {
    this.rootView = rootView;
    this.fragmentDetailAuthorContainerForeground = fragmentDetailAuthorContainerForeground;
    this.fragmentDetailAuthorImg1 = fragmentDetailAuthorImg1;
    this.fragmentDetailAuthorImg2 = fragmentDetailAuthorImg2;
    this.fragmentDetailAuthorImg3 = fragmentDetailAuthorImg3;
    this.fragmentDetailAuthorImgHeader = fragmentDetailAuthorImgHeader;
    this.fragmentDetailAuthorLabelHost = fragmentDetailAuthorLabelHost;
    this.fragmentDetailAuthorLabelTitle = fragmentDetailAuthorLabelTitle;
    this.fragmentDetailAuthorLayoutIcons = fragmentDetailAuthorLayoutIcons;
    this.imageView3 = imageView3;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAuthorDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAuthorDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout params, and attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.header_author_details_view, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAuthorDetailsViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a lookup returns null and control breaks out of this
    // labeled block, id still holds the ID that was not found. The checks run in a fixed order: if
    // both the foreground container and img 1 are absent, only the container is named.
    missingId: {
      id = R.id.fragment_detail_author__container__foreground;
      ConstraintLayout fragmentDetailAuthorContainerForeground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorContainerForeground == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__img__1;
      ImageView fragmentDetailAuthorImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorImg1 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__img__2;
      ImageView fragmentDetailAuthorImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorImg2 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__img__3;
      ImageView fragmentDetailAuthorImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorImg3 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__img__header;
      ImageView fragmentDetailAuthorImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorImgHeader == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__label__host;
      AppCompatTextView fragmentDetailAuthorLabelHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorLabelHost == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__label__title;
      AppCompatTextView fragmentDetailAuthorLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorLabelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__layout__icons;
      ConstraintLayout fragmentDetailAuthorLayoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorLayoutIcons == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all ten children were found; the cast is the last point where a wrong
      // root type can fail.
      return new HeaderAuthorDetailsViewBinding((ConstraintLayout) rootView,
          fragmentDetailAuthorContainerForeground, fragmentDetailAuthorImg1, fragmentDetailAuthorImg2,
          fragmentDetailAuthorImg3, fragmentDetailAuthorImgHeader, fragmentDetailAuthorLabelHost,
          fragmentDetailAuthorLabelTitle, fragmentDetailAuthorLayoutIcons, imageView3, space);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
