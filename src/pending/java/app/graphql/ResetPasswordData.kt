package app.graphql

/**
 * resetPassword is nullable; toString uses the label Data, not the class name.
 */
data class ResetPasswordData(val resetPassword: String?) : Data2 {
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
