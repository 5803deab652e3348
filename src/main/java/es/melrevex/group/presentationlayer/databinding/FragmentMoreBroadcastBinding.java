/*
 * Binds the fragment_more_broadcast layout to typed fields: a ConstraintLayout root holding a
 * change button, a close image, title and download labels, three download buttons and a RadioGroup
 * with three radio buttons. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new view to bind, or calls bind on a view it already has. bind looks
 * up every required child in a fixed order and builds the instance only when all eleven are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentMoreBroadcastBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout root and returned by getRoot; every public field
   * below is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentMoreBroadcastBtnChangeBroadcast;

  @NonNull
  public final Button fragmentMoreBroadcastCadena100IconDownload;

  @NonNull
  public final ImageView fragmentMoreBroadcastImgDialogClose;

  @NonNull
  public final TextView fragmentMoreBroadcastLabelDownload;

  @NonNull
  public final TextView fragmentMoreBroadcastLabelTitle;

  @NonNull
  public final Button fragmentMoreBroadcastMegastarIconDownload;

  @NonNull
  public final Button fragmentMoreBroadcastRockfmIconDownload;

  @NonNull
  public final RadioGroup fragmentMoreBroadcastSelector;

  /**
   * The three radio buttons are looked up from the root rather than from
   * fragmentMoreBroadcastSelector, so bind only needs them to be somewhere under the root.
   */
  @NonNull
  public final RadioButton radioCadena100;

  @NonNull
  public final RadioButton radioMegastar;

  @NonNull
  public final RadioButton radioRockfm;

  /**
   * Private, so instances only come from bind, which passes views it has already checked for null;
   * each field is final and keeps its reference for the life of the binding.
   */
  private FragmentMoreBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentMoreBroadcastBtnChangeBroadcast,
      @NonNull Button fragmentMoreBroadcastCadena100IconDownload,
      @NonNull ImageView fragmentMoreBroadcastImgDialogClose,
      @NonNull TextView fragmentMoreBroadcastLabelDownload,
      @NonNull TextView fragmentMoreBroadcastLabelTitle,
      @NonNull Button fragmentMoreBroadcastMegastarIconDownload,
      @NonNull Button fragmentMoreBroadcastRockfmIconDownload,
      @NonNull RadioGroup fragmentMoreBroadcastSelector, @NonNull RadioButton radioCadena100,
      @NonNull RadioButton radioMegastar, @NonNull RadioButton radioRockfm) {
    this.rootView = rootView;
    this.fragmentMoreBroadcastBtnChangeBroadcast = fragmentMoreBroadcastBtnChangeBroadcast;
    this.fragmentMoreBroadcastCadena100IconDownload = fragmentMoreBroadcastCadena100IconDownload;
    this.fragmentMoreBroadcastImgDialogClose = fragmentMoreBroadcastImgDialogClose;
    this.fragmentMoreBroadcastLabelDownload = fragmentMoreBroadcastLabelDownload;
    this.fragmentMoreBroadcastLabelTitle = fragmentMoreBroadcastLabelTitle;
    this.fragmentMoreBroadcastMegastarIconDownload = fragmentMoreBroadcastMegastarIconDownload;
    this.fragmentMoreBroadcastRockfmIconDownload = fragmentMoreBroadcastRockfmIconDownload;
    this.fragmentMoreBroadcastSelector = fragmentMoreBroadcastSelector;
    this.radioCadena100 = radioCadena100;
    this.radioMegastar = radioMegastar;
    this.radioRockfm = radioRockfm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container to build layout params for
    // the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; a non-null parent still
    // supplies layout params for the new root.
    View root = inflater.inflate(R.layout.fragment_more_broadcast, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup, so id holds the id being checked at the moment of any
      // break.
      id = R.id.fragment_more_broadcast__btn__change_broadcast;
      Button fragmentMoreBroadcastBtnChangeBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastBtnChangeBroadcast == null) {
        break missingId;
      }

      id = R.id.fragment_more_broadcast__cadena100_icon_download;
      Button fragmentMoreBroadcastCadena100IconDownload = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastCadena100IconDownload == null) {
        break missingId;
      }

      id = R.id.fragment_more_broadcast__img__dialog_close;
      ImageView fragmentMoreBroadcastImgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastImgDialogClose == null) {
        break missingId;
      }

      id = R.id.fragment_more_broadcast__label__download;
      TextView fragmentMoreBroadcastLabelDownload = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastLabelDownload == null) {
        break missingId;
      }

      id = R.id.fragment_more_broadcast__label__title;
      TextView fragmentMoreBroadcastLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastLabelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_more_broadcast__megastar_icon_download;
      Button fragmentMoreBroadcastMegastarIconDownload = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastMegastarIconDownload == null) {
        break missingId;
      }

      id = R.id.fragment_more_broadcast__rockfm_icon_download;
      Button fragmentMoreBroadcastRockfmIconDownload = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastRockfmIconDownload == null) {
        break missingId;
      }

      id = R.id.fragment_more_broadcast__selector;
      RadioGroup fragmentMoreBroadcastSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreBroadcastSelector == null) {
        break missingId;
      }

      id = R.id.radio_cadena100;
      RadioButton radioCadena100 = ViewBindings.findChildViewById(rootView, id);
      if (radioCadena100 == null) {
        break missingId;
      }

      // Lookup order decides which id the error names. For example, if every view except
      // radioMegastar is present, the block is left right after this lookup, the message names
      // radio_megastar, and the eight views found before it are discarded.
      id = R.id.radio_megastar;
      RadioButton radioMegastar = ViewBindings.findChildViewById(rootView, id);
      if (radioMegastar == null) {
        break missingId;
      }

      id = R.id.radio_rockfm;
      RadioButton radioRockfm = ViewBindings.findChildViewById(rootView, id);
      if (radioRockfm == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMoreBroadcastBinding((ConstraintLayout) rootView,
          fragmentMoreBroadcastBtnChangeBroadcast, fragmentMoreBroadcastCadena100IconDownload,
          fragmentMoreBroadcastImgDialogClose, fragmentMoreBroadcastLabelDownload,
          fragmentMoreBroadcastLabelTitle, fragmentMoreBroadcastMegastarIconDownload,
          fragmentMoreBroadcastRockfmIconDownload, fragmentMoreBroadcastSelector, radioCadena100,
          radioMegastar, radioRockfm);
    }
    // getResourceName turns the numeric id into its resource name, and the failure is reported as
    // a NullPointerException whose message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
