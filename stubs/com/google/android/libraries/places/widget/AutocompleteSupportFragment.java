// Stand-in for the Places SDK's AutocompleteSupportFragment (not served): a plain fragment; with no
// Places service here, no place is ever selected.
package com.google.android.libraries.places.widget;

import androidx.fragment.app.Fragment;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        return this;
    }

    public AutocompleteSupportFragment setCountry(String country) {
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
    }
}
