/*
 * A class whose integer kind picks its behaviour, with two untyped slots, primary and secondary,
 * that each branch casts to the type it needs. As a consumer it shows a count of seconds on a
 * TextView as padded hours, minutes and seconds, and signals time-up at zero. As a mapper of kind
 * 8 it turns a connectivity flag into a Single, built from either a database query or a remote
 * load.
 */
package app.dispatch4

import android.widget.TextView
import app.features.filter.CallbackAdapter as ConfigQuery
import app.garvorio.CategoryRepository as ConfigRepository
import app.parcel.ActionDispatcher as SwitchFunction
import com.app.features.substitution.views.SubstitutionTimerMessage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import app.rx.Mapper
import repository.ConfigMappers
import roomrx.RxQuery as DbRx
import rxops.MappedSingle

/**
 * The kinds of the R8-merged class whose code compiles now (accept's kind 12, the substitution
 * timer's tick; apply's kind 8, home's featured categories); the others wait unchanged in
 * CartAddMapperRest (src/pending).
 */
open class CartAddMapper :
    Mapper,
    Consumer<Any?> {

    // Selects which of the bundled behaviours this instance performs.
    val kind: Int

    /**
     * The null initializers of primary and secondary run before this body, so the values passed in
     * here are the ones kept.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    var primary: Any? = null
    var secondary: Any? = null

    /**
     * The when has only an else branch, so every kind formats the time here.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            else -> {
                val seconds: Long = obj as Long
                // For 3725 seconds this gives "01 h : 02 min : 05 sec"; padStart only widens to
                // two digits, so 100 or more hours shows all digits.
                val text: String = (seconds / 3600L).toString().padStart(2, '0') + " h : " +
                        (seconds % 3600L / 60L).toString().padStart(2, '0') + " min : " +
                        (seconds % 3600L % 60L).toString().padStart(2, '0') + " sec"
                (primary as TextView).setText(text)
                // The listener fires only at exactly zero, after the zero time has been written to
                // the view.
                if (obj == 0L) {
                    (secondary as SubstitutionTimerMessage).onTimeUpListener.invoke()
                }
            }
        }
    }

    /**
     * Any kind other than 8 throws IllegalArgumentException.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            8 -> {
                val isInternetAvailable = obj as Boolean
                val repository = primary as ConfigRepository

                val providers: Single<*>
                if (isInternetAvailable) {
                    val configDao = repository.categoryDao
                    providers = DbRx.createSingle(configDao.database, false, ConfigQuery(configDao, 13))
                } else {
                    val store = repository.remoteLoader
                    // secondary must be a String, which is the argument to load.
                    val stored = store.load(secondary as String).map(ConfigMappers.PARSE)
                    providers = MappedSingle(stored, SwitchFunction(repository, 18), 0)
                }
                return providers
            }

            else -> throw IllegalArgumentException()
        }
    }
}
