/*
 * Fluent builder setting an exit item's id and click callback.
 */
package app.models.payment;

import kotlin.jvm.functions.Function0;

public interface ExitModelBuilder {
    ExitModelBuilder id(CharSequence charSequence);

    ExitModelBuilder onExitClicked(Function0 function0);
}
