/*
 * Holds typed references to the views of the fragment_program_details_more_networks layout: a
 * ConstraintLayout root with eight ImageViews and nine AppCompatTextViews. The inflate overloads
 * build the tree from that layout and delegate to bind. Bind looks up all seventeen views by id in
 * a fixed order and, only if every one is found, hands them with the root to the private
 * constructor. Callers then read the public final fields directly, and nothing is looked up again
 * after binding. If any id is absent, bind throws and no partial binding is returned.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding class with references for the views in the FragmentProgramDetailsMoreNetworks layout.
 */
public final class FragmentProgramDetailsMoreNetworksBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts the incoming view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the eight ImageView fields that follow is found under the root by its own id in bind;
   * they are final, so they point at the same views for the life of the binding.
   */
  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgClose;

  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgFacebook;

  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgHeader;

  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgInstagram;

  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgMail;

  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgPhone;

  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgTwitter;

  @NonNull
  public final ImageView fragmentProgramDetailsMoreImgWhatsapp;

  /**
   * The nine AppCompatTextView fields that follow are resolved after all the image views, in the
   * same order as they are declared here.
   */
  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelContact;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelEmail;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelFacebook;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelHeader;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelInstagram;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelNetworks;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelPhone;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelTwitter;

  @NonNull
  public final AppCompatTextView fragmentProgramDetailsMoreLabelWhatsapp;

  /**
   * Private so instances come only from bind, after all seventeen lookups succeeded. The parameter
   * order matches the argument order in bind, and since many parameters share a type, swapping two
   * of them would still compile but bind the wrong views.
   */
  private FragmentProgramDetailsMoreNetworksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentProgramDetailsMoreImgClose,
      @NonNull ImageView fragmentProgramDetailsMoreImgFacebook,
      @NonNull ImageView fragmentProgramDetailsMoreImgHeader,
      @NonNull ImageView fragmentProgramDetailsMoreImgInstagram,
      @NonNull ImageView fragmentProgramDetailsMoreImgMail,
      @NonNull ImageView fragmentProgramDetailsMoreImgPhone,
      @NonNull ImageView fragmentProgramDetailsMoreImgTwitter,
      @NonNull ImageView fragmentProgramDetailsMoreImgWhatsapp,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelContact,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelEmail,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelFacebook,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelHeader,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelInstagram,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelNetworks,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelPhone,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelTwitter,
      @NonNull AppCompatTextView fragmentProgramDetailsMoreLabelWhatsapp) {
    this.rootView = rootView;
    this.fragmentProgramDetailsMoreImgClose = fragmentProgramDetailsMoreImgClose;
    this.fragmentProgramDetailsMoreImgFacebook = fragmentProgramDetailsMoreImgFacebook;
    this.fragmentProgramDetailsMoreImgHeader = fragmentProgramDetailsMoreImgHeader;
    this.fragmentProgramDetailsMoreImgInstagram = fragmentProgramDetailsMoreImgInstagram;
    this.fragmentProgramDetailsMoreImgMail = fragmentProgramDetailsMoreImgMail;
    this.fragmentProgramDetailsMoreImgPhone = fragmentProgramDetailsMoreImgPhone;
    this.fragmentProgramDetailsMoreImgTwitter = fragmentProgramDetailsMoreImgTwitter;
    this.fragmentProgramDetailsMoreImgWhatsapp = fragmentProgramDetailsMoreImgWhatsapp;
    this.fragmentProgramDetailsMoreLabelContact = fragmentProgramDetailsMoreLabelContact;
    this.fragmentProgramDetailsMoreLabelEmail = fragmentProgramDetailsMoreLabelEmail;
    this.fragmentProgramDetailsMoreLabelFacebook = fragmentProgramDetailsMoreLabelFacebook;
    this.fragmentProgramDetailsMoreLabelHeader = fragmentProgramDetailsMoreLabelHeader;
    this.fragmentProgramDetailsMoreLabelInstagram = fragmentProgramDetailsMoreLabelInstagram;
    this.fragmentProgramDetailsMoreLabelNetworks = fragmentProgramDetailsMoreLabelNetworks;
    this.fragmentProgramDetailsMoreLabelPhone = fragmentProgramDetailsMoreLabelPhone;
    this.fragmentProgramDetailsMoreLabelTwitter = fragmentProgramDetailsMoreLabelTwitter;
    this.fragmentProgramDetailsMoreLabelWhatsapp = fragmentProgramDetailsMoreLabelWhatsapp;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get the ConstraintLayout type without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller is responsible for placing the
   * returned root in a hierarchy.
   */
  @NonNull
  public static FragmentProgramDetailsMoreNetworksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailsMoreNetworksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because LayoutInflater returns the parent instead
    // of the new root when told to attach, and bind must receive the root itself; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_program_details_more_networks, parent, false);
    // Attachment is done by hand instead; with attachToParent true and parent null this call
    // throws NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailsMoreNetworksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path with id still set to the lookup that failed. For example, if only the mail
    // icon is missing, the first four image lookups succeed, the fifth breaks out with the mail
    // id, and none of the labels are searched.
    missingId: {
      // Order matters only for reporting: when several ids are absent, the one checked earliest in
      // this sequence is the one named in the exception.
      id = R.id.fragment_program_details_more__img__close;
      ImageView fragmentProgramDetailsMoreImgClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgClose == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__img__facebook;
      ImageView fragmentProgramDetailsMoreImgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgFacebook == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__img__header;
      ImageView fragmentProgramDetailsMoreImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgHeader == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__img__instagram;
      ImageView fragmentProgramDetailsMoreImgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgInstagram == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__img__mail;
      ImageView fragmentProgramDetailsMoreImgMail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgMail == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__img__phone;
      ImageView fragmentProgramDetailsMoreImgPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgPhone == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__img__twitter;
      ImageView fragmentProgramDetailsMoreImgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgTwitter == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__img__whatsapp;
      ImageView fragmentProgramDetailsMoreImgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreImgWhatsapp == null) {
        break missingId;
      }

      // Label lookups begin here, after all image views have been found.
      id = R.id.fragment_program_details_more__label__contact;
      AppCompatTextView fragmentProgramDetailsMoreLabelContact = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelContact == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__email;
      AppCompatTextView fragmentProgramDetailsMoreLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelEmail == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__facebook;
      AppCompatTextView fragmentProgramDetailsMoreLabelFacebook = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelFacebook == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__header;
      AppCompatTextView fragmentProgramDetailsMoreLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelHeader == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__instagram;
      AppCompatTextView fragmentProgramDetailsMoreLabelInstagram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelInstagram == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__networks;
      AppCompatTextView fragmentProgramDetailsMoreLabelNetworks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelNetworks == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__phone;
      AppCompatTextView fragmentProgramDetailsMoreLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelPhone == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__twitter;
      AppCompatTextView fragmentProgramDetailsMoreLabelTwitter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelTwitter == null) {
        break missingId;
      }

      id = R.id.fragment_program_details_more__label__whatsapp;
      AppCompatTextView fragmentProgramDetailsMoreLabelWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgramDetailsMoreLabelWhatsapp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The cast to
      // ConstraintLayout happens here, after the lookups, so a wrongly typed root is noticed only
      // once every child view is present.
      return new FragmentProgramDetailsMoreNetworksBinding((ConstraintLayout) rootView,
          fragmentProgramDetailsMoreImgClose, fragmentProgramDetailsMoreImgFacebook,
          fragmentProgramDetailsMoreImgHeader, fragmentProgramDetailsMoreImgInstagram,
          fragmentProgramDetailsMoreImgMail, fragmentProgramDetailsMoreImgPhone,
          fragmentProgramDetailsMoreImgTwitter, fragmentProgramDetailsMoreImgWhatsapp,
          fragmentProgramDetailsMoreLabelContact, fragmentProgramDetailsMoreLabelEmail,
          fragmentProgramDetailsMoreLabelFacebook, fragmentProgramDetailsMoreLabelHeader,
          fragmentProgramDetailsMoreLabelInstagram, fragmentProgramDetailsMoreLabelNetworks,
          fragmentProgramDetailsMoreLabelPhone, fragmentProgramDetailsMoreLabelTwitter,
          fragmentProgramDetailsMoreLabelWhatsapp);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the NonNull promise of the
    // fields that would otherwise have held null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
