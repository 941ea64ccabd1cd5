/*
 * A single zero-argument function whose kind picks what to build from target, such as a cached
 * reflective bind method, a database helper, a screen's parameter list from navigation arguments,
 * a scope teardown, or a serialization descriptor. Several kinds share one pattern. They force the
 * screen's lazy args owner, get the arguments Bundle, fetch the static fromBundle method through
 * ArgsMethodCache, and wrap the resulting fields. Some kinds only act on the target and return
 * Unit. Any kind not listed, including 6, 16, 23 and 26, falls to the DynamicContentFragment
 * branch, so target must always fit the branch its kind selects.
 */
package app.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import builtins.DescriptorUtils
import builtins.ObjectValueSerializer
import com.app.feat_about.about_app.AboutAppEpoxyController
import com.app.feat_about.about_app.AboutAppFragment
import com.app.feat_about.dynamic_content.DynamicContentFragment
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.PaymentGatewayFragment
import com.app.features.giftcards.dortebex.DorteBexFragment
import com.app.features.giftcards.reviewandpay.ReviewAndPayFragment
import com.app.features.giftcards.send.SendGiftCardFragment
import com.app.features.giftcards.thankyou.ThankYouFragment
import com.app.features.imagezoom.ImageZoomDialogFragment
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.store_locator.StoreLocatorFragment
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.features.store_locator.epoxy.StoreLocatorEpoxyController
import com.app.features.substitution.delete.DeleteBottomSheetDialog
import components.InjectingComponent
import dbhelper.FrameworkHelper
import dbhelper.OpenHelper
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.PolymorphicKinds
import descriptors.StructureKinds
import di.Injector
import dynamiccontent.DynamicContentArgs
import dynamiccontent.DynamicContentParams
import errors.Checks
import factories.ScopedFactory
import gateway.PaymentGatewayArgs
import gateway.PaymentGatewayParams
import giftcardpay.DorteBexArgs
import giftcardpay.DorteBexParams
import giftcardpay.DorteBexViewModel
import giftcardpay.StateReducer
import giftcardreview.ReviewAndPayArgs
import giftcardreview.ReviewAndPayParams
import giftcardreview.ReviewAndPayViewModel
import jalrato.SendGiftCardInit
import jalrato.SendGiftCardViewModel
import app.giftcards.models.ThankYouArgs
import giftcardthanks.ThankYouParams
import holders.StateHolder
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.Lazy
import kotlin.Unit
import loaders.Loader
import navargs.ArgsMethodCache
import navhelpers.ArgumentsLambda
import navhelpers.ArgumentsProducer
import navhelpers.DeleteArgsOwner
import navhelpers.DynamicContentArgsOwner
import navhelpers.DorteBexArgsOwner
import navhelpers.PaymentGatewayArgsOwner
import navhelpers.ReviewAndPayArgsOwner
import navhelpers.ThankYouArgsOwner
import params.ParameterList
import providers.ValueProvider
import providers.ValueProviderImpl
import refs.RefHolder
import scopes.DependencyScope
import serializers.BasePolymorphicSerializer
import services.InjectedService
import sqlstatement.CompiledStatement
import statements.StatementProvider
import storeactions.StoreLocatorCallback
import substitution.DeleteArgs
import validation.ValidatorCache
import validation.ValidatorGroup
import widgets.WidgetController

/**
 * target is cast per branch without checks. A wrong pairing of kind and target throws
 * ClassCastException when the function is invoked.
 */
