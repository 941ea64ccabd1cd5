/*
 * Handles checkout state building and chip checked-id tracking in one class, where the constructor
 * used fixes the kind and, with it, what target, selection and extra hold. For kind 3, apply keeps
 * or replaces the chosen payment method, hands it to the registry's logger.load and chains a kind
 * 2 handler through SingleFlatMap, so the emitted CheckoutState2 carries both the offered list and
 * the chosen method. For kind 4, check and uncheck keep the checked-id set in step with each
 * item's isChecked flag, and getCheckedIds reports that set in child order.
 */
package app.checkout

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.core.Single
import android.content.Context
import android.view.ViewGroup

import app.data.providers.CheckoutState2
import app.data.providers.InitialCheckoutData
import app.data.providers.ProviderRegistry
import mapping.FieldNames
import app.response.CartPriceDetails

import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryInterval
import com.google.android.material.chip.ChipGroup

/**
 * Handler whose behaviour depends on [kind]: kinds 1 to 3 map checkout results into a new
 * checkout state, kind 4 tracks the checked ids of a chip group, kind 0 only holds its arguments.
 */
class SelectionHandler : io.reactivex.rxjava3.functions.Function<Any?, Any?> {
    /**
     * Set from the argument by the first constructor and fixed to 3, 4 or 0 by the others; apply
     * branches on it.
     */
    @JvmField val kind: Int
    /**
     * Kinds 1 and 2 keep the InitialCheckoutData here, kind 3 the ProviderRegistry, kind 4 a map
     * from item id to checkable, and kind 0 the Context; selection holds the chosen method (1, 3),
     * the offered list (2), the checked-id set (4) or the name (0).
     */
    @JvmField val target: Any?
    @JvmField val selection: Any?
    @JvmField var singleSelection: Boolean = false
    /**
     * Both flags are copied unchanged into each CheckoutState2 and into the kind 2 handler that
     * apply builds; getSingleCheckedId also reads singleSelection, and the kind 4 constructor
     * leaves both false.
     */
    @JvmField var selectionRequired: Boolean = false
    /**
     * Kind 1 reads this as an optional delivery interval, kind 2 as the chosen method, kind 3 as
     * the InitialCheckoutData, kind 0 as the callback, and onCheckedStateChanged as the listener.
     */
    @JvmField var extra: Any? = null

    constructor(
        data: InitialCheckoutData?,
        singleSelection: Boolean,
        selectionRequired: Boolean,
        selection: Any?,
        extra: Any?,
        kind: Int,
    ) {
        this.kind = kind
        target = data
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
        this.selection = selection
        this.extra = extra
    }

    /**
     * Returns false if the id is already in the set; under single selection the currently checked
     * item is unchecked first, so with {5} checked, checking 7 unchecks 5 and leaves {7}.
     */
    @Suppress("UNCHECKED_CAST")
    fun check(checkable: va.g_2): Boolean {
        val id = checkable.id
        val checkedIds = selection as HashSet<Int>
        if (checkedIds.contains(id)) {
            return false
        }
        // getSingleCheckedId gives -1 when single selection is off or nothing is checked, which
        // finds no entry unless an item is stored under -1, so in multi-selection ids simply
        // accumulate.
        val current = (target as HashMap<Int, va.g_2>)[getSingleCheckedId()]
        if (current != null) {
            uncheck(current, false)
        }
        val added = checkedIds.add(id)
        if (!checkable.isChecked) {
            checkable.isChecked = true
        }
        return added
    }

