// Stand-in for the Places SDK's Place model (not served): the fields the code reads.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract String getId();

    public abstract String getName();

    public abstract LatLng getLatLng();

    public enum Field {
        LAT_LNG
    }
}
