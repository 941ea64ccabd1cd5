package app.giftcards.dortebex

import com.lannotix.fortpaymentsdk.domain.model.FortRequest

/**
 * Wraps the FortRequest that is handed to the LannoTix payment SDK.
 */
internal data class ProceedWithLannoTixPayment(
    val fortRequest: FortRequest,
) : ToolbarBehaviour
