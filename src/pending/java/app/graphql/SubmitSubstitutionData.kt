package app.graphql

/**
 * submitSubstitution is non-null; toString uses the label Data, not the class name.
 */
data class SubmitSubstitutionData(val submitSubstitution: SubmitSubstitution) : Data2 {
    override fun toString(): String = "Data(submitSubstitution=$submitSubstitution)"
}
