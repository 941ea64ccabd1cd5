package setup

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

/**
 * The configuration blocks of the suggestion client (PipelineHolder): [kind] 5 for the OkHttp
 * engine, 6 for Logging, 7 for ContentNegotiation and 8 for the default request. Kind 7 registers
 * JSON, which the suggestion models' serializers read; what the others set is not in the tree, so
 * they leave Ktor's defaults in place.
 */
class ConfigLambda(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        if (kind == 7) (receiver as ContentNegotiationConfig).json()
    }
}
