package app.reflect2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.factories.FactoryDefaults
import kotlin.reflect.KClass

@Suppress("DEPRECATION")
public class ViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    private val initializingSpecs = initializers

    @Suppress("DEPRECATION")
    override fun create(modelClass: Class<*>): ViewModel {
        // This overload always throws; callers must supply extras.
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. You may need to " +
                "override the method and provide a custom implementation. Note that using " +
                "`Factory.create(String)` is not supported and considered an error."
        )
    }

    /**
     * Delegates to the shared factory helper with this factory, [modelClass] and [extras].
     *
     * @param modelClass a [KClass] whose instance needs to be created
     * @param extras an additional information for this creation request
     */
    override fun create(modelClass: KClass<*>, extras: MySavedCardsViewModel) =
        FactoryDefaults.create(this, modelClass, extras)

    /**
     * Creates the view model when an initializer is registered for [modelClass],
     * otherwise throws [IllegalArgumentException].
     *
     * @param modelClass a [Class] whose instance needs to be created
     */
    override fun create(modelClass: Class<*>, extras: MySavedCardsViewModel): ViewModel {
        val kc = modelClass.kotlin

        // The first initializer whose class matches wins; later duplicates are never consulted.
        val initializer = initializingSpecs.firstOrNull { it.kClass == kc }
        // A match runs its initializer on [extras]; no match leaves null and triggers the exception
        // below.
        val viewModel = initializer?.initializer?.invoke(extras) as ViewModel?

        // A class without an initializer, or an empty initializer list, fails here with its
        // qualified name.
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class " + kc.qualifiedName)
    }
}
