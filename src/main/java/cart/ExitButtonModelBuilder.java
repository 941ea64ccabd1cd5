/*
 * Fluent builder contract for an exit button model: an id and a click callback, with each setter
 * returning the builder for chaining.
 */
package cart;

import kotlin.jvm.functions.Function0;

public interface ExitButtonModelBuilder {
    ExitButtonModelBuilder id(CharSequence charSequence);

    ExitButtonModelBuilder onExitClicked(Function0 function0);
}
