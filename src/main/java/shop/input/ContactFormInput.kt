/*
 * Contact form submission; attachment has no default and must be passed, even as Absent, unlike
 * preferred_contact_method.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class ContactFormInput(
    val attachment: Optional<String?>,
    val description: String,
    val email: String,
    val name: String,
    val phone_number: String,
    val preferred_contact_method: Optional<String?> = Optional.Absent,
    val reason_of_contact: String
)
