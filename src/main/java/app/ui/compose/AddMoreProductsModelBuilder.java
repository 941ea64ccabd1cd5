/*
 * Chainable builder contract that takes an id and a Kotlin no-argument callback for the add-more
 * click.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AddMoreProductsModelBuilder {
    AddMoreProductsModelBuilder id(CharSequence id);

    AddMoreProductsModelBuilder onAddMoreProductsClick(Function0<Unit> onAddMoreProductsClick);
}
