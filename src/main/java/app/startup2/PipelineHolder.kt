package app.startup2

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import app.product.ProductRepository
import setup.ConfigLambda

class PipelineHolder(
    @JvmField val config: ProductRepository
) {

    @JvmField
    val pipeline: HttpClient

    init {
        // Ktor's HttpClient(OkHttp) { ... } builder: it chains the engine block after the engine
        // configuration already present, builds the OkHttp engine from it and releases the engine
        // once the client's job completes.
        val client = HttpClient(OkHttp) {
            val engineBlock = ConfigLambda(5)
            engine(engineBlock)
            install(Logging, ConfigLambda(6))
            install(ContentNegotiation, ConfigLambda(7))
            val pluginBlock = ConfigLambda(8)
            defaultRequest(pluginBlock)
        }
        pipeline = client
    }

}
