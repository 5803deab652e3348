/*
 * Holds direct references to the views of the header_home_view layout: a button, three images and
 * two text labels. inflate creates the tree and passes it to bind. bind looks up those six
 * children by ID and reuses the root itself as the linearLayout field. The first absent child
 * stops binding with a NullPointerException naming its ID, and getRoot returns the same
 * ConstraintLayout stored in linearLayout.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

@SuppressWarnings("deprecation")
public final class HeaderHomeViewBinding implements ViewBinding {
  /**
   * This is the same object as linearLayout, because bind fills both from the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appCompatButton;

  @NonNull
  public final AppCompatImageView headerHomeImgBg;

  @NonNull
  public final AppCompatImageView headerHomeImgLogo;

  @NonNull
  public final AppCompatImageView headerHomeImgSong;

  @NonNull
  public final AppCompatTextView headerHomeLabelAuthorSong;

  @NonNull
  public final AppCompatTextView headerHomeLabelTitleSong;

  /**
   * This field is not a child; bind assigns the root view to it. Changing its parameters therefore
   * changes the whole header.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private HeaderHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appCompatButton, @NonNull AppCompatImageView headerHomeImgBg,
      @NonNull AppCompatImageView headerHomeImgLogo, @NonNull AppCompatImageView headerHomeImgSong,
      @NonNull AppCompatTextView headerHomeLabelAuthorSong,
      @NonNull AppCompatTextView headerHomeLabelTitleSong,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.appCompatButton = appCompatButton;
    this.headerHomeImgBg = headerHomeImgBg;
    this.headerHomeImgLogo = headerHomeImgLogo;
    this.headerHomeImgSong = headerHomeImgSong;
    this.headerHomeLabelAuthorSong = headerHomeLabelAuthorSong;
    this.headerHomeLabelTitleSong = headerHomeLabelTitleSong;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's top view, the one bind casts and
    // stores twice.
    View root = inflater.inflate(R.layout.header_home_view, parent, false);
    // A parent must be given when attachToParent is true; a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so after a break out of this block it identifies the first
    // of the six children that was not found.
    missingId: {
      id = R.id.appCompatButton;
      Button appCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton == null) {
        break missingId;
      }

      id = R.id.header_home__img__bg;
      AppCompatImageView headerHomeImgBg = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeImgBg == null) {
        break missingId;
      }

      id = R.id.header_home__img__logo;
      AppCompatImageView headerHomeImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeImgLogo == null) {
        break missingId;
      }

      id = R.id.header_home__img__song;
      AppCompatImageView headerHomeImgSong = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeImgSong == null) {
        break missingId;
      }

      id = R.id.header_home__label__author_song;
      AppCompatTextView headerHomeLabelAuthorSong = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeLabelAuthorSong == null) {
        break missingId;
      }

      id = R.id.header_home__label__title_song;
      AppCompatTextView headerHomeLabelTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeLabelTitleSong == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up: ViewBindings.findChildViewById searches
      // only below rootView, so it would not find the root's own ID.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // The root appears twice in this call, once as the binding's root and once as linearLayout.
      // Both casts fail with ClassCastException if the root is not a ConstraintLayout.
      return new HeaderHomeViewBinding((ConstraintLayout) rootView, appCompatButton,
          headerHomeImgBg, headerHomeImgLogo, headerHomeImgSong, headerHomeLabelAuthorSong,
          headerHomeLabelTitleSong, linearLayout);
    }
    // Only reached after a break; the exception carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
