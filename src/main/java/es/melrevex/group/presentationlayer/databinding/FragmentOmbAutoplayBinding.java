/*
 * Gives typed access to the eight views of the fragment_omb_autoplay layout, among them a button,
 * a switch and a toolbar. inflate creates the layout and passes the new root to bind. bind
 * resolves the children by id in a fixed order and either returns a fully populated binding or
 * throws on the first id it cannot find. Fields are final and public, so callers read the views
 * directly, while the root itself stays private behind getRoot.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentOmbAutoplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentAutoplayBtnActive;

  /**
   * Not looked up by id: bind sets it to the root itself, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentAutoplayContent;

  @NonNull
  public final ConstraintLayout fragmentAutoplayContentAlert;

  @NonNull
  public final AppCompatTextView fragmentAutoplayContentDescription;

  @NonNull
  public final AppCompatTextView fragmentAutoplayContentTitle;

  @NonNull
  public final AppCompatImageView fragmentAutoplayImgGrill;

  @NonNull
  public final Switch fragmentAutoplaySwitchEnableAutoplay;

  @NonNull
  public final Toolbar fragmentAutoplayToolbarComponent;

  private FragmentOmbAutoplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentAutoplayBtnActive,
      @NonNull ConstraintLayout fragmentAutoplayContent,
      @NonNull ConstraintLayout fragmentAutoplayContentAlert,
      @NonNull AppCompatTextView fragmentAutoplayContentDescription,
      @NonNull AppCompatTextView fragmentAutoplayContentTitle,
      @NonNull AppCompatImageView fragmentAutoplayImgGrill,
      @NonNull Switch fragmentAutoplaySwitchEnableAutoplay,
      @NonNull Toolbar fragmentAutoplayToolbarComponent) {
    this.rootView = rootView;
    this.fragmentAutoplayBtnActive = fragmentAutoplayBtnActive;
    this.fragmentAutoplayContent = fragmentAutoplayContent;
    this.fragmentAutoplayContentAlert = fragmentAutoplayContentAlert;
    this.fragmentAutoplayContentDescription = fragmentAutoplayContentDescription;
    this.fragmentAutoplayContentTitle = fragmentAutoplayContentTitle;
    this.fragmentAutoplayImgGrill = fragmentAutoplayImgGrill;
    this.fragmentAutoplaySwitchEnableAutoplay = fragmentAutoplaySwitchEnableAutoplay;
    this.fragmentAutoplayToolbarComponent = fragmentAutoplayToolbarComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmbAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmbAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards, so bind gets the layout's
    // own root rather than the parent. When parent is given, it still provides layout parameters.
    // Passing attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_omb_autoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmbAutoplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks to the throw with id still set to
    // that lookup's id. The button is searched before the root is cast, so a layout lacking
    // fragment_autoplay__btn__active reports that id even if its root is not a ConstraintLayout.
    missingId: {
      id = R.id.fragment_autoplay__btn__active;
      Button fragmentAutoplayBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAutoplayBtnActive == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the button was found,
      // instead of the missing-view exception.
      ConstraintLayout fragmentAutoplayContent = (ConstraintLayout) rootView;

      id = R.id.fragment_autoplay__content__alert;
      ConstraintLayout fragmentAutoplayContentAlert = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAutoplayContentAlert == null) {
        break missingId;
      }

      id = R.id.fragment_autoplay__content_description;
      AppCompatTextView fragmentAutoplayContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAutoplayContentDescription == null) {
        break missingId;
      }

      id = R.id.fragment_autoplay__content_title;
      AppCompatTextView fragmentAutoplayContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAutoplayContentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_autoplay__img__grill;
      AppCompatImageView fragmentAutoplayImgGrill = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAutoplayImgGrill == null) {
        break missingId;
      }

      id = R.id.fragment_autoplay__switch__enable_autoplay;
      Switch fragmentAutoplaySwitchEnableAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAutoplaySwitchEnableAutoplay == null) {
        break missingId;
      }

      id = R.id.fragment_autoplay__toolbar__component;
      Toolbar fragmentAutoplayToolbarComponent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAutoplayToolbarComponent == null) {
        break missingId;
      }

      return new FragmentOmbAutoplayBinding((ConstraintLayout) rootView, fragmentAutoplayBtnActive,
          fragmentAutoplayContent, fragmentAutoplayContentAlert,
          fragmentAutoplayContentDescription, fragmentAutoplayContentTitle, fragmentAutoplayImgGrill,
          fragmentAutoplaySwitchEnableAutoplay, fragmentAutoplayToolbarComponent);
    }
    // getResourceName turns the integer id into its resource name so the message is readable. This
    // line is reached only through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
