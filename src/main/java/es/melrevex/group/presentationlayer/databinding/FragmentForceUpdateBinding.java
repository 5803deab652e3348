/*
 * Wraps the force-update screen, whose root is a ScrollView, and exposes its market button, app
 * image, message text and title as typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up the four children in a fixed order and either returns an instance with
 * all of them set or throws, naming the first id it could not find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton forceUpdateFragmentBtnMarket;

  @NonNull
  public final AppCompatImageView forceUpdateFragmentImageAppImage;

  @NonNull
  public final AppCompatTextView forceUpdateFragmentLabelForceText;

  @NonNull
  public final AppCompatTextView forceUpdateFragmentLabelTitle;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * present.
   */
  private FragmentForceUpdateBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton forceUpdateFragmentBtnMarket,
      @NonNull AppCompatImageView forceUpdateFragmentImageAppImage,
      @NonNull AppCompatTextView forceUpdateFragmentLabelForceText,
      @NonNull AppCompatTextView forceUpdateFragmentLabelTitle) {
    this.rootView = rootView;
    this.forceUpdateFragmentBtnMarket = forceUpdateFragmentBtnMarket;
    this.forceUpdateFragmentImageAppImage = forceUpdateFragmentImageAppImage;
    this.forceUpdateFragmentLabelForceText = forceUpdateFragmentLabelForceText;
    this.forceUpdateFragmentLabelTitle = forceUpdateFragmentLabelTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params; the caller
    // adds getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root rather than parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
    // A true flag requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      // Order decides what is reported: if the app image and the title were both missing, the
      // error would name only the image's id.
      id = R.id.force_update_fragment__btn__market;
      AppCompatButton forceUpdateFragmentBtnMarket = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateFragmentBtnMarket == null) {
        break missingId;
      }

      id = R.id.force_update_fragment__image__app_image;
      AppCompatImageView forceUpdateFragmentImageAppImage = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateFragmentImageAppImage == null) {
        break missingId;
      }

      id = R.id.force_update_fragment__label__force_text;
      AppCompatTextView forceUpdateFragmentLabelForceText = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateFragmentLabelForceText == null) {
        break missingId;
      }

      id = R.id.force_update_fragment__label__title;
      AppCompatTextView forceUpdateFragmentLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateFragmentLabelTitle == null) {
        break missingId;
      }

      // The cast holds only when the given root is a ScrollView; another root type throws
      // ClassCastException.
      return new FragmentForceUpdateBinding((ScrollView) rootView, forceUpdateFragmentBtnMarket,
          forceUpdateFragmentImageAppImage, forceUpdateFragmentLabelForceText,
          forceUpdateFragmentLabelTitle);
    }
    // Throwing here rather than returning null keeps bind's non-null promise, so callers never
    // receive a half-built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
