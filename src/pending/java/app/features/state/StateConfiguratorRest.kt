/*
 * Runs one of several one-argument callbacks chosen by selector. Each branch casts its argument to
 * the type it needs, so a wrong argument throws ClassCastException, and an unlisted selector
 * throws IllegalArgumentException. Branches 7, 20 and 21 are plugin bodies that read the builder's
 * config and register handlers on hooks. Branches 22 and 23 look up a serializer for a KClass with
 * a fallback. The remaining branches forward item clicks to HomeEpoxyController or
 * ProductReplacementEpoxyController, turn a ClientEvent into text, or accept an ErrorInfo and do
 * nothing.
 */
package app.features.state

import android.support.v4.media.session.b_2
import bodyplugin.ClientEvent
import bodyplugin.ConfigureHandler
import bodyplugin.PluginState
import bodyplugin.ReceiveHandler
import callbacks.DefaultTimeoutHandler
import callplugin.DefaultConfig
import callplugin.PluginConfig
import callplugin.PluginHandler
import callplugin.PluginHook
import callplugin.ResponseCallback
import com.app.core.models.AppFlashSaleItem
import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutState
import com.app.features.home.HomeBaseState
import com.app.features.home.HomeEpoxyController
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.substitution.ProductReplacementEpoxyController
import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementState
import com.app.ui.models.AppBanner
import com.app.ui.models.AppCategory
import com.app.ui.models.AppHomeItem
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import com.google.protobuf.Q2_2
import converters.KClassConverter
import app.flow.DispatchFunction
import app.dispatch4.ActionDispatcher
import app.error.ErrorInfo
import app.checkout.nav.TransitionHandler
import app.navigation.StateBuilderFunction
import app.flow2.RequestInterceptor
import observerplugin.PluginDeclarations
import observerplugin.PluginLifecycle
import observerplugin.PrepareContext
import app.http.plugin.HookAdapter
import app.http.plugin.PluginBuilder
import pluginapi.PluginInstance
import app.substitution.nav.TransitionReducer
import app.coroutines2.ScopeProvider
import serializers.KClassMapping
import serializers.KClassWrapper
import statemachine.MachineBuilder
import statemachine.StateKey
import statemachine.StateReducer
import app.features.reducer.StateTransitionHandler
import typechecks.TypeSerializabilityChecker
import kotlin.reflect.KClass

/**
 * Multi-purpose function whose behaviour is picked by [selector]: state machine DSL blocks,
 * client plugin bodies, serializer lookups and no-op item callbacks.
 */
