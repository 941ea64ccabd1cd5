/*
 * One class stands in for many callback interfaces: RxJava consumer, function and single observer,
 * Play Services task listener and several others. Each constructor fixes a kind code and a target
 * object, and each callback casts target to the type that kind expects before delegating to it.
 * The only state is that pair, so a kind paired with the wrong target fails with a
 * ClassCastException the first time the callback runs. The same class also holds a Reed-Solomon
 * decode routine, which treats target as the field object and corrects the received array in
 * place.
 */
package callbacks

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.core.Single
import A1.A_2
import A1.S0_2
import B1.u_2
import F1.f_2
import W2.v_2
import android.content.ClipDescription
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.app.core.models.AppShippingAddress
import com.app.core.models.AppUser
import com.app.core.models.DefaultLocation
import com.app.features.home.HomeViewModel
import com.app.ui.models.product.AppBrand
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dalderel.categories_feat_ui.CategoryListViewModel
import app.compare4.Optional
import data.LoginRepository
import data.ProductsRepository
import app.garvorio.UserRepository
import domain.CartSyncAdapter
import app.cart.sync.MapRepository
import app.cart.sync.ProductSearchHandler
import domain.ProductSyncCompletion
import domain.ProductSyncHandler
import domain.ProfileListHandler
import exceptions.EmptyLocationException
import app.catalog.filter.BrandFilter
import kotlin.jvm.functions.Function0
import app.catalog.model2.ProductsResult

/** Routes a callback to the handler held in [target], selected by [kind]. */
class HomeCallbackDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    A_2, io.reactivex.rxjava3.functions.Consumer<Any>, Ka.c_2<Any?>, OnCompleteListener<Any?>, io.reactivex.rxjava3.functions.Function<Any?, Any?>, u_2, io.reactivex.rxjava3.core.SingleObserver<Any> {

    /**
     * Builds kind 0 with a HashMap as target. Every registration's value is stored under the
     * single key RegistrationKey::class.java, so with several registrations only the last value
     * remains, and an empty set leaves the map empty.
     */
    constructor(registrations: Set<*>) : this(HashMap<Any?, Any?>(), 0) {
        for (registration in registrations) {
            val map = target as HashMap<Any?, Any?>
            map.put(RegistrationKey::class.java, (registration as Registration).value)
        }
    }

    /**
     * Builds kind 6. The target comes from f_2 on API level 25 and above, and from Jd.c_2 with an
     * extra argument of 8 on older levels.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) : this(
        if (Build.VERSION.SDK_INT >= 25) {
            f_2(contentUri, description, linkUri)
        } else {
            Jd.c_2(contentUri, description, linkUri, 8)
        },
        6
    )

    constructor(holder: yg.h_2, config: yg.b_2) : this(holder, 8) {
        yg.d_2.a
        yg.e_2.a
    }

    /**
     * Only kinds 15 and 26 get a target built here; for any other kind the target is null.
     */
    constructor(kind: Int) : this(
        when (kind) {
            15 -> R0.b_2(8)
            26 -> Fh.c_2.v(Looper.getMainLooper())
            else -> null
        },
        kind
    )