    /**
     * Every branch returns a Single, so the handler fits as a flatMap mapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        return when (kind) {
            1 -> {
                val result = value as CartPriceDetails
                val data = target as InitialCheckoutData
                val request = data.secondRequest
                // An interval passed in extra overrides the one from the earlier request; null
                // keeps the request's.
                val interval = extra as AppDeliveryInterval? ?: request.deliveryInterval
                val details = data.cartPriceDetails
                // Kind 1 rebuilds the state with an empty method list and the method held in
                // selection; the rest comes from the stored data plus the new price result.
                Single.just(
                    CheckoutState2(
                        request.pointsRates,
                        request.addresses,
                        singleSelection,
                        selectionRequired,
                        request.address,
                        result,
                        emptyList<AppAvailablePaymentMethod>(),
                        selection as AppAvailablePaymentMethod?,
                        request.deliveryDay,
                        interval,
                        data.rates,
                        FieldNames.toSubstitutionPreference(details.substitution),
                        data.greenOptionSupported,
                        details.pointsEnabled,
                    )
                )
            }
            // Kind 2 is the mapper built by the other branch: selection carries the offered
            // methods and extra the chosen one, and the request's delivery interval is kept.
            2 -> {
                val result = value as CartPriceDetails
                val data = target as InitialCheckoutData
                val request = data.secondRequest
                val methods = selection as List<AppAvailablePaymentMethod>
                val details = data.cartPriceDetails
                Single.just(
                    CheckoutState2(
                        request.pointsRates,
                        request.addresses,
                        singleSelection,
                        selectionRequired,
                        request.address,
                        result,
                        methods,
                        extra as AppAvailablePaymentMethod?,
                        request.deliveryDay,
                        request.deliveryInterval,
                        data.rates,
                        FieldNames.toSubstitutionPreference(details.substitution),
                        data.greenOptionSupported,
                        details.pointsEnabled,
                    )
                )
            }
            else -> {
                // Every kind other than 1 and 2 takes this branch and expects the list of offered
                // methods.
                val list = value as List<AppAvailablePaymentMethod>
                // Keep the previously chosen method if it is still offered, else take the first one.
                val found = list.firstOrNull { it == selection }
                // Example: offered [A, B] with B chosen before keeps B; with C or null chosen, A
                // is taken; an empty list makes first() throw NoSuchElementException.
                val method = found ?: list.first()
                val source = (target as ProviderRegistry).logger.load(method)
                // The roles swap here: the offered list becomes the new handler's selection and
                // the picked method its extra, matching what the kind 2 branch reads.
                val mapper = SelectionHandler(
                    extra as InitialCheckoutData?,
                    singleSelection,
                    selectionRequired,
                    list,
                    method,
                    2,
                )
                // When source succeeds, its value goes through mapper and the resulting state
                // reaches subscribers; an error from source bypasses the mapper.
                SingleFlatMap(source, mapper)
            }
        }
    }

    /**
     * Filters the group's children against a copy of the set, so ids come back in child order;
     * children ids 3, 5, 7 with {7, 3} checked give [3, 7].
     */
    @Suppress("UNCHECKED_CAST")
    fun getCheckedIds(group: ViewGroup): ArrayList<Int> {
        val checkedIds = HashSet(selection as HashSet<Int>)
        val list = ArrayList<Int>()
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is va.g_2 && checkedIds.contains(child.id)) {
                list.add(child.id)
            }
        }
        return list
    }

    /**
     * The set's iterator order picks the id, which is only unambiguous while check keeps the
     * single-selection set at one entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSingleCheckedId(): Int {
        if (singleSelection) {
            val checkedIds = selection as HashSet<Int>
            if (!checkedIds.isEmpty()) {
                return checkedIds.iterator().next()
            }
        }
        return -1
    }

    /**
     * Does nothing while extra is null, as after the kind 4 constructor; the ids passed to the
     * group listener come from the group's field h rather than from this handler's set.
     */
    @Suppress("UNCHECKED_CAST")
    fun onCheckedStateChanged() {
        val listener = extra as k1.a_2?
        if (listener != null) {
            HashSet(selection as HashSet<Int>)
            val group = listener.b as ChipGroup
            val groupListener: qa.h_2? = group.g
            if (groupListener != null) {
                groupListener.b(group, group.h.getCheckedIds(group))
            }
        }
    }

    /**
     * Returns false for an id not in the set; e.g. uncheck(item 4, true) with only {4} checked
     * returns false, forces the item back to checked and leaves the set unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun uncheck(checkable: va.g_2, requireSelection: Boolean): Boolean {
        val id = checkable.id
        val checkedIds = selection as HashSet<Int>
        if (!checkedIds.contains(id)) {
            return false
        }
        // The last checked item stays checked when a selection is required.
        if (requireSelection && checkedIds.size == 1 && checkedIds.contains(id)) {
            checkable.isChecked = true
            return false
        }
        val removed = checkedIds.remove(id)
        if (checkable.isChecked) {
            checkable.isChecked = false
        }
        return removed
    }

    /**
     * Builds the kind 3 handler, whose apply keeps method when the offered list still contains it.
     */
    constructor(
        registry: ProviderRegistry?,
        method: AppAvailablePaymentMethod?,
        data: InitialCheckoutData?,
        singleSelection: Boolean,
        selectionRequired: Boolean,
    ) {
        kind = 3
        target = registry
        selection = method
        extra = data
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
    }

    /**
     * Kind 4 starts with an empty id map and checked set; the flags stay false and extra null
     * until assigned.
     */
    constructor() {
        kind = 4
        target = HashMap<Int, va.g_2>()
        selection = HashSet<Int>()
    }

    constructor(
        context: Context,
        name: String?,
        callback: Callback,
        singleSelection: Boolean,
        selectionRequired: Boolean,
    ) {
        kind = 0
        target = context
        selection = name
        extra = callback
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
    }
}
