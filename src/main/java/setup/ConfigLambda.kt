package setup

/**
 * The configuration blocks of the suggestion client (PipelineHolder): [kind] 5 for the OkHttp
 * engine, 6 for Logging, 7 for ContentNegotiation and 8 for the default request. What each one set
 * is not in the tree, so every block leaves Ktor's defaults in place.
 */
class ConfigLambda(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {}
}
