/*
 * Implements many unrelated one-argument callbacks in one class, and the integer given at
 * construction picks the branch. Most branches configure a state machine. A MachineBuilder branch
 * sets the initial state and, for each state class, supplies a new StateBuilderFunction with
 * another code, and that code's branch then pairs event classes with handler objects on a
 * StateReducer. Other branches scale a Compose Modifier's alpha, declare the elements of a serial
 * descriptor, or format a map entry or a pair into text. The argument is cast to the type each
 * branch expects, so a caller must pair a code with the matching argument type or get a
 * ClassCastException.
 */
package app.navigation

import androidx.compose.ui.Modifier
import app.flow.DispatchFunction as TransitionFunction
import app.error.ErrorInfo
import app.events.StateMachineConfigurer
import app.savedcards.SortOptions as TransitionHandler
import app.serialization.ElementBlock
import app.serialization.StringPrinter
import statemachine.MachineBuilder
import statemachine.StateKey
import statemachine.StateReducer
import app.navigation.StateReducer as StateTransition
import app.substitution.nav.TransitionReducer
import androidx.compose.ui.draw.alpha as withAlpha
import com.app.feat_about.about_app.AboutAppEvent
import com.app.feat_about.about_app.AboutAppState
import com.app.feat_about.genericScreen.GenericPageEvent
import com.app.feat_about.genericScreen.GenericPageState
import com.app.features.home.HomeBaseEvent
import com.app.features.my_saved_cards.MySavedCardsEvent
import com.app.features.my_saved_cards.MySavedCardsState
import com.app.features.notifications_listing.NotificationsListingScreenState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

/**
 * Shared callback whose behaviour (state machine setup, modifiers, formatting)
 * is chosen by [closureAssist].
 */
