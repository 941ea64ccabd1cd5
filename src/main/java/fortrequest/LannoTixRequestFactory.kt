/*
 * Builds a payment gateway purchase request for a gift card. createRequest runs a GraphQL query
 * with the device id, takes the signed merchant reference from each reply, and puts it into the
 * request map with the buyer's email, amount, currency and reference. createLannoTixRequest calls
 * it with EGP as the currency and the recipient's phone number as the reference. It then overrides
 * the language and adds the buyer's phone number.
 */
package fortrequest

import app.giftcard.GiftCardDependencies
import app.graphql.LannotixMerchantReferenceQuery
import app.graphql.LannotixWalletSignatureData
import app.ui.membership.getLanguageCode
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.checkQueryResponse
import shop.input.WalletSignatureInput

/**
 * Builds the gateway's purchase request for a gift card, under a merchant reference the server
 * signs for this device (Koin builds it from GiftCardDependencies).
 */
class LannoTixRequestFactory(private val dependencies: GiftCardDependencies) {
    fun createRequest(customerEmail: String, amount: Int, currency: String, reference: String, tokenName: String? = null): Flow<FortRequest> =
        GraphCall(
            dependencies.repository.service.session.getApolloClient(),
            LannotixMerchantReferenceQuery(WalletSignatureInput(Optional.present(FortSdk.getDeviceId(dependencies.context))))
        ).toFlow().map {
            // A null signature throws here and fails the flow.
            val signature = (checkQueryResponse(it) as LannotixWalletSignatureData).lannotixWalletSignature!!
            FortRequest().apply {
                // The amount is sent multiplied by 100 as text, so 250 gives "25000"; token_name
                // is added only when it is given.
                requestMap = hashMapOf<String, Any>(
                    "command" to "PURCHASE",
                    "customer_email" to customerEmail,
                    "currency" to currency,
                    "amount" to (amount * 100).toString(),
                    "language" to getLanguageCode(),
                    "merchant_reference" to signature.merchantReference,
                    "merchant_extra" to reference,
                ).also { map -> if (tokenName != null) map["token_name"] = tokenName }
            }
        }

    /** The new-card screen's request: the gateway page in [languageCode], with the buyer's phone number. */
    fun createLannoTixRequest(userEmail: String, amount: Int, phoneNumber: String, recipientPhoneNumber: String, languageCode: String): Flow<FortRequest> =
        createRequest(userEmail, amount, "EGP", recipientPhoneNumber).map { request ->
            request.apply {
                // Replaces the language set from getLanguageCode with the caller's code.
                requestMap["language"] = languageCode
                requestMap["phone_number"] = phoneNumber
            }
        }
}
