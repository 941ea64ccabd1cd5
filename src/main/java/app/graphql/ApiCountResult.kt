package app.graphql

/** The data [CustomerSubstitutionAdapter4] reads. */
data class ApiCountResult(
    val customerSubstitution: CustomerSubstitution3?
)
