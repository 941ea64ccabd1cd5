/*
 * Pairs a replacement product with its SubstitutionItemType.
 */
package app.substitution.nav;

import android.os.Parcelable;

import com.app.features.substitution.models.SubstitutionItemType;
import com.app.ui.models.product.AppProduct;

public final class SubstitutionItem {
    public final AppProduct.ReplacementProduct replacementProduct;
    public final SubstitutionItemType type;

    static {
        // Reading CREATOR makes the ReplacementProduct class initialize when this class does,
        // before any item is built.
        Parcelable.Creator<AppProduct.ReplacementProduct> creator = AppProduct.ReplacementProduct.CREATOR;
    }

    public SubstitutionItem(AppProduct.ReplacementProduct replacementProduct, SubstitutionItemType type) {
        this.replacementProduct = replacementProduct;
        this.type = type;
    }
}
