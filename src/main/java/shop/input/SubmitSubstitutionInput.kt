/*
 * Input carrying a single substitution id and nothing else.
 */
package shop.input

data class SubmitSubstitutionInput(
    val substitutionId: Int
)
