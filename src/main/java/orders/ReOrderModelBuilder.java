/*
 * Chainable builder for a reorder model that takes an id, a loading flag, and a no-argument click
 * listener.
 */
package orders;

import kotlin.jvm.functions.Function0;

public interface ReOrderModelBuilder {

    ReOrderModelBuilder id(CharSequence id);

    ReOrderModelBuilder loading(boolean loading);

    ReOrderModelBuilder onReOrderClicked(Function0 listener);
}
