/*
 * Exposes members of several screens as properties and calls: lazy fragment holders, retry
 * actions, listeners, view models and controller states. Each getter runs on every read, so
 * primaryAction and secondaryAction build a new ContactActionHandler each time.
 */
package app.bitmap

import androidx.fragment.app.Fragment
import app.actions.BaseBindingFragment
import app.contact.ContactActionHandler
import app.features.statebuilders.CancelOrderBottomSheetArgs
import com.app.features.contact.ContactUsFragment
import com.app.features.faqs.FAQsFragment
import com.app.features.faqs.FaqsViewModel
import com.app.features.faqs.epoxy.FAQsEpoxyController
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.orderdetails.OrderDetailsController
import faqdata.FaqCategory

/** The screen members SwitchLambda reads, named after what each screen already has. */
internal val Fragment.screen: Lazy<Fragment> get() = lazyOf(this)

internal val BaseBindingFragment<*>.controllerHelper: () -> Unit get() = retryAction

internal val MySavedCardsFragment.savedCardListener get() = ::onSavedCardDeleteClicked

internal val ContactUsFragment.primaryAction get() = ContactActionHandler(this, 0)

internal val ContactUsFragment.secondaryAction get() = ContactActionHandler(this, 1)

internal val CancelOrderBottomSheetArgs.order get() = orderNumber

internal val FAQsFragment.viewModel get() = screenViewModel

internal val FaqsViewModel.selectedPosition get() = expandedIndex

/**
 * Each read builds a new lambda, so the listener is a different object on every read.
 */
internal val FAQsFragment.faqListener: (FaqCategory) -> Unit get() = { selectCategory(it.id, true) }

/**
 * Gives the controller's current state as the starting value, typed as Any; the FAQ version below
 * does the same.
 */
internal fun OrderDetailsController.Companion.initialValue(controller: OrderDetailsController): Any = controller.state

internal fun FAQsEpoxyController.Companion.initialValue(controller: FAQsEpoxyController): Any = controller.state

/**
 * Gives the same kind of ready Lazy that screen gives, holding the fragment itself.
 */
internal val ContactUsFragment.lazyHelper get() = screen
