/*
 * Chainable setter contract for a contact-info model; each method returns the builder, and
 * onClickListener takes a one-argument function.
 */
package contact;

import kotlin.jvm.functions.Function1;

public interface ContactInfoModelBuilder {
    ContactInfoModelBuilder id(Number... numberArr);
    ContactInfoModelBuilder image(Integer num);
    ContactInfoModelBuilder label(String str);
    ContactInfoModelBuilder onClickListener(Function1 function1);
    ContactInfoModelBuilder value(String str);
}
