/*
 * Chainable builder that sets a call button model's id and its one-argument click listener.
 */
package orders;

import kotlin.jvm.functions.Function1;

public interface CallButtonModelBuilder {

    CallButtonModelBuilder id(CharSequence id);

    CallButtonModelBuilder onCallClicked(Function1 listener);
}
