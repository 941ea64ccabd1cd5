/*
 * Binds a store map card: a MaterialCardView root holding a single MapView. bind casts the root,
 * looks up the map by id and returns the binding, or throws an exception naming the id if the map
 * is absent.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

public final class ItemStoreMapLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MapView mapView;

    public ItemStoreMapLayoutBinding(@NonNull MaterialCardView rootView, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreMapLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the lookup, so a root of another type fails with
            // ClassCastException before the map id is checked.
            MaterialCardView card = (MaterialCardView) rootView;

            id = 2131297073;
            // bind does not forward any lifecycle calls to the MapView. Whoever owns the binding
            // has to drive it.
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            return new ItemStoreMapLayoutBinding(card, mapView);
        }
        // The only id that can be reported is 2131297073, the map lookup.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
