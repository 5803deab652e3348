/*
 * Inflates or wraps the highlights layout and exposes its one RecyclerView as a typed field.
 * Callers either use inflate, which builds the view tree from the layout and hands it to bind, or
 * call bind directly on a tree built elsewhere. bind looks the child up by id and throws a
 * NullPointerException naming that id when it is absent, so a returned binding never holds a null
 * view.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentHighlightsRvContent;

  private FragmentHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentHighlightsRvContent) {
    this.rootView = rootView;
    this.fragmentHighlightsRvContent = fragmentHighlightsRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own root and
    // not the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below. A successful run returns
    // from inside it.
    missingId: {
      id = R.id.fragment_highlights__rv__content;
      RecyclerView fragmentHighlightsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHighlightsRvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentHighlightsBinding((LinearLayout) rootView, fragmentHighlightsRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
