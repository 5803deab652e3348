package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a given XML layout file, it contains
 * references to all views that have IDs in that layout file, thus eliminating the
 * need for calls to {@link android.view.View#findViewById(int)} at runtime.
 * <p>
 * Use the view binding class in your project:
 * <p>
 * <pre>{@code
 * Context context = requireContext();
 * LayoutInflater inflater = LayoutInflater.from(context);
 * ViewMenuSocialBinding viewBinding = ViewMenuSocialBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewMenuSocialBinding viewBinding = ViewMenuSocialBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewMenuSocialBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewMenuSocialRvContent;

  /**
   * Private. bind is the only caller, and it passes a found RecyclerView.
   */
  private ViewMenuSocialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewMenuSocialRvContent) {
    this.rootView = rootView;

    this.viewMenuSocialRvContent = viewMenuSocialRvContent;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;

  }

  /**
   * A null parent means the root's layout_ attributes get no LayoutParams.
   */
  public static ViewMenuSocialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * Inflation is always detached. parent must be non-null when attachToParent is true, or addView
   * throws NullPointerException.
   */
  public static ViewMenuSocialBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_menu_social, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewMenuSocialBinding bind(android.view.View rootView) {
    int id;

    missingId: {
      // The single required view. If it is absent under rootView, id still holds this ID for the
      // error message.
      id = R.id.view_menu_social__rv__content;
      RecyclerView viewMenuSocialRvContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuSocialRvContent == null) {
        break missingId;

      }
      // ClassCastException if the root is not a LinearLayout. It is reached only after the
      // RecyclerView lookup succeeds.
      return new ViewMenuSocialBinding((LinearLayout) rootView, viewMenuSocialRvContent);

    }
    // The message names the missing ID by its full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
