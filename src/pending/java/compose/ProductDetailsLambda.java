/*
 * Recomposition callback that replays one of five composable calls with arguments captured at
 * construction. Each of the five constructors fixes index to a distinct value from 0 to 4 and
 * spreads its arguments over shared fields, so what a field means depends on index. invoke casts
 * the fields back and forwards them together with the composer. A field of the wrong type for its
 * index fails with ClassCastException.
 */
package compose;

import D.i0_2;

import E.A_2;

import androidx.compose.runtime.Composer;

import amount.SelectedAmountItem;

import app.state.a_2;

import com.app.ui.models.product.AppProduct;

import app.common2.CommonUtils;

import f0.f_2;
import androidx.compose.ui.Modifier;

import app.ui.compose5.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.product.QuantitySelectorKt;

import app.productdetails.ProductDetailsKt;

public final class ProductDetailsLambda implements Function2 {
    /**
     * Boolean argument that is forwarded in every case, in a different position for each callee.
     */
    public final boolean booleanField;
    /**
     * Function0 that is forwarded in every case, in a different argument position for each callee.
     */
    public final Function0 changed;
    /**
     * Leading model argument, which depends on index: the amount item (0), paging items (1),
     * product (2), toolbar behaviour (3) or product details (4).
     */
    public final Object field;
    public final int index;
    /**
     * Holds a Function1 in cases 0 to 2, the f_2 value in case 3 and a Function3 in case 4. It
     * never holds the Modifier.
     */
    public final Object modifierField;
    /**
     * The Modifier argument in every case.
     */
    public final Modifier offset;
    /**
     * Holds an Integer (0), an A_2 (1), a Function0 (2), an a_2 (3) or a Function0 (4).
     */
    public final Object other;
    /**
     * value and value2 swap roles between cases. In cases 0, 2 and 3, value is the source of the
     * changed flags and value2 is passed as the last argument. In cases 1 and 4, value2 is the
     * flags source and value is an ordinary argument.
     */
    public final int value;
    public final int value2;

    /**
     * Sets index 3, which calls ComposeHelpers.actionButton.
     */
    public ProductDetailsLambda(boolean z, Function0 function0, Modifier modifier, D.d_2 toolbarBehaviour, f_2 sortOptions, a_2 composableLambda, int i, int i2) {
        this.index = 3;
        this.booleanField = z;
        this.changed = function0;
        this.offset = modifier;
        this.field = toolbarBehaviour;
        this.modifierField = sortOptions;
        this.other = composableLambda;
        this.value = i;
        this.value2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The Composer cast happens before the switch, so it applies to every case. The second
        // argument is only read as a Number and is not used after that.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // value | 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7 and 7
                // stays 7.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                Function0 function0 = this.changed;
                int i2 = this.value2;
                CommonUtils.EventSheet((SelectedAmountItem) this.field, this.booleanField, (Function1) this.modifierField, this.offset, (Integer) this.other, function0, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            case 1:
                // Here value2 is the flags source, and value is passed as a plain int argument to
                // loadMoreList.
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value2 | 1);
                i0_2 pagingItems = (i0_2) this.field;
                int i3 = this.value;
                Function1 function1 = (Function1) this.modifierField;
                ComposeHelpers.loadMoreList(pagingItems, (A_2) this.other, this.booleanField, this.changed, this.offset, i3, function1, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                boolean z = this.booleanField;
                int i4 = this.value2;
                QuantitySelectorKt.ProductQuantitySelector((AppProduct) this.field, this.changed, (Function0) this.other, (Function1) this.modifierField, this.offset, z, composer, updateChangedFlags3, i4);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                f_2 sortOptions = (f_2) this.modifierField;
                a_2 composableLambda = (a_2) this.other;
                int i5 = this.value2;
                ComposeHelpers.actionButton(this.booleanField, this.changed, this.offset, (D.d_2) this.field, sortOptions, composableLambda, composer, updateChangedFlags4, i5);
                return Unit.INSTANCE;
            default:
                // Like case 1, this case takes its flags from value2 and passes value through as
                // the int that follows booleanField.
                int updateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value2 | 1);
                Function0 function02 = (Function0) this.other;
                Modifier modifier = this.offset;
                ProductDetailsKt.ProductDetailsContent((AppProduct.AppProductDetails) this.field, this.booleanField, this.value, (Function3) this.modifierField, this.changed, function02, modifier, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets index 0, which calls CommonUtils.EventSheet; the Integer is stored in other.
     */
    public ProductDetailsLambda(SelectedAmountItem selectedAmountItem, boolean z, Function1 function1, Modifier modifier, Integer num, Function0 function0, int i, int i2) {
        this.index = 0;
        this.field = selectedAmountItem;
        this.booleanField = z;
        this.modifierField = function1;
        this.offset = modifier;
        this.other = num;
        this.changed = function0;
        this.value = i;
        this.value2 = i2;
    }

    /**
     * Sets index 1, which calls ComposeHelpers.loadMoreList; brandsStore is stored in other and
     * the Function1 in modifierField.
     */
    public ProductDetailsLambda(i0_2 pagingItems, A_2 brandsStore, boolean z, Function0 function0, Modifier modifier, int i, Function1 function1, int i2) {
        this.index = 1;
        this.field = pagingItems;
        this.other = brandsStore;
        this.booleanField = z;
        this.changed = function0;
        this.offset = modifier;
        this.value = i;
        this.modifierField = function1;
        this.value2 = i2;
    }

    /**
     * Sets index 4, which calls ProductDetailsKt.ProductDetailsContent; the Function3 is stored in
     * modifierField.
     */
    public ProductDetailsLambda(AppProduct.AppProductDetails productDetails, boolean z, int i, Function3 function3, Function0 function0, Function0 function02, Modifier modifier, int i2) {
        this.index = 4;
        this.field = productDetails;
        this.booleanField = z;
        this.value = i;
        this.modifierField = function3;
        this.changed = function0;
        this.other = function02;
        this.offset = modifier;
        this.value2 = i2;
    }

    /**
     * Sets index 2, which calls QuantitySelectorKt.ProductQuantitySelector with two Function0
     * values, held in changed and other.
     */
    public ProductDetailsLambda(AppProduct product, Function0 function0, Function0 function02, Function1 function1, Modifier modifier, boolean z, int i, int i2) {
        this.index = 2;
        this.field = product;
        this.changed = function0;
        this.other = function02;
        this.modifierField = function1;
        this.offset = modifier;
        this.booleanField = z;
        this.value = i;
        this.value2 = i2;
    }
}