class StateBuilderFunction(val closureAssist: Int) : Function1<Any?, Any?> {
  /**
   * Configuring branches return Unit; only codes 14 and 22 return a Modifier and only codes 16 and
   * 23 return a String, so a caller must cast the result to what its code yields.
   */
  override fun invoke(param: Any?): Any? {
    // Codes 0 to 28 are matched explicitly; any other value, including a negative one, falls to
    // the else branch, which sets up the notifications listing machine.
    return when (closureAssist) {
      // Codes 0 to 4 each fill one StateReducer with HomeBaseEvent handlers; no MachineBuilder
      // branch in this class hands these codes out, so the caller that creates them decides which
      // state each one serves.
      0 ->
        run {
          (param as StateReducer).also {
            // Each handler object receives the reducer it is attached to plus its own code, so the
            // same event can map to different handlers per state: OnLocationUpdated gets
            // TransitionReducer code 23 here but code 29 under code 1.
            it.on(StateKey(HomeBaseEvent.OnStart::class.java), TransitionReducer(it, 22))
            it.on(StateKey(HomeBaseEvent.OnLocationUpdated::class.java), TransitionReducer(it, 23))
            it.on(StateKey(HomeBaseEvent.OnAddressChangeClicked::class.java), TransitionReducer(it, 24))
          }
          // Unit is returned explicitly because run would otherwise yield the reducer that also
          // passes through.
          Unit
        }

      1 ->
        run {
          (param as StateReducer).apply {
            this.on(StateKey(HomeBaseEvent.OnLoadingSuccess::class.java),
              TransitionReducer(this, 25)
            )
            this.on(StateKey(HomeBaseEvent.OnLoadingFailed::class.java), TransitionReducer(this, 26))
            this.on(StateKey(HomeBaseEvent.OnLocationChangeClicked::class.java),
              TransitionReducer(this, 27)
            )
            this.on(StateKey(HomeBaseEvent.OnAddressChangeClicked::class.java),
              TransitionReducer(this, 28)
            )
            this.on(StateKey(HomeBaseEvent.OnLocationUpdated::class.java), TransitionReducer(this, 29))
            // From here the handlers use the locally aliased app.navigation.StateReducer, a
            // different class from the statemachine StateReducer being configured, even though the
            // simple names match.
            this.on(StateKey(HomeBaseEvent.OnAddressUpdated::class.java), StateTransition(this, 0))
            this.on(StateKey(HomeBaseEvent.OnOrdersUpdated::class.java), StateTransition(this, 1))
            this.on(
              StateKey(HomeBaseEvent.OnLoyaltyCardUpdated::class.java),
              StateTransition(this, 2)
            )
          }
          Unit
        }

      2 ->
        run {
          (param as StateReducer).apply {
            // Code 2 binds ten events, all through StateTransition, using codes 3 to 12 in the
            // order written.
            this.on(StateKey(HomeBaseEvent.OnLoadMore::class.java), StateTransition(this, 3))
            this.on(
              StateKey(HomeBaseEvent.OnSubstitutionDataUpdated::class.java),
              StateTransition(this, 4))
            this.on(
              StateKey(HomeBaseEvent.OnFlashSaleDataUpdated::class.java),
              StateTransition(this, 5))
            this.on(StateKey(HomeBaseEvent.OnProductsUpdated::class.java), StateTransition(this, 6))
            this.on(
              StateKey(HomeBaseEvent.OnOrdersUpdated::class.java), StateTransition(this, 7))
            this.on(
              StateKey(HomeBaseEvent.OnLoyaltyCardUpdated::class.java),
              StateTransition(this, 8))
            this.on(
              StateKey(HomeBaseEvent.OnLocationChangeClicked::class.java),
              StateTransition(this, 9))
            this.on(
              StateKey(HomeBaseEvent.OnLocationUpdated::class.java), StateTransition(this, 10))
            this.on(
              StateKey(HomeBaseEvent.OnAddressChangeClicked::class.java),
              StateTransition(this, 11))
            this.on(
              StateKey(HomeBaseEvent.OnAddressUpdated::class.java), StateTransition(this, 12))
          }
          Unit
        }

      3 ->
        run {
          (param as StateReducer).also {
            // Code 3 mixes both handler types; numbers such as 19, 20 and 21 appear for both
            // StateTransition and TransitionReducer, but each number goes to a different class.
            it.on(
              StateKey(HomeBaseEvent.OnAnotherPageLoaded::class.java),
              StateTransition(it, 19))
            it.on(
              StateKey(HomeBaseEvent.OnSubstitutionDataUpdated::class.java),
              StateTransition(it, 20))
            it.on(
              StateKey(HomeBaseEvent.OnFlashSaleDataUpdated::class.java),
              StateTransition(it, 21))
            it.on(
              StateKey(HomeBaseEvent.OnLoadingFailed::class.java),
              StateTransition(it, 22))
            it.on(
              StateKey(HomeBaseEvent.OnProductsUpdated::class.java), TransitionReducer(it, 16))
            it.on(
              StateKey(HomeBaseEvent.OnOrdersUpdated::class.java), TransitionReducer(it, 17))
            it.on(
              StateKey(HomeBaseEvent.OnLoyaltyCardUpdated::class.java), TransitionReducer(it, 18))
            it.on(
                StateKey(HomeBaseEvent.OnLocationChangeClicked::class.java), TransitionReducer(it, 19))
            it.on(
                StateKey(HomeBaseEvent.OnAddressChangeClicked::class.java), TransitionReducer(it, 20))
            it.on(
                StateKey(HomeBaseEvent.OnLocationUpdated::class.java), TransitionReducer(it, 21))
          }
          Unit
        }

      4 ->
        run {
          (param as StateReducer).also {
            // OnStart is bound again here, so it leads to StateTransition 13 under code 4 and to
            // TransitionReducer 22 under code 0.
            it.on(StateKey(HomeBaseEvent.OnStart::class.java), StateTransition(it, 13))
            it.on(StateKey(HomeBaseEvent.OnLocationUpdated::class.java), StateTransition(it, 14))
            it.on(StateKey(HomeBaseEvent.OnAddressUpdated::class.java), StateTransition(it, 15))
            it.on(StateKey(HomeBaseEvent.OnOrdersUpdated::class.java), StateTransition(it, 16))
            it.on(StateKey(HomeBaseEvent.OnLoyaltyCardUpdated::class.java), StateTransition(it, 17))
            it.on(
              StateKey(HomeBaseEvent.OnSubstitutionDataUpdated::class.java),
              StateTransition(it, 18))
          }
          Unit
        }

      5 ->
        run {
          (param as ErrorInfo)
          Unit
        }

      // Builds the AboutAppState machine: initial() names the starting state, and each state()
      // call supplies a fresh StateBuilderFunction whose code, 7 to 10, selects the branch below
      // that binds that state's events.
      6 ->
        run {
          (param as MachineBuilder).also {
            it.initial(AboutAppState.UnInitialized)
            it.state(StateKey(AboutAppState.UnInitialized::class.java), StateBuilderFunction(7))
            it.state(StateKey(AboutAppState.LoadingData::class.java), StateBuilderFunction(8))
            it.state(StateKey(AboutAppState.LoadingDataSuccess::class.java), StateBuilderFunction(9))
            it.state(StateKey(AboutAppState.LoadingDataFailed::class.java), StateBuilderFunction(10))
          }
          Unit
        }

      7 ->
        run {
          (param as StateReducer).also {
            it.on(StateKey(AboutAppEvent.OnStart::class.java), StateTransition(it, 23))
          }
          Unit
        }

      8 ->
        run {
          (param as StateReducer).also {
            it.on(StateKey(AboutAppEvent.OnLoadingSuccess::class.java), StateTransition(it, 26))
            // Unlike its neighbours, this failure handler is built from a code alone and is not
            // given the reducer.
            it.on(StateKey(AboutAppEvent.OnLoadingFailed::class.java), TransitionFunction(10))
          }
          Unit
        }

      9 ->
        run {
          (param as StateReducer).also {
            // The success and failed states both react only to OnRefresh, with distinct
            // StateTransition codes 24 and 25.
            it.on(StateKey(AboutAppEvent.OnRefresh::class.java), StateTransition(it, 24))
          }
          Unit
        }

      10 ->
        run {
          (param as StateReducer).also {
            it.on(StateKey(AboutAppEvent.OnRefresh::class.java), StateTransition(it, 25))
          }
          Unit
        }

      11 ->
        run {
          (param as ErrorInfo)
          Unit
        }

      12 ->
        run {
          (param as ErrorInfo)
          Unit
        }

      13 ->
        run {
          (param as ErrorInfo)
          Unit
        }

      // Returns the given Modifier chained with Compose's alpha at 0.4, so content draws at 40
      // percent opacity; code 22 does the same at 0.5. The result is a new chained Modifier, not
      // Unit.
      14 ->
        run {
          (param as Modifier).withAlpha(0.4f)
        }

      15 ->
        run {
          (param as ClassSerialDescriptorBuilder).also {
            // Declares five descriptor elements. kotlinx.serialization numbers elements in call
            // order, so JsonPrimitive is index 0 and JsonArray is index 4, and reordering these
            // calls changes those indices. Each element's descriptor comes from DescriptorProvider
            // with codes 13 to 17.
            it.element(
              "JsonPrimitive",
              ElementBlock(DescriptorProvider(13)))
            it.element("JsonNull", ElementBlock(DescriptorProvider(14)))
            it.element("JsonLiteral", ElementBlock(DescriptorProvider(15)))
            it.element("JsonObject", ElementBlock(DescriptorProvider(16)))
            it.element("JsonArray", ElementBlock(DescriptorProvider(17)))
          }
          Unit
        }

      // Turns a map entry into text: StringPrinter.printQuoted writes the key into the builder
      // first, then a colon and the JsonElement's string form are appended. A key that is not a
      // String, or a value that is not a JsonElement, throws ClassCastException.
      16 ->
        run {
          (param as Map.Entry<*, *>).let {
            val key = it.key as String
            val value = it.value as JsonElement
            StringBuilder().apply {
              StringPrinter.printQuoted(key, this)
            }.append(':').append(value).toString()
          }
        }

      // Same pattern as code 6, for MySavedCardsState, handing out codes 18 to 21 for its four
      // states.
      17 ->
        run {
          (param as MachineBuilder).also {
            it.initial(MySavedCardsState.UnInitialized)
            it.state(
              StateKey(MySavedCardsState.UnInitialized::class.java),
              StateBuilderFunction(18)
            )
            it.state(StateKey(MySavedCardsState.LoadingData::class.java), StateBuilderFunction(19))
            it.state(
              StateKey(MySavedCardsState.LoadingDataSuccess::class.java),
              StateBuilderFunction(20)
            )
            it.state(
              StateKey(MySavedCardsState.LoadingDataFailed::class.java),
              StateBuilderFunction(21)
            )
          }
          Unit
        }

      18 ->
        run {
          (param as StateReducer).also {
            it.on(StateKey(MySavedCardsEvent.OnStart::class.java), StateTransition(it, 29))
          }
          Unit
        }

      19 ->
        run {
          (param as StateReducer).also {
            // Loading outcomes go to TransitionHandler codes 0 and 1, which is the aliased
            // app.savedcards.SortOptions class.
            it.on(
              StateKey(MySavedCardsEvent.OnLoadingSuccess::class.java),
              TransitionHandler(it, 0))
            it.on(
              StateKey(MySavedCardsEvent.OnLoadingFailed::class.java),
              TransitionHandler(it, 1))
          }
          Unit
        }

      20 ->
        run {
          (param as StateReducer).also {
            it.on(
              StateKey(MySavedCardsEvent.OnRefresh::class.java), TransitionHandler(it, 2))
            it.on(
              StateKey(MySavedCardsEvent.OnSavedCardDeleted::class.java),
              TransitionHandler(it, 3))
            it.on(
              StateKey(MySavedCardsEvent.OnDeletingSavedCard::class.java),
              TransitionHandler(it, 4))
            // In the loaded state, delete failure is the one event routed through StateTransition,
            // with code 27, rather than through TransitionHandler.
            it.on(
              StateKey(MySavedCardsEvent.OnDeleteSavedCardFailed::class.java),
              StateTransition(it, 27))
          }
          Unit
        }

      21 ->
        run {
          (param as StateReducer).also {
            it.on(StateKey(MySavedCardsEvent.OnRefresh::class.java), StateTransition(it, 28))
          }
          Unit
        }

      22 ->
        run {
          (param as Modifier).withAlpha(0.5f)
        }

      // Formats a pair as name=value, or as just the name when the second part is null: ("page",
      // 2) gives page=2, and ("debug", null) gives debug. The second part is rendered through the
      // string template; the first part must be a String or the cast throws.
      23 ->
        run {
          (param as Pair<*, *>).let {
            val first = it.first as String
            val second = it.second
            if (second != null) "$first=$second" else first
          }
        }

      // Builds the GenericPageState machine, wired like codes 6 and 17, with its four states
      // mapped to codes 25 to 28.
      24 ->
        run {
          (param as MachineBuilder).also {
            it.initial(GenericPageState.UnInitialized)
            it.state(StateKey(GenericPageState.UnInitialized::class.java),
              StateBuilderFunction(25))
            it.state(StateKey(GenericPageState.LoadingData::class.java), StateBuilderFunction(26))
            it.state(StateKey(GenericPageState.LoadingDataSuccess::class.java),
              StateBuilderFunction(27))
            it.state(StateKey(GenericPageState.LoadingDataFailed::class.java),
              StateBuilderFunction(28))
          }
          Unit
        }

      25 ->
        run {
          (param as StateReducer).also {
            it.on(
              StateKey(GenericPageEvent.OnStart::class.java), TransitionHandler(it, 5))
          }
          Unit
        }

      26 ->
        run {
          (param as StateReducer).also {
            it.on(
              StateKey(GenericPageEvent.OnLoadingSuccess::class.java),
              TransitionHandler(it, 7))
            it.on(
              StateKey(GenericPageEvent.OnLoadingFailed::class.java), TransitionHandler(it, 8))
          }
          Unit
        }

      27 ->
        run {
          (param as StateReducer).also {
            it.on(
              StateKey(GenericPageEvent.OnRefresh::class.java), TransitionHandler(it, 9))
          }
          Unit
        }

      28 ->
        run {
          (param as StateReducer).also {
            // The failed state's OnRefresh uses TransitionHandler 6, while the success state's
            // uses 9, so a refresh is handled by a different handler object depending on the
            // current state.
            it.on(StateKey(GenericPageEvent.OnRefresh::class.java), TransitionHandler(it, 6))
          }
          Unit
        }

      else ->
        run {
          (param as MachineBuilder).run {
            // The fallback machine for NotificationsListingScreenState gets its per-state setup
            // from StateMachineConfigurer codes 0 to 3 instead of from this class, and its third
            // state is DataLoaded rather than LoadingDataSuccess.
            this.initial(NotificationsListingScreenState.UnInitialized)
            this.state(StateKey(NotificationsListingScreenState.UnInitialized::class.java),
              StateMachineConfigurer(0))
            this.state(StateKey(NotificationsListingScreenState.LoadingData::class.java),
              StateMachineConfigurer(1))
            this.state(StateKey(NotificationsListingScreenState.DataLoaded::class.java),
              StateMachineConfigurer(2))
            this.state(StateKey(NotificationsListingScreenState.LoadingDataFailed::class.java),
              StateMachineConfigurer(3))
          }
          Unit
        }
    }
  }
}
