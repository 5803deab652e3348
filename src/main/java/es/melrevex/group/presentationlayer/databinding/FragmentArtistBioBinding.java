/*
 * Holds the views of the fragment_artist_bio layout as final fields of one object rooted at a
 * NestedScrollView. These are a social-networks container, four icon views and eleven text labels.
 * inflate builds the layout and passes its root to bind. bind resolves all sixteen children by id
 * in declaration order, builds the binding only when every one is found, and otherwise throws,
 * naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentArtistBioBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout. getRoot narrows the ViewBinding return type to this
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up by its own id, separately from the four icon fields. Whether the icons sit inside it
   * is decided by the layout, not by this class.
   */
  @NonNull
  public final LinearLayout fragmentArtistBioContainerSocialNetworks;

  @NonNull
  public final ImageView fragmentArtistBioImgFacebook;

  @NonNull
  public final ImageView fragmentArtistBioImgInstagram;

  @NonNull
  public final ImageView fragmentArtistBioImgTwitter;

  @NonNull
  public final ImageView fragmentArtistBioImgYoutube;

  /**
   * The awards text and its header are separate fields, so code using the binding can change each
   * one independently.
   */
  @NonNull
  public final TextView fragmentArtistBioLabelAwards;

  @NonNull
  public final TextView fragmentArtistBioLabelAwardsHeader;

  @NonNull
  public final TextView fragmentArtistBioLabelBio;

  @NonNull
  public final TextView fragmentArtistBioLabelBirthday;

  @NonNull
  public final TextView fragmentArtistBioLabelBirthplace;

  @NonNull
  public final TextView fragmentArtistBioLabelGenres;

  @NonNull
  public final TextView fragmentArtistBioLabelMembers;

  @NonNull
  public final TextView fragmentArtistBioLabelRealName;

  @NonNull
  public final TextView fragmentArtistBioLabelRecordLabel;

  @NonNull
  public final TextView fragmentArtistBioLabelTitle;

  @NonNull
  public final TextView fragmentArtistBioLabelWebsite;

  /**
   * Private and called only from bind after every lookup has returned non-null, so no field of an
   * instance is null.
   */
  private FragmentArtistBioBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fragmentArtistBioContainerSocialNetworks,
      @NonNull ImageView fragmentArtistBioImgFacebook,
      @NonNull ImageView fragmentArtistBioImgInstagram,
      @NonNull ImageView fragmentArtistBioImgTwitter, @NonNull ImageView fragmentArtistBioImgYoutube,
      @NonNull TextView fragmentArtistBioLabelAwards,
      @NonNull TextView fragmentArtistBioLabelAwardsHeader, @NonNull TextView fragmentArtistBioLabelBio,
      @NonNull TextView fragmentArtistBioLabelBirthday,
      @NonNull TextView fragmentArtistBioLabelBirthplace,
      @NonNull TextView fragmentArtistBioLabelGenres,
      @NonNull TextView fragmentArtistBioLabelMembers,
      @NonNull TextView fragmentArtistBioLabelRealName,
      @NonNull TextView fragmentArtistBioLabelRecordLabel,
      @NonNull TextView fragmentArtistBioLabelTitle,
      @NonNull TextView fragmentArtistBioLabelWebsite) {
    this.rootView = rootView;
    this.fragmentArtistBioContainerSocialNetworks = fragmentArtistBioContainerSocialNetworks;
    this.fragmentArtistBioImgFacebook = fragmentArtistBioImgFacebook;
    this.fragmentArtistBioImgInstagram = fragmentArtistBioImgInstagram;
    this.fragmentArtistBioImgTwitter = fragmentArtistBioImgTwitter;
    this.fragmentArtistBioImgYoutube = fragmentArtistBioImgYoutube;
    this.fragmentArtistBioLabelAwards = fragmentArtistBioLabelAwards;
    this.fragmentArtistBioLabelAwardsHeader = fragmentArtistBioLabelAwardsHeader;
    this.fragmentArtistBioLabelBio = fragmentArtistBioLabelBio;
    this.fragmentArtistBioLabelBirthday = fragmentArtistBioLabelBirthday;
    this.fragmentArtistBioLabelBirthplace = fragmentArtistBioLabelBirthplace;
    this.fragmentArtistBioLabelGenres = fragmentArtistBioLabelGenres;
    this.fragmentArtistBioLabelMembers = fragmentArtistBioLabelMembers;
    this.fragmentArtistBioLabelRealName = fragmentArtistBioLabelRealName;
    this.fragmentArtistBioLabelRecordLabel = fragmentArtistBioLabelRecordLabel;
    this.fragmentArtistBioLabelTitle = fragmentArtistBioLabelTitle;
    this.fragmentArtistBioLabelWebsite = fragmentArtistBioLabelWebsite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_artist_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistBioBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each of the sixteen lookups breaks out of this labelled block on null, and the constructor
    // runs only if none does.
    missingId: {
      id = R.id.fragment_artist_bio__container__social_networks;
      // findChildViewById looks only below rootView and returns null for an absent id. A view that
      // has the id but a different type is not filtered out; it fails with ClassCastException at
      // this assignment.
      LinearLayout fragmentArtistBioContainerSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioContainerSocialNetworks == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__img__facebook;
      ImageView fragmentArtistBioImgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioImgFacebook == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__img__instagram;
      ImageView fragmentArtistBioImgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioImgInstagram == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__img__twitter;
      ImageView fragmentArtistBioImgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioImgTwitter == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__img__youtube;
      ImageView fragmentArtistBioImgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioImgYoutube == null) {
        break missingId;
      }

      // The lookups run in alphabetical id order. That order only decides which view gets reported
      // when several are absent.
      id = R.id.fragment_artist_bio__label__awards;
      TextView fragmentArtistBioLabelAwards = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelAwards == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__awards_header;
      TextView fragmentArtistBioLabelAwardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelAwardsHeader == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__bio;
      TextView fragmentArtistBioLabelBio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelBio == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__birthday;
      TextView fragmentArtistBioLabelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelBirthday == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__birthplace;
      TextView fragmentArtistBioLabelBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelBirthplace == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__genres;
      TextView fragmentArtistBioLabelGenres = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelGenres == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__members;
      TextView fragmentArtistBioLabelMembers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelMembers == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__real_name;
      TextView fragmentArtistBioLabelRealName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelRealName == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__record_label;
      TextView fragmentArtistBioLabelRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelRecordLabel == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__title;
      TextView fragmentArtistBioLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_artist_bio__label__website;
      TextView fragmentArtistBioLabelWebsite = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArtistBioLabelWebsite == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentArtistBioBinding((NestedScrollView) rootView,
          fragmentArtistBioContainerSocialNetworks, fragmentArtistBioImgFacebook,
          fragmentArtistBioImgInstagram, fragmentArtistBioImgTwitter, fragmentArtistBioImgYoutube,
          fragmentArtistBioLabelAwards, fragmentArtistBioLabelAwardsHeader,
          fragmentArtistBioLabelBio, fragmentArtistBioLabelBirthday, fragmentArtistBioLabelBirthplace,
          fragmentArtistBioLabelGenres, fragmentArtistBioLabelMembers, fragmentArtistBioLabelRealName,
          fragmentArtistBioLabelRecordLabel, fragmentArtistBioLabelTitle,
          fragmentArtistBioLabelWebsite);
    }
    // For example, if only the website label is absent, fifteen lookups succeed, id ends as
    // R.id.fragment_artist_bio__label__website, and the message ends with that id's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
