/*
 * Input whose deviceFingerprint defaults to Optional.Absent, so leaving it out omits the field.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class WalletSignatureInput(
    val deviceFingerprint: Optional<String?> = Optional.Absent
)
