package app.data.providers

import app.response.InstallmentDetailsResponse
import app.response.InstallmentPlanResponse
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails

// ResponseMappers' kind 4, moved here unchanged: InstallmentDetailsResponse and InstallmentPlanResponse
// are in no file, and AppInstallmentDetails takes other fields (issuer names, code, logo, durations).
class ResponseMappersRest(val kind: Int) {
    fun apply(input: Any?): Any? = when (kind) {
        4 -> (input as List<*>).map { item ->
            val response = item as InstallmentDetailsResponse
            AppInstallmentDetails(
                response.id,
                response.bankName,
                response.logoUrl,
                response.title,
                response.plans.map { element ->
                    val plan = element as InstallmentPlanResponse
                    AppInstallmentPlanDetails(
                        plan.rate,
                        plan.months,
                        plan.label
                    )
                }
            )
        }
        else -> null
    }
}