    /**
     * Kinds not listed below fall through to the last branch, which expects a HomeViewModel target
     * and a Boolean item.
     */
    override fun accept(item: Any) {
        when (kind) {
            7 -> {
                // Posts a BrandFilter with a null second argument. LiveData.setValue must run on
                // the main thread.
                val brand = item as AppBrand
                (target as CategoryListViewModel).categoriesLiveData.setValue(BrandFilter(brand, null))
            }

            14 -> (target as UserRepository).saveUser(item as AppUser)

            // Kind 17 appends a new address to the current user's list. When the new address is
            // the default shipping address, every existing address loses both its shipping and
            // billing default flags. If it also has a store, the default location is rebuilt from
            // it. For example, user addresses [A(default), B] plus a default C with a store give
            // [A, B, C], where only C keeps its flags and the location is taken from C.
            17 -> {
                val address = item as AppShippingAddress
                val handler = target as ProductSearchHandler
                val user = (handler.userRepository as UserRepository).currentUser()
                // With no current user, the address is neither saved nor applied to the location.
                if (user != null) {
                    val result = ArrayList<AppShippingAddress>()
                    if (address.defaultShipping == true) {
                        val shippingAddresses = user.shippingAddresses
                        for (shippingAddress in shippingAddresses) {
                            shippingAddress.defaultShipping = false
                            shippingAddress.defaultBilling = false
                        }
                        result.addAll(shippingAddresses)
                        if (address.store != null) {
                            // Region and store must be non-null here, because the !! throws
                            // otherwise. City and district may be null and pass their null fields
                            // through.
                            val regionId = address.region!!.id
                            val regionName = address.region!!.name
                            val regionCode = address.region!!.code
                            val cityId = address.city?.id
                            val cityCode = address.city?.code
                            val cityName = address.city?.name
                            val districtId = address.district?.id
                            val districtName = address.district?.name
                            val districtCode = address.district?.code
                            val building = address.building
                            val store = address.store
                            val latitude = address.store!!.latitude
                            val longitude = address.store!!.longitude
                            val street = address.street
                            val addressId = address.id
                            handler.locationSetter.setLocation(
                                DefaultLocation(
                                    regionId, regionCode, regionName,
                                    cityId, cityCode, cityName,
                                    districtId, districtCode, districtName,
                                    addressId, store, street, building,
                                    latitude, longitude
                                )
                            )
                        }
                    } else {
                        result.addAll(user.shippingAddresses)
                    }
                    // The new address always goes last, after the existing ones.
                    result.add(address)
                    handler.saveAddresses(result, user)
                }
            }

            // Kind 18 replaces the current user's whole address list with the received one and
            // saves the user. With no current user, nothing happens.
            18 -> {
                val addresses = item as MutableList<AppShippingAddress>
                val adapter = target as CartSyncAdapter
                val user = adapter.usersRepository.getCurrentUser() as AppUser?
                if (user != null) {
                    user.shippingAddresses = addresses
                }
                if (user != null) {
                    adapter.usersRepository.saveCurrentUser(user)
                }
            }

            // Kind 19 runs the stored function only when the Optional is empty. A present value is
            // ignored.
            19 -> if ((item as Optional<*>).isEmpty()) (target as Function0<*>).invoke()

            22 -> (target as ProfileListHandler).profile.saveAll(item as List<AppUser>, false)

            // Kind 24 stores the login string first, then saves the current user again if one
            // exists.
            24 -> {
                val value = item as String
                val repository = target as LoginRepository
                repository.saveLoginInfo(value)
                val userStore = repository.userStore
                val user = userStore.getCurrentUser() as AppUser?
                if (user != null) {
                    userStore.saveCurrentUser(user)
                }
            }

            else -> (target as HomeViewModel).enabled = item as Boolean
        }
    }

