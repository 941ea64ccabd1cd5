/*
 * A NavDirections value for a fixed navigation action id that carries only a ProductPageMode.
 * getArguments always writes five string keys as null, stores the mode under "productMode" and
 * sets inOffersMode to false. equals and hashCode use only the mode, because every other argument
 * is constant. toString lists all seven arguments with their fixed values.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.core.enums.ProductPageMode;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ProductPageModeAction implements NavDirections {
    public final ProductPageMode mode;

    public ProductPageModeAction(ProductPageMode productPageMode) {
        this.mode = productPageMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductPageModeAction)) {
            return false;
        }
        ProductPageModeAction productPageModeAction = (ProductPageModeAction) object;
        // Modes are compared by reference.
        return this.mode == productPageModeAction.mode;
    }

    @Override
    public final int getActionId() {
        return 2131296333;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each of these keys is present in the Bundle with a null value rather than left out.
        bundle.putString("categoryId", null);
        bundle.putString("brandId", null);
        bundle.putString("urlKey", null);
        bundle.putString("sectionName", null);
        bundle.putString("from", null);
        // Parcelable is checked first; a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(ProductPageMode.class)) {
            bundle.putParcelable("productMode", (Parcelable) (Object) this.mode);
        } else {
            if (Serializable.class.isAssignableFrom(ProductPageMode.class)) {
                // If ProductPageMode is neither Parcelable nor Serializable, no exception is
                // raised and "productMode" is simply absent from the Bundle.
                bundle.putSerializable("productMode", this.mode);
            }
        }
        bundle.putBoolean("inOffersMode", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false) for inOffersMode
        return (this.mode.hashCode() * 31) + 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The five null arguments print as the text "null".
        sb.append("ActionAccountFragmentToProductPageFragment(categoryId=");
        sb.append((Object) null);
        sb.append(", brandId=");
        sb.append((Object) null);
        sb.append(", urlKey=");
        sb.append((Object) null);
        sb.append(", sectionName=");
        sb.append((Object) null);
        sb.append(", from=");
        sb.append((Object) null);
        sb.append(", productMode=");
        sb.append(this.mode);
        sb.append(", inOffersMode=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
