// stand-in shop server: GraphQL (graphql-java) and the two REST endpoints over the JDK HTTP server
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.ErrorType
import graphql.GraphQLError
import graphql.execution.CoercedVariables
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.language.*
import graphql.schema.*
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.CompletableFuture

class ShopServer private constructor(val shop: Shop, private val http: HttpServer) {
	val url: String get() = "http://127.0.0.1:${http.address.port}/graphql"
	val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"
	fun stop() { http.stop(0); (http.executor as java.util.concurrent.ExecutorService).shutdown() }
	fun lastOtp(phone: String): String? = shop.otps[phone]
	val orders: List<Order> get() = shop.orders

	companion object {
		private val gson = GsonBuilder().serializeNulls().create()

		@JvmStatic @JvmOverloads
		fun start(port: Int = 0, shop: Shop = Shop.load()): ShopServer {
			val gql = build(shop)
			val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
			http.createContext("/graphql") { ex -> handle(ex) { graphql(gql, shop, ex) } }
			http.createContext("/recommendations/") { ex -> handle(ex) { shop.suggest(query(ex)) } }
			http.createContext("/skusearch/") { ex -> handle(ex) { shop.skuSearch(query(ex)) } }
			http.executor = java.util.concurrent.Executors.newFixedThreadPool(4)
			http.start()
			// The card gateway stand-in's notice of an approved payment reaches this shop.
			com.lannotix.fortpaymentsdk.FortSdk.onApproved = { shop.paid(it) }
			com.paymob.acceptsdk.AcceptPaymentPage.onApproved = { shop.paidOnAccept(it) }
			return ShopServer(shop, http)
		}

		@JvmStatic fun main(args: Array<String>) {
			val s = start(args.firstOrNull()?.toInt() ?: 8080)
			println("shop server at ${s.url}")
		}

		private fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
			.associate { Pair<String, String>(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('='), "UTF-8")) }

		private fun handle(ex: HttpExchange, body: () -> Any?) {
			val (code, out) = try { 200 to gson.toJson(body()) } catch (e: NotFound) { 404 to gson.toJson(mapOf("message" to e.message)) }
				catch (e: Exception) { e.printStackTrace(); 500 to gson.toJson(mapOf("errors" to listOf(mapOf("message" to e.toString())))) }
			val bytes = out.toByteArray()
			ex.responseHeaders.add("Content-Type", "application/json")
			ex.sendResponseHeaders(code, bytes.size.toLong())
			ex.responseBody.use { it.write(bytes) }
		}

		private fun graphql(gql: GraphQL, shop: Shop, ex: HttpExchange): Any? {
			val req: Map<String, Any?> = if (ex.requestMethod == "GET") query(ex).mapValues { (k, v) -> if (k == "variables") gson.fromJson<Any?>(v, Map::class.java) else v as Any? }
			else gson.fromJson(ex.requestBody.reader().readText(), object : TypeToken<Map<String, Any?>>() {}.type)
			val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
			val q = (req["query"] as String).replace("\\\"", "\"")
			val input = ExecutionInput.newExecutionInput(q)
				.operationName((req["operationName"] as String?)?.takeIf { Regex("(query|mutation)\\s+$it\\b").containsMatchIn(q) }).variables((req["variables"] as Map<String, Any?>?) ?: emptyMap())
				.root(shop.root).graphQLContext(mapOf("auth" to (auth ?: ""), "ops" to shop)).build()
			synchronized(shop) { return gql.execute(input).toSpecification() }
		}

		private fun build(shop: Shop): GraphQL {
			val reg = SchemaParser().parse(SCHEMA)
			val w = RuntimeWiring.newRuntimeWiring()
			reg.scalars().keys.filter { it !in setOf("String", "Int", "Float", "Boolean", "ID") }
				.forEach { w.scalar(GraphQLScalarType.newScalar().name(it).coercing(AnyValue).build()) }
			reg.types().values.filterIsInstance<InterfaceTypeDefinition>().map { it.name }.forEach { t ->
				w.type(TypeRuntimeWiring.newTypeWiring(t).typeResolver(TypeResolver { e ->
					val n = (e.getObject<Any>() as? Map<*, *>)?.get("__typename") as String?
					e.schema.getObjectType(n ?: if (t.startsWith("Cart")) "SimpleCartItem" else if (t.startsWith("Customizable") && !t.contains("Product")) "CustomizableFieldOption" else "SimpleProduct")
				}))
			}
			w.codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(DataFetcherFactories.useDataFetcher(
				DataFetcher<Any?> { e ->
					val v = (e.getSource<Any>() as? Map<*, *>)?.get(e.field.name)
					@Suppress("UNCHECKED_CAST") if (v is Function1<*, *>) (v as (DataFetchingEnvironment) -> Any?)(e) else v
				}
			)))
			val schema = SchemaGenerator().makeExecutableSchema(reg, w.build())
			return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(object : DataFetcherExceptionHandler {
				override fun handleException(p: graphql.execution.DataFetcherExceptionHandlerParameters): CompletableFuture<DataFetcherExceptionHandlerResult> {
					val ex = p.exception; val env = p.dataFetchingEnvironment
					val err = object : GraphQLError {
						override fun getMessage() = ex.message ?: ex.toString()
						override fun getLocations(): List<graphql.language.SourceLocation> = listOfNotNull(env.field.sourceLocation)
						override fun getErrorType() = ErrorType.DataFetchingException
						override fun getPath() = env.executionStepInfo.path.toList()
						override fun getExtensions() = (ex as? ShopError)?.let { mapOf<String, Any>("category" to it.category) }
					}
					return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(err).build())
				}
			}).build()
		}
	}

	/** Input objects and enum-like values pass through as plain maps, lists and strings. */
	private object AnyValue : Coercing<Any, Any> {
		override fun serialize(v: Any, c: GraphQLContext, l: Locale): Any = v
		override fun parseValue(v: Any, c: GraphQLContext, l: Locale): Any = v
		override fun parseLiteral(v: Value<*>, vars: CoercedVariables, c: GraphQLContext, l: Locale): Any? = lit(v, vars)
		private fun lit(v: Value<*>, vars: CoercedVariables): Any? = when (v) {
			is ObjectValue -> v.objectFields.associate { it.name to lit(it.value, vars) }
			is ArrayValue -> v.values.map { lit(it, vars) }
			is StringValue -> v.value
			is EnumValue -> v.name
			is IntValue -> v.value.toInt()
			is FloatValue -> v.value.toDouble()
			is BooleanValue -> v.isValue
			is VariableReference -> vars.get(v.name)
			else -> null
		}
	}
}

class NotFound(msg: String) : RuntimeException(msg)
class ShopError(msg: String, val category: String = "graphql-input") : RuntimeException(msg)
