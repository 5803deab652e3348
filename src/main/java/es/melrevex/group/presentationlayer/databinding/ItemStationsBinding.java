/*
 * Gives typed access to the six views of the item_stations row layout, plus its root. Either
 * inflate overload loads the layout and passes the new root to bind. Bind looks each view up by id
 * and only then calls the private constructor, and it can also be called on a view inflated
 * elsewhere. A binding is built only after all six lookups succeed, so none of its final fields is
 * ever null, and a missing view raises an exception instead of giving a partial result.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemStationsBinding implements ViewBinding
{
    /**
     * Kept private and returned by getRoot, whose LinearLayout return type narrows the View
     * declared by ViewBinding.
     */
    @NonNull
    private final LinearLayout    rootView;
    /**
     * The fields below are descendants of the root, each found by its own id in bind, and are
     * distinct from rootView.
     */
    @NonNull
    public final  LinearLayout    itemStationsContainerAddress;
    @NonNull
    public final  LinearLayout    itemStationsContainerManager;
    @NonNull
    public final  TextView        itemStationsLabelAddress;
    @NonNull
    public final  TextView        itemStationsLabelManager;
    @NonNull
    public final  TextView        itemStationsLabelTitle;
    @NonNull
    public final  TextView        itemStationsLabelTune;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ItemStationsBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            LinearLayout itemStationsContainerAddress,
            @NonNull
            LinearLayout itemStationsContainerManager,
            @NonNull
            TextView     itemStationsLabelAddress,
            @NonNull
            TextView     itemStationsLabelManager,
            @NonNull
            TextView     itemStationsLabelTitle,
            @NonNull
            TextView     itemStationsLabelTune )
    {
        this.rootView = rootView;
        this.itemStationsContainerAddress = itemStationsContainerAddress;
        this.itemStationsContainerManager = itemStationsContainerManager;
        this.itemStationsLabelAddress = itemStationsLabelAddress;
        this.itemStationsLabelManager = itemStationsLabelManager;
        this.itemStationsLabelTitle = itemStationsLabelTitle;
        this.itemStationsLabelTune = itemStationsLabelTune;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container
     * and stays detached until the caller adds it.
     */
    @NonNull
    public static ItemStationsBinding inflate(
            @NonNull
            LayoutInflater layoutInflater )
    {
        return inflate( layoutInflater,
                        null,
                        false );
    }

    @NonNull
    public static ItemStationsBinding inflate(
            @NonNull
            LayoutInflater layoutInflater,
            @Nullable
            ViewGroup      parent,
            boolean        attachToParent )
    {
        // The inflater is never asked to attach. The parent is still passed so the root's layout
        // params are generated for that parent, and attaching, if wanted, is done below with
        // addView.
        final View root = layoutInflater.inflate( R.layout.item_stations,
                                                  parent,
                                                  false );
        // A true attachToParent requires a non-null parent, because addView is then called on it
        // directly.
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Fails with NullPointerException naming the first id it cannot find under rootView, or with
     * ClassCastException if every view is found but rootView is not a LinearLayout.
     */
    @NonNull
    public static ItemStationsBinding bind(
            @NonNull
            View rootView )
    {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Any break leaves this labeled block, skipping the return, with id still set to the
        // lookup that failed. Example: if the address container is found but the manager container
        // is not, id stays item_stations__container__manager, the four label lookups never run,
        // and that name ends up in the message.
        missingId:
        {
            id = R.id.item_stations__container__address;
            final LinearLayout itemStationsContainerAddress = ViewBindings.findChildViewById( rootView,
                                                                                              id );
            if ( itemStationsContainerAddress == null )
            {
                break missingId;
            }

            id = R.id.item_stations__container__manager;
            final LinearLayout itemStationsContainerManager = ViewBindings.findChildViewById( rootView,
                                                                                              id );
            if ( itemStationsContainerManager == null )
            {
                break missingId;
            }

            id = R.id.item_stations__label__address;
            final TextView itemStationsLabelAddress = ViewBindings.findChildViewById( rootView,
                                                                                      id );
            if ( itemStationsLabelAddress == null )
            {
                break missingId;
            }

            id = R.id.item_stations__label__manager;
            final TextView itemStationsLabelManager = ViewBindings.findChildViewById( rootView,
                                                                                      id );
            if ( itemStationsLabelManager == null )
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

            id = R.id.item_stations__label__tune;
            final TextView itemStationsLabelTune = ViewBindings.findChildViewById( rootView,
                                                                                   id );
            if ( itemStationsLabelTune == null )
            {
                break missingId;
            }

            return new ItemStationsBinding( (LinearLayout) rootView,
                                            itemStationsContainerAddress,
                                            itemStationsContainerManager,
                                            itemStationsLabelAddress,
                                            itemStationsLabelManager,
                                            itemStationsLabelTitle,
                                            itemStationsLabelTune );
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a number.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: " + missingId );
    }
}
