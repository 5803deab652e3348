/*
 * Gives typed access to the item_stations_omb row: its root, a check image and a title label.
 * Inflate loads the layout and hands the root to bind. Bind takes the background from the root by
 * a cast and finds the other two views by id, throwing if either is absent, so a built binding has
 * no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemStationsOmbBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout    rootView;
    /**
     * Same view object as rootView, not a child of it.
     */
    @NonNull
    public final  LinearLayout    itemStationsBackground;
    @NonNull
    public final  ImageView       itemStationsCheck;
    @NonNull
    public final  TextView        itemStationsLabelTitle;

    /**
     * Private; only bind calls it, after its null checks.
     */
    private ItemStationsOmbBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            LinearLayout itemStationsBackground,
            @NonNull
            ImageView    itemStationsCheck,
            @NonNull
            TextView     itemStationsLabelTitle )
    {
        this.rootView = rootView;
        this.itemStationsBackground = itemStationsBackground;
        this.itemStationsCheck = itemStationsCheck;
        this.itemStationsLabelTitle = itemStationsLabelTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemStationsOmbBinding inflate(
            @NonNull
            LayoutInflater layoutInflater )
    {
        return inflate( layoutInflater,
                        null,
                        false );
    }

    @NonNull
    public static ItemStationsOmbBinding inflate(
            @NonNull
            LayoutInflater layoutInflater,
            @Nullable
            ViewGroup      parent,
            boolean        attachToParent )
    {
        // Attaching is never delegated to the inflater. The parent only supplies layout params,
        // and addView below attaches when requested.
        final View root = layoutInflater.inflate( R.layout.item_stations_omb,
                                                  parent,
                                                  false );
        // Requires a non-null parent when true, since addView is called on it.
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * The root is cast before the labeled block, so a root that is not a LinearLayout fails with
     * ClassCastException before any lookup, and no missing-view message is produced.
     */
    @NonNull
    public static ItemStationsOmbBinding bind(
            @NonNull
            View rootView )
    {
        // Each lookup records its id so the error below can name the first missing view.
        final LinearLayout itemStationsBackground = (LinearLayout) rootView;

        int id;
        // Example: if the check image is found but the title label is not, id holds
        // item_stations__label__title when the break reaches the throw below.
        missingId:
        {
            id = R.id.item_stations__check;
            final ImageView itemStationsCheck = ViewBindings.findChildViewById( rootView,
                                                                                id );
            if ( itemStationsCheck == null )
            {
                break missingId;
            }

            id = R.id.item_stations__label__title;
            final TextView itemStationsLabelTitle = ViewBindings.findChildViewById( rootView,
                                                                                    id );
            if ( itemStationsLabelTitle == null )
            {
                break missingId;
            }

            // rootView is cast again and passed twice, so rootView and itemStationsBackground end
            // up as the same object.
            return new ItemStationsOmbBinding( (LinearLayout) rootView,
                                               itemStationsBackground,
                                               itemStationsCheck,
                                               itemStationsLabelTitle );
        }
        // Reached only through a break; getResourceName gives the id's package:type/entry name for
        // the message.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: " + missingId );
    }
}
