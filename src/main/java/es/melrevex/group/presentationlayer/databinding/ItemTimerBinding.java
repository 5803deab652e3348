/*
 * Gives typed access to the item_timer row: a time label and a time-unit label inside a
 * ConstraintLayout root. Inflate loads the layout and hands the root to bind, which casts the root
 * for the container field and finds both labels by id. It throws if either label is absent, so a
 * built binding holds no null field.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemTimerBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind takes it by casting the root, not by a lookup.
     */
    @NonNull
    public final  ConstraintLayout itemTimerContainerItem;
    @NonNull
    public final  TextView         itemTimerLabelTime;
    @NonNull
    public final  TextView         itemTimerLabelTimeUnit;

    /**
     * Private; reached only from bind once both labels are found.
     */
    private ItemTimerBinding(
            @NonNull
            ConstraintLayout rootView,
            @NonNull
            ConstraintLayout itemTimerContainerItem,
            @NonNull
            TextView         itemTimerLabelTime,
            @NonNull
            TextView         itemTimerLabelTimeUnit )
    {
        this.rootView = rootView;
        this.itemTimerContainerItem = itemTimerContainerItem;
        this.itemTimerLabelTime = itemTimerLabelTime;
        this.itemTimerLabelTimeUnit = itemTimerLabelTimeUnit;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemTimerBinding inflate(
            @NonNull
            LayoutInflater layoutInflater )
    {
        return inflate( layoutInflater,
                        null,
                        false );
    }

    @NonNull
    public static ItemTimerBinding inflate(
            @NonNull
            LayoutInflater layoutInflater,
            @Nullable
            ViewGroup      parent,
            boolean        attachToParent )
    {
        // Attaching is left to addView below; the parent only supplies layout params to the
        // inflater.
        final View root = layoutInflater.inflate( R.layout.item_timer,
                                                  parent,
                                                  false );
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * A root that is not a ConstraintLayout fails with ClassCastException before either label is
     * looked up.
     */
    @NonNull
    public static ItemTimerBinding bind(
            @NonNull
            View rootView )
    {
        // Each lookup records its id so the error below can name the first missing view.
        final ConstraintLayout itemTimerContainerItem = (ConstraintLayout) rootView;

        int id;
        // Example: if the time label is found but the unit label is not, id holds
        // item_timer__label__time_unit when control reaches the throw.
        missingId:
        {
            id = R.id.item_timer__label__time;
            final TextView itemTimerLabelTime = ViewBindings.findChildViewById( rootView,
                                                                                id );
            if ( itemTimerLabelTime == null )
            {
                break missingId;
            }

            id = R.id.item_timer__label__time_unit;
            final TextView itemTimerLabelTimeUnit = ViewBindings.findChildViewById( rootView,
                                                                                    id );
            if ( itemTimerLabelTimeUnit == null )
            {
                break missingId;
            }

            return new ItemTimerBinding( (ConstraintLayout) rootView,
                                         itemTimerContainerItem,
                                         itemTimerLabelTime,
                                         itemTimerLabelTimeUnit );
        }
        // getResourceName gives the failed id's package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: " + missingId );
    }
}