class FactoryLambdaRest(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val bindingClass = (target as ViewBindingHolder).bindingClass
            // Locking on the cache class means concurrent callers for the same binding class
            // reflect only once. Later calls return the stored Method.
            synchronized(BindMethodCache::class.java) {
                BindMethodCache.methods.getOrPut(bindingClass) {
                    // The view-binding type is the first type argument of the binding class's
                    // generic superclass, and its static bind(View) method is looked up by
                    // reflection.
                    val type = BindMethodCache.bindingSuperclass(bindingClass).actualTypeArguments[0]
                    (type as Class<ViewBinding>).getDeclaredMethod("bind", View::class.java)
                        ?: error("The binder class ${bindingClass.canonicalName} should have a method bind(View)")
                }
            }
        }
        1 -> {
            val owner = target as FrameworkHelper
            val helper: SQLiteOpenHelper
            // A database file is placed under the no-backup directory only when it has a name and
            // that option is set. The absolute path is passed, so the file lands there.
            if (owner.name != null && owner.useNoBackupDirectory) {
                val noBackupFilesDir = owner.context.noBackupFilesDir
                val absolutePath = File(noBackupFilesDir, owner.name).absolutePath
                helper = OpenHelper(owner.context, absolutePath, RefHolder(3), owner.callback, owner.allowDataLossOnRecovery)
            } else {
                helper = OpenHelper(owner.context, owner.name, RefHolder(3), owner.callback, owner.allowDataLossOnRecovery)
            }
            // The write-ahead logging setting is applied before the helper is returned to the
            // caller.
            helper.setWriteAheadLoggingEnabled(owner.writeAheadLoggingEnabled)
            helper
        }
        2 -> {
            val fragment = target as DorteBexFragment
            (fragment.argsOwner as Lazy<*>).value as DorteBexArgsOwner
            val argsClass = DorteBexArgs::class
            val bundle = ArgumentsLambda(fragment, 2).invoke() as Bundle
            val methods = ArgsMethodCache.methods
            // Navigation args are read through the generated static fromBundle method
            val method = (methods[argsClass] as Method?)
                ?: argsClass.java.getMethod("fromBundle", *ArgsMethodCache.signature).also { methods[argsClass] = it }
            // fromBundle is static, so it is invoked with a null receiver.
            val args = method.invoke(null, bundle) as DorteBexArgs
            // The args are wrapped as a one-element ParameterList, in the order amount,
            // description, reference, label.
            ParameterList(2, arrayListOf<Any?>(DorteBexParams(args.amount, args.description, args.reference, args.label)))
        }
        3 -> {
            (target as DorteBexViewModel).setState(StateReducer(2))
            Unit
        }
        // This returns the compiled statement held by the provider's lazy statement, creating it
        // on first access.
        4 -> (target as StatementProvider).source.statement.value as CompiledStatement
        5 -> {
            val fragment = target as ReviewAndPayFragment
            (fragment.argsOwner as Lazy<*>).value as ReviewAndPayArgsOwner
            val argsClass = ReviewAndPayArgs::class
            val bundle = ArgumentsLambda(fragment, 0).invoke() as Bundle
            val methods = ArgsMethodCache.methods
            val method = (methods[argsClass] as Method?)
                ?: argsClass.java.getMethod("fromBundle", *ArgsMethodCache.signature).also { methods[argsClass] = it }
            val args = method.invoke(null, bundle) as ReviewAndPayArgs
            ParameterList(2, arrayListOf<Any?>(ReviewAndPayParams(args.amount, args.label)))
        }
        // A new group is built over the cache's current validators on each call.
        7 -> ValidatorGroup((target as ValidatorCache).validators)
        8 -> {
            target as InjectingComponent
            // target is only type-checked. The service comes from the root scope of the current
            // injector, with no qualifier or parameters.
            Injector.current().scopeStore.rootScope.resolve(InjectedService::class, null, null) as InjectedService
        }
        // Reading the view model lazy creates it if needed, and then the init action is sent to
        // it.
        9 -> {
            (((target as SendGiftCardFragment).viewModel as Lazy<*>).value as SendGiftCardViewModel).handleAction(SendGiftCardInit)
            Unit
        }
        10 -> {
            (target as SendGiftCardViewModel).setState(StateReducer(27))
            Unit
        }
        11 -> ((target as ValueProvider) as ValueProviderImpl).provide()
        12 -> {
            (target as WidgetController).refresh()
            Unit
        }
        13 -> (target as Loader).load()
        14 -> {
            val fragment = target as ThankYouFragment
            (fragment.argsOwner as Lazy<*>).value as ThankYouArgsOwner
            val argsClass = ThankYouArgs::class
            val bundle = ArgumentsLambda(fragment, 1).invoke() as Bundle
            val methods = ArgsMethodCache.methods
            val method = (methods[argsClass] as Method?)
                ?: argsClass.java.getMethod("fromBundle", *ArgsMethodCache.signature).also { methods[argsClass] = it }
            val args = method.invoke(null, bundle) as ThankYouArgs
            // This is the same args pattern as kind 2, yielding amount and label.
            ParameterList(2, arrayListOf<Any?>(ThankYouParams(args.amount, args.label)))
        }
        15 -> {
            val fragment = target as StoreLocatorFragment
            // The controller gets the fragment's store callback plus a new selection callback
            // bound to this fragment.
            val selectCallback = StoreLocatorCallback(fragment, 2)
            StoreLocatorEpoxyController(fragment.resourceProvider, fragment.storeCallback, selectCallback)
        }
        17 -> {
            (target as CheckoutViewModel).onEvent(CheckoutEvent.OnChangingPromoCode)
            Unit
        }
        18 -> {
            val fragment = target as PaymentGatewayFragment
            (fragment.argsOwner as Lazy<*>).value as PaymentGatewayArgsOwner
            val argsClass = PaymentGatewayArgs::class
            // Unlike the other args kinds, this returns the params object directly, not inside a
            // ParameterList.
            val bundle = ArgumentsProducer(fragment, 2).invoke() as Bundle
            val methods = ArgsMethodCache.methods
            val method = (methods[argsClass] as Method?)
                ?: argsClass.java.getMethod("fromBundle", *ArgsMethodCache.signature).also { methods[argsClass] = it }
            val args = method.invoke(null, bundle) as PaymentGatewayArgs
            PaymentGatewayParams(args.reference)
        }
        19 -> {
            // Closes a scope. It logs, rejects leftover close callbacks, clears its source value,
            // marks it closed, drops its cached instances, and unregisters it.
            val scope = target as DependencyScope
            val id = scope.id
            scope.container.logger.debug("|- (-) Scope - id:'$id'")
            val callbacks = scope.closeCallbacks
            val iterator = callbacks.iterator()
            // Close callbacks must be empty at this point. Any element makes
            // Checks.unexpectedElement throw before the scope is changed.
            if (iterator.hasNext()) {
                throw Checks.unexpectedElement(iterator)
            }
            callbacks.clear()
            scope.sourceValue = null
            scope.closed = true
            val scopeStore = scope.container.scopeStore
            val instanceRegistry = scopeStore.container.instanceRegistry
            val factories = (instanceRegistry.factories as ConcurrentHashMap<*, *>).values
            val scopedFactories = ArrayList<ScopedFactory>()
            // The scoped factories are collected into a list first, then each one's cached value
            // for this scope id is removed in a second pass.
            for (factory in factories) {
                if (factory is ScopedFactory) {
                    scopedFactories.add(factory)
                }
            }
            for (factory in scopedFactories) {
                val definition = factory.definition
                factory.values.remove(id)
            }
            // Removing the id from the store comes last, after the scope is marked closed and its
            // per-scope values are dropped.
            scopeStore.scopes.remove(id)
            Unit
        }
        20 -> {
            val dialog = target as DeleteBottomSheetDialog
            (dialog.argsOwner as Lazy<*>).value as DeleteArgsOwner
            val argsClass = DeleteArgs::class
            val bundle = ArgumentsProducer(dialog, 28).invoke() as Bundle
            val methods = ArgsMethodCache.methods
            val method = (methods[argsClass] as Method?)
                ?: argsClass.java.getMethod("fromBundle", *ArgsMethodCache.signature).also { methods[argsClass] = it }
            (method.invoke(null, bundle) as DeleteArgs).item
        }
        21 -> target as io.ktor.utils.io.n_2
        22 -> {
            val serializer = target as BasePolymorphicSerializer
            // b_2.o is given the serial name "kotlinx.serialization.Polymorphic", the open
            // polymorphic kind, no type parameters, and a BuilderLambda over the serializer.
            val descriptor = android.support.v4.media.session.b_2.o(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKinds.open,
                arrayOf<Descriptor>(),
                BuilderLambda(serializer, 18)
            )
            // The result is wrapped in a ContextualDescriptor tied to the serializer's base class.
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
        24 -> {
            val descriptor = target as DescriptorImpl
            // The hash is computed from the descriptor together with its type parameters.
            DescriptorUtils.hashCodeOf(descriptor, descriptor.typeParameters)
        }
        25 -> {
            (target as ImageZoomDialogFragment).dismiss()
            Unit
        }
        // This mirrors kind 22, with the serial name "kotlin.Unit", the object kind and a
        // BuilderLambda over the object serializer. It returns the result without wrapping.
        27 -> android.support.v4.media.session.b_2.o(
            "kotlin.Unit",
            StructureKinds.objectKind,
            arrayOf<Descriptor>(),
            BuilderLambda(target as ObjectValueSerializer, 26)
        )
        28 -> (target as StateHolder).current
        else -> {
            val fragment = target as DynamicContentFragment
            (fragment.argsOwner as Lazy<*>).value as DynamicContentArgsOwner
            val argsClass = DynamicContentArgs::class
            val bundle = ArgumentsLambda(fragment, 5).invoke() as Bundle
            val methods = ArgsMethodCache.methods
            val method = (methods[argsClass] as Method?)
                ?: argsClass.java.getMethod("fromBundle", *ArgsMethodCache.signature).also { methods[argsClass] = it }
            val args = method.invoke(null, bundle) as DynamicContentArgs
            DynamicContentParams(args.mode)
        }
    }
}