    /**
     * Dispatches the RxJava Function by kind. The result is the Single, Completable or value that
     * the chain continues with.
     */
    override fun apply(item: Any?): Any? {
        return when (kind) {
            13 -> ProductsRepository.createSaveCompletable(target as ProductsRepository, item as ProductsResult)

            // Kind 20 resolves the default location. An empty Optional gives an error Single with
            // EmptyLocationException. A location whose region, city and district names and store
            // name and address are all non-blank is emitted as it is. Otherwise the stores are
            // loaded and flat-mapped with the stored location. For example, a blank district name
            // sends the location through the store lookup.
            20 -> {
                val optional = item as Optional<*>
                val single: Any?
                if (optional.isEmpty()) {
                    single = Single.error<Any?>(EmptyLocationException())
                } else {
                    val defaultLocation = optional.get() as DefaultLocation
                    if (!defaultLocation.defaultRegionName.isNullOrBlank() &&
                        !defaultLocation.defaultCityName.isNullOrBlank() &&
                        !defaultLocation.defaultDistrictName.isNullOrBlank() &&
                        !defaultLocation.availableStore?.name.isNullOrBlank() &&
                        !defaultLocation.availableStore?.address.isNullOrBlank()
                    ) {
                        // This return leaves apply directly, so the store repository is never
                        // touched for a complete location.
                        return Single.just(defaultLocation)
                    }
                    val repository = target as MapRepository
                    val stores = z8.n_2.B(repository.storesRepository.getStores())
                    val mapper = v_2(9, repository, defaultLocation)
                    single = SingleFlatMap(stores, mapper)
                }
                single
            }

            21 -> {
                val handler = target as ProductSyncHandler
                // Kind 21 loads products with argument 1, and ProductSyncCompletion then turns the
                // loaded value into the completable that follows.
                val completable = ProductsRepository.load(handler.repository, 1)
                val completion = ProductSyncCompletion(handler)
                SingleFlatMapCompletable(completable, completion)
            }

            // Kind 23 ignores the item and fails with the throwable stored as target.
            23 -> Single.error<Any?>(target as Throwable)

            else -> {
                // The default branch unpacks a two-element array into the stored BiFunction. For
                // example, arrayOf(a, b) calls apply(a, b), while an array of three throws
                // IllegalArgumentException.
                val values = item as Array<*>
                if (values.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                }
                (target as io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>).apply(values[0], values[1])
            }
        }
    }

    /**
     * The SingleObserver callbacks forward to a CompletableObserver target, so a success value is
     * dropped and reported as onComplete.
     */
    override fun onSubscribe(disposable: Disposable) {
        (target as CompletableObserver).onSubscribe(disposable)
    }

