/*
 * Chainable builder that sets a cancel-reason model's id and its reason text.
 */
package orders;

public interface CancelReasonModelBuilder {

    CancelReasonModelBuilder id(CharSequence id);

    CancelReasonModelBuilder reason(String reason);
}
