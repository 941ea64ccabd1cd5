/*
 * Captures the arguments of a product list composable so it can be called later as a two-argument
 * Compose function. When invoked with a Composer and a flags Integer, it forwards the nine
 * captured values to CommonComposables.ProductList, along with the composer, recomputed changed
 * flags and the captured modifierFlags.
 */
package slideshow;

import app.ui.components.CommonComposables;
import app.ui.layout.LayoutModifier;
import androidx.compose.runtime.Composer;
import app.ui.runtime.EventFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListLambda implements Function2 {
    public final ProductsSlideShowConfiguration state;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final Function2 content;
    public final LayoutModifier typography;
    public final Function0 onLoadMore;
    public final Function1 onRefresh;
    public final int flags;
    public final int modifierFlags;

    public ProductListLambda(ProductsSlideShowConfiguration state, Function1 onItemClick, Function1 onSelect, Function1 onDismiss, Function1 onRetry, Function2 content, LayoutModifier typography, Function0 onLoadMore, Function1 onRefresh, int flags, int modifierFlags) {
        this.state = state;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.content = content;
        this.typography = typography;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The cast throws ClassCastException if anything other than a Composer is passed as the
        // first argument.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Changed flags come from the captured flags with bit 1 set, passed through
        // EventFlags.update; the incoming flags argument is only cast to Integer. For example,
        // flags 6 becomes 7 before update.
        int changedFlags = EventFlags.update(this.flags | 1);
        // modifierFlags is passed on exactly as captured, unlike flags, which is recomputed above.
        CommonComposables.ProductList(this.state, this.onItemClick, this.onSelect, this.onDismiss, this.onRetry, this.content, this.typography, this.onLoadMore, this.onRefresh, composer, changedFlags, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