class StateConfiguratorRest(val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            6 -> {
                // The cast still rejects anything other than an ErrorInfo; a matching error is
                // ignored and Unit is returned.
                p1 as ErrorInfo
                Unit
            }
            7 -> {
                val builder = p1 as PluginBuilder
                val state = builder.pluginConfig as PluginState
                // The request and response handlers get the same registrations and ignoredTypes,
                // so both directions use the same rules.
                val registrations = state.registrations
                val ignoredTypes = state.ignoredTypes
                builder.on(HookAdapter.REQUEST_BODY,
                    ConfigureHandler(builder, registrations, ignoredTypes, null))
                builder.on(HookAdapter.RESPONSE_BODY,
                    ReceiveHandler(builder, registrations, ignoredTypes, null))
                Unit
            }
            8 -> {
                val event = p1 as ClientEvent
                // Unlike the plugin branches, this one returns a value: the text of the event's
                // value.
                event.value.toString()
            }
            9 -> {
                // Branches 9 and 10 pass a replacement product to
                // ProductReplacementEpoxyController and return what it returns.
                ProductReplacementEpoxyController.ignoreReplacementProduct(p1 as AppProduct.ReplacementProduct)
            }

            10 -> {
                ProductReplacementEpoxyController.ignoreAdditionalProduct(p1 as AppProduct.ReplacementProduct)
            }

            20 -> {
                val builder = p1 as PluginBuilder
                val config = builder.pluginConfig as PluginConfig
                var listener = config.listener
                // When the config has no listener, a new ActionDispatcher(16) is used. Reading
                // DefaultConfig.MARKER has no other effect here.
                if (listener == null) {
                    @Suppress("UNUSED_VARIABLE")
                    val marker = DefaultConfig.MARKER
                    listener = ActionDispatcher(16)
                }
                val options = config.options
                val filters = config.filters
                val sanitizers = config.sanitizers
                // Only the request handler gets the filters and the listener. The response handler
                // gets options and sanitizers, and the failure handler gets only options.
                builder.on(PluginHook.REQUEST, PluginHandler(filters, listener, options, sanitizers, null))
                builder.on(PluginHook.RESPONSE, RequestInterceptor(options, sanitizers, null))
                builder.on(PluginHook.FAILURE, DefaultTimeoutHandler(options, null, 5))
                // The observer plugin is installed only when options.observeResponses is true;
                // otherwise this branch ends after the three hooks.
                if (!options.observeResponses) {
                    Unit
                } else {
                    // Install the response observer plugin with a callback bound to these options
                    val callback = ResponseCallback(options, null)
                    val observerPlugin = PluginDeclarations.RESPONSE_OBSERVER
                    val observerConfig = (observerPlugin.createConfiguration as Function0<*>).invoke()
                    val prepareContext = observerConfig as PrepareContext
                    // The callback is stored on the new configuration before install. Branch 21
                    // shows the matching read: it takes responseHandler from a PrepareContext
                    // config and registers it for PluginLifecycle.RESPONSE.
                    prepareContext.responseHandler = callback
                    val body = observerPlugin.body as Function1<*, *>
                    val key = observerPlugin.key as ScopeProvider
                    observerPlugin.install(PluginInstance(key, observerConfig, body), builder.client)
                    Unit
                }
            }

            21 -> {
                val builder = p1 as PluginBuilder
                // If responseHandler was never set, the Function2 cast below throws.
                val responseHandler = (builder.pluginConfig as PrepareContext).responseHandler
                builder.on(PluginLifecycle.RESPONSE,
                    PluginHandler(builder, responseHandler as Function2<*, *, *>, null))
                Unit
            }

            22 -> {
                val kclass = p1 as KClass<*>
                var result: KClassMapping? = null

                // Try to get registered serializer first
                val registered = b_2.I(kclass)

                // If not found, check if it's a serializable type and create fallback serializer
                if (registered == null) {
                    if (TypeSerializabilityChecker.isSerializable(kclass)) {
                        result = KClassWrapper(kclass)
                    }
                } else {
                    result = registered
                }

                // When no serializer is registered and the class is not serializable, the result
                // stays null, not an exception.
                result
            }

            23 -> {
                val kclass = p1 as KClass<*>

                // Try to get registered serializer first
                var serializer: KClassMapping? = b_2.I(kclass)

                // If not found, check if it's a serializable type and create fallback serializer
                if (serializer == null) {
                    serializer = if (TypeSerializabilityChecker.isSerializable(kclass)) {
                        KClassWrapper(kclass)
                    } else {
                        null
                    }
                }

                if (serializer != null) {
                    // Branch 23 differs from 22 only here: a serializer it finds goes through
                    // KClassConverter.convert, and null is returned without conversion.
                    KClassConverter.convert(serializer)
                } else {
                    null
                }
            }

            24 -> {
                // Branches 24 to 28 pass the cast item to HomeEpoxyController's default handlers
                // and return their results.
                HomeEpoxyController.defaultBannerClick(p1 as AppBanner)
            }

            25 -> {
                HomeEpoxyController.defaultCategoryClick(p1 as AppCategory)
            }

            26 -> {
                HomeEpoxyController.noOpBrandClick(p1 as AppBrand)
            }

            27 -> {
                HomeEpoxyController.noOpViewAll(p1 as AppHomeItem)
            }

            28 -> {
                HomeEpoxyController.noOpFlashSaleClick(p1 as AppFlashSaleItem)
            }

            else -> throw IllegalArgumentException()
        }
    }
}