    /** Corrects [received] in place using Reed-Solomon decoding with [twoS] error-correction symbols. */
    @Throws(Ab.b_2::class)
    fun decode(received: IntArray, twoS: Int) {
        // Strips leading zero coefficients from a working copy; received itself keeps its full
        // length. For example, [0, 0, 5, 7] becomes [5, 7] and [0, 0, 0] becomes [0]. Index 0 then
        // holds the highest-order coefficient.
        var coefficients = received
        if (received.size == 0) {
            throw IllegalArgumentException()
        }
        val length = received.size
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val newLength = length - firstNonZero
                coefficients = IntArray(newLength)
                System.arraycopy(received, firstNonZero, coefficients, 0, newLength)
            }
        }
        // Builds twoS syndromes from the evaluation points field.a[field.g + i]. Each result is
        // stored in reverse order, so the first point lands at index twoS - 1. If every syndrome
        // is zero, the method returns without changing received.
        val syndromes = IntArray(twoS)
        var noError = true
        val field = target as Ab.a_2
        var i = 0
        while (i < twoS) {
            val point = field.a[field.g + i]
            var evaluation: Int
            // A point of 0 yields the last (constant) coefficient, and a point of 1 yields the XOR
            // of all coefficients. Any other point runs a Horner-style loop that starts from the
            // highest-order coefficient.
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (coefficient in coefficients) {
                    evaluation = evaluation xor coefficient
                }
            } else {
                evaluation = coefficients[0]
                for (j in 1 until coefficients.size) {
                    evaluation = field.c(point, evaluation) xor coefficients[j]
                }
            }
            syndromes[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
            i++
        }
        if (!noError) {
            // Euclidean stage: remainderLast starts from the syndromes and remainder from
            // field.a(twoS, 1). The swap makes sure remainderLast is the one with the larger o().
            var remainderLast = v_2(field, syndromes)
            var remainder = field.a(twoS, 1)
            if (remainder.o() >= remainderLast.o()) {
                val swap = remainder
                remainder = remainderLast
                remainderLast = swap
            }
            val zero = field.c
            var t = field.d
            var tLast = zero
            // The loop runs while remainder.o() is at least half of twoS. With twoS = 4, it stops
            // once o() drops to 1.
            while (remainder.o() * 2 >= twoS) {
                if (remainder.u()) {
                    throw Ab.b_2("r_{i-1} was zero")
                }
                val dltInverse = field.b(remainder.n(remainder.o()))
                var quotient = zero
                var term: v_2
                // Repeatedly removes a scaled, shifted copy of remainder from remainderLast and
                // collects the scale terms in quotient. The product array is degreeDiff longer
                // than remainder's coefficients, and that tail stays zero to give the shift.
                while (remainderLast.o() >= remainder.o() && !remainderLast.u()) {
                    val degreeDiff = remainderLast.o() - remainder.o()
                    val scale = field.c(remainderLast.n(remainderLast.o()), dltInverse)
                    quotient = quotient.f(field.a(degreeDiff, scale))
                    if (degreeDiff < 0) {
                        throw IllegalArgumentException()
                    }
                    val remainderField = remainder.b as Ab.a_2
                    if (scale == 0) {
                        term = remainderField.c
                    } else {
                        val remainderCoefficients = remainder.c as IntArray
                        val size = remainderCoefficients.size
                        val product = IntArray(degreeDiff + size)
                        for (k in 0 until size) {
                            product[k] = remainderField.c(remainderCoefficients[k], scale)
                        }
                        term = v_2(remainderField, product)
                    }
                    remainderLast = remainderLast.f(term)
                }
                val tField = t.b as Ab.a_2
                val quotientField = quotient.b as Ab.a_2
                if (quotientField != tField) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val product: v_2
                // Multiplies quotient by t by summing, with XOR, every pairwise combination into
                // index qIndex + tIndex. If either side is zero, the result is the field's c
                // value.
                if (!quotient.u() && !t.u()) {
                    val quotientCoefficients = quotient.c as IntArray
                    val quotientSize = quotientCoefficients.size
                    val tCoefficients = t.c as IntArray
                    val tSize = tCoefficients.size
                    val productCoefficients = IntArray(quotientSize + tSize - 1)
                    for (qIndex in 0 until quotientSize) {
                        val quotientCoefficient = quotientCoefficients[qIndex]
                        for (tIndex in 0 until tSize) {
                            productCoefficients[qIndex + tIndex] =
                                productCoefficients[qIndex + tIndex] xor quotientField.c(quotientCoefficient, tCoefficients[tIndex])
                        }
                    }
                    product = v_2(quotientField, productCoefficients)
                } else {
                    product = quotientField.c
                }
                val nextT = product.f(tLast)
                // Guards that the inner loop actually brought remainderLast below remainder. The
                // four assignments then rotate the pairs for the next round.
                if (remainderLast.o() >= remainder.o()) {
                    throw IllegalStateException(
                        "Division algorithm failed to reduce polynomial? r: " + remainderLast + ", rLast: " + remainder
                    )
                }
                val swap = remainderLast
                remainderLast = remainder
                remainder = swap
                tLast = t
                t = nextT
            }
            // Scales both t and remainder by the inverse of t's value at 0, which gives sigma and
            // omega. A zero value there cannot be inverted, so it throws.
            val sigmaTildeAtZero = t.n(0)
            if (sigmaTildeAtZero == 0) {
                throw Ab.b_2("sigmaTilde(0) was zero")
            }
            val inverse = field.b(sigmaTildeAtZero)
            val sigmaOmega = arrayOf(t.v(inverse), remainder.v(inverse))
            val sigma = sigmaOmega[0]
            val omega = sigmaOmega[1]
            // sigma.o() gives the number of errors. With one error, the location is read directly
            // as sigma's coefficient 1. With more, candidates from 1 up to field.e - 1 are tried,
            // and each root found is stored through field.b. Finding a different number of roots
            // than expected throws.
            val numErrors = sigma.o()
            val errorLocations: IntArray
            if (numErrors == 1) {
                errorLocations = intArrayOf(sigma.n(1))
            } else {
                errorLocations = IntArray(numErrors)
                var found = 0
                var candidate = 1
                while (candidate < field.e && found < numErrors) {
                    if (sigma.j(candidate) == 0) {
                        errorLocations[found] = field.b(candidate)
                        found++
                    }
                    candidate++
                }
                if (found != numErrors) {
                    throw Ab.b_2("Error locator degree does not match number of roots")
                }
            }
            val errorCount = errorLocations.size
            val errorMagnitudes = IntArray(errorCount)
            // Computes each error magnitude from omega at the inverse location and a product
            // denominator. The bit expression flips the lowest bit of locationTerm, which equals
            // locationTerm xor 1, so 6 becomes 7 and 7 becomes 6. An extra factor of xiInverse
            // applies only when field.g is non-zero.
            for (m in 0 until errorCount) {
                val xiInverse = field.b(errorLocations[m])
                var denominator = 1
                for (n in 0 until errorCount) {
                    if (m != n) {
                        val locationTerm = field.c(errorLocations[n], xiInverse)
                        denominator = field.c(
                            denominator,
                            if ((locationTerm and 1) == 0) locationTerm or 1 else locationTerm and 1.inv()
                        )
                    }
                }
                val magnitude = field.c(omega.j(xiInverse), field.b(denominator))
                errorMagnitudes[m] = magnitude
                if (field.g != 0) {
                    errorMagnitudes[m] = field.c(magnitude, xiInverse)
                }
            }
            // Positions count back from the end of the untrimmed received array through
            // field.b[location], so stripped leading zeros still count. A location of 0 or a
            // negative position throws before any write. Otherwise each magnitude is XORed into
            // received.
            for (m in errorLocations.indices) {
                val lastIndex = received.size - 1
                val location = errorLocations[m]
                if (location == 0) {
                    throw IllegalArgumentException()
                }
                val position = lastIndex - field.b[location]
                if (position < 0) {
                    throw Ab.b_2("Bad error location")
                }
                received[position] = received[position] xor errorMagnitudes[m]
            }
        }
    }

    /**
     * Moves the target's ViewPager2 one page past the current item of the view it is given, but
     * only while that pager's r flag is set. The method returns true either way.
     */
    override fun d(view: View): Boolean {
        val targetPage = (view as ViewPager2).currentItem + 1
        val viewPager2 = (target as W2.n_2).d as ViewPager2
        if (viewPager2.r) {
            viewPager2.c(targetPage, true)
        }
        return true
    }

    /**
     * Copies three values from the insets into the holder's l, m and n, then calls holder.e(). It
     * returns the insets unchanged, so they keep going to other listeners.
     */
    override fun e(view: View, insets: S0_2): S0_2 {
        val left = insets.a()
        val holder = target as Ea.i_2
        holder.l = left
        holder.m = insets.b()
        holder.n = insets.c()
        holder.e()
        return insets
    }

    /**
     * Resumes a coroutine-style continuation from a Play Services Task. The exception is checked
     * first, so any exception resumes with a failure. A cancellation without an exception calls
     * a(null), and only a normal completion passes task.result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as wg.l_2<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.a(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun onError(e: Throwable) {
        (target as CompletableObserver).onError(e)
    }

    override fun onSuccess(value: Any) {
        (target as CompletableObserver).onComplete()
    }

    /**
     * Kind 10 returns a fresh Ja.c_2 registry; the values built before it are not returned. Every
     * other kind returns field a of its Ja.e_2 target.
     */
    override fun zza(): Any? {
        return when (kind) {
            10 -> {
                // For kind 10 the target is itself another HomeCallbackDispatcher, whose own
                // target holds the context.
                val context = ((target as HomeCallbackDispatcher).target as Ja.e_2).a
                l2.a_2.u(android.os.Process.myUid(), "UID: [", android.os.Process.myPid(), "]  PID: [", "] ") +
                    "AppUpdateListenerRegistry"
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val registry = Ja.c_2()
                HashSet<Any?>()
                context.applicationContext
                registry
            }

            else -> (target as Ja.e_2).a
        }
    }
}
