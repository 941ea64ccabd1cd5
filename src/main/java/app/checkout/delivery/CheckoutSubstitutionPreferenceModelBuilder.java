/*
 * Chainable setters for a substitution preference row: the current SubstitutionPreference, an id,
 * a loading flag and a one-argument callback for a new selection, each returning the builder type.
 */
package app.checkout.delivery;

import app.mapping2.SubstitutionPreference;

import kotlin.jvm.functions.Function1;

public interface CheckoutSubstitutionPreferenceModelBuilder {
    CheckoutSubstitutionPreferenceModelBuilder currentSelection(SubstitutionPreference substitutionPreference);

    CheckoutSubstitutionPreferenceModelBuilder id(CharSequence id);

    CheckoutSubstitutionPreferenceModelBuilder isLoading(boolean isLoading);

    CheckoutSubstitutionPreferenceModelBuilder onSubstitutionPreferenceSelect(Function1 listener);
}
