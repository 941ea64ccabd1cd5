/*
 * Runs one of many small, unrelated blocks on a single untyped argument, chosen by the caseIndex
 * fixed at construction. The blocks register event handlers on state-machine builders, set up the
 * reset-password state graph, adjust dynamic-link builders, and run SQL against a
 * SQLiteConnection. Each case first casts p1 to the type it expects, so a mismatched argument
 * throws ClassCastException before any work is done. Case 6 creates further StartupBlock instances
 * with indices 7 to 9 and passes them to the graph as the bodies of its states. The SQL cases each
 * prepare one statement, step it and close it in a finally block, and return Unit, a Boolean or a
 * list.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.analytics3

import app.mapping.AddressInteractor
import app.category.db.CartItemSimpleEntity
import app.category.db.FavoriteProductSimpleEntity
import app.di.NotificationRepository
import app.di.SessionHelper
import app.flow.mapping.CartInteractor
import app.data.mapping.CatalogGateway
import app.data.mapping.CheckoutUseCase
import com.app.core.models.AppAvailableStore
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetPasswordState
import com.app.features.product.Event
import com.google.firebase.dynamiclinks.DynamicLink
import app.util.CommonUtils
import app.cart.AppContainer
import kotlinx.coroutines.CoroutineDispatcher
import app.api.mapping.DataSource
import app.api.mapping.RequestFactory
import app.analytics3.beanDefinition as BeanDefinition
import org.koin.core.definition.Kind
import app.flow.DispatchFunction
import app.auth.ApolloClientHolder
import app.auth.GraphQlRequestBuilder
import app.analytics3.factoryInstanceFactory as FactoryInstanceFactory
import app.analytics3.singleInstanceFactory as SingleInstanceFactory
import kotlin.coroutines.CoroutineContext
import org.koin.core.module.Module
import notifications.NotificationHandler
import app.orders2.DeliveryDates
import app.orders2.OrderInteractor
import app.data.mapper.ProfileInteractor
import app.analytics3.RootScope as ScopeRegistry
import app.catalog.model.RemoteLoader
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import statemachine.MachineBuilder as GraphBuilder
import statemachine.StateKey as Matcher
import statemachine.StateReducer as StateDefinitionBuilder
import app.analytics3.StateEventReducer as StateTransitions
import app.auth.register.StateReducer as TransitionBlock
import app.util.ArrayUtils

// Runs one of several small blocks chosen by caseIndex: state-machine setups,
// Room queries and dependency module definitions.
class StartupBlock(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * The when is an expression, so the last value of each branch is the result: Unit for setup and
   * delete cases, a Boolean for emptiness checks, a list for selects, and a dispatcher or null for
   * case 10. Index 11 and any index outside 0 to 27 reach the else branch and throw
   * IllegalArgumentException.
   */
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
      // Each on call pairs a matcher built from an event class with a handler that holds the same
      // builder and a number. StateTransitions and TransitionBlock are aliases for different
      // classes, so StateTransitions(builder, 13) here is unrelated to TransitionBlock(builder,
      // 13) in case 3.
      0 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(Event.OnLoadingSuggestionsSuccess::class.java), StateTransitions(builder, 13))
        builder.on(Matcher(Event.OnClickSearch::class.java), StateTransitions(builder, 14))
        builder.on(Matcher(Event.OnStartTyping::class.java), TransitionBlock(builder, 2))
        builder.on(Matcher(Event.OnShowRecentSearches::class.java), TransitionBlock(builder, 3))
        builder.on(Matcher(Event.OnLoadingFailed::class.java), TransitionBlock(builder, 4))
        Unit
      }
      // Registers seven events, all through TransitionBlock with numbers 5 to 11. OnStart and
      // OnRefresh are handled here but not in case 0.
      1 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(Event.OnLoadingSuggestionsSuccess::class.java), TransitionBlock(builder, 5))
        builder.on(Matcher(Event.OnLoadingFailed::class.java), TransitionBlock(builder, 6))
        builder.on(Matcher(Event.OnStartTyping::class.java), TransitionBlock(builder, 7))
        builder.on(Matcher(Event.OnClickSearch::class.java), TransitionBlock(builder, 8))
        builder.on(Matcher(Event.OnShowRecentSearches::class.java), TransitionBlock(builder, 9))
        builder.on(Matcher(Event.OnStart::class.java), TransitionBlock(builder, 10))
        builder.on(Matcher(Event.OnRefresh::class.java), TransitionBlock(builder, 11))
        Unit
      }
      // Registers eight events through StateTransitions with consecutive numbers 0 to 7, one per
      // event, in registration order.
      2 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(Event.OnStart::class.java), StateTransitions(builder, 0))
        builder.on(Matcher(Event.OnStartTyping::class.java), StateTransitions(builder, 1))
        builder.on(Matcher(Event.OnRefresh::class.java), StateTransitions(builder, 2))
        builder.on(Matcher(Event.OnFlashSaleDataUpdated::class.java), StateTransitions(builder, 3))
        builder.on(Matcher(Event.OnLoadMore::class.java), StateTransitions(builder, 4))
        builder.on(Matcher(Event.OnProductsUpdated::class.java), StateTransitions(builder, 5))
        builder.on(Matcher(Event.OnClickSearch::class.java), StateTransitions(builder, 6))
        builder.on(Matcher(Event.OnShowRecentSearches::class.java), StateTransitions(builder, 7))
        Unit
      }
      // Registers five events through TransitionBlock with numbers 12 to 16, including
      // OnLoadingSuccess, which no other case here registers.
      3 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(Event.OnProductsUpdated::class.java), TransitionBlock(builder, 12))
        builder.on(Matcher(Event.OnFlashSaleDataUpdated::class.java), TransitionBlock(builder, 13))
        builder.on(Matcher(Event.OnLoadingSuccess::class.java), TransitionBlock(builder, 14))
        builder.on(Matcher(Event.OnLoadingFailed::class.java), TransitionBlock(builder, 15))
        builder.on(Matcher(Event.OnShowRecentSearches::class.java), TransitionBlock(builder, 16))
        Unit
      }
      // Registers only three events, through StateTransitions with numbers 10 to 12.
      4 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(Event.OnStart::class.java), StateTransitions(builder, 10))
        builder.on(Matcher(Event.OnRefresh::class.java), StateTransitions(builder, 11))
        builder.on(Matcher(Event.OnShowRecentSearches::class.java), StateTransitions(builder, 12))
        Unit
      }
      // Registers five events through TransitionBlock with numbers 17 to 21.
      5 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(Event.OnShowRecentSearches::class.java), TransitionBlock(builder, 17))
        builder.on(Matcher(Event.OnLoadingFailed::class.java), TransitionBlock(builder, 18))
        builder.on(Matcher(Event.OnStartTyping::class.java), TransitionBlock(builder, 19))
        builder.on(Matcher(Event.OnStart::class.java), TransitionBlock(builder, 20))
        builder.on(Matcher(Event.OnClickSearch::class.java), TransitionBlock(builder, 21))
        Unit
      }
      // Builds the reset-password graph: Init is set as the starting state, and each of the three
      // states receives a StartupBlock whose index selects the case below that fills in that
      // state's handlers.
      6 -> run {
        val graph = p1 as GraphBuilder
        graph.initialState(ResetPasswordState.Init)
        // StartupBlock(7) runs case 7 with this state's builder, so moving a case number means
        // updating this line as well.
        graph.state(Matcher(ResetPasswordState.Init::class.java), StartupBlock(7))
        graph.state(Matcher(ResetPasswordState.Sending::class.java), StartupBlock(8))
        graph.state(Matcher(ResetPasswordState.EmailSentSuccessfully::class.java), StartupBlock(9))
        Unit
      }
      // In Init only OnSubmit is handled, with StateTransitions number 16.
      7 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(ResetPasswordEvent.OnSubmit::class.java), StateTransitions(builder, 16))
        Unit
      }
      // Sending handles both outcomes of the send, success with number 17 and failure with number
      // 18.
      8 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(ResetPasswordEvent.OnSendSuccess::class.java), StateTransitions(builder, 17))
        builder.on(Matcher(ResetPasswordEvent.OnSendFail::class.java), StateTransitions(builder, 18))
        Unit
      }
      // EmailSentSuccessfully also accepts OnSubmit, but with number 15 rather than the 16 that
      // Init uses.
      9 -> run {
        val builder = p1 as StateDefinitionBuilder
        builder.on(Matcher(ResetPasswordEvent.OnSubmit::class.java), StateTransitions(builder, 15))
        Unit
      }
      // A null input, or an element that is not a CoroutineDispatcher, yields null through the
      // safe cast. A non-null value that is not a CoroutineContext.Element throws
      // ClassCastException at the first cast.
      10 -> (p1 as CoroutineContext.Element?) as? CoroutineDispatcher
      12 -> run {
        p1 as DynamicLink.AndroidParameters.Builder
        Unit
      }
      13 -> run {
        val builder = p1 as DynamicLink.IosParameters.Builder
        builder.setAppStoreId("YOUR_APP_STORE_ID")
        Unit
      }
      // Deletes every AppBrand row; a single step runs the DELETE, and its Boolean result is
      // discarded. Case 15 runs the same statement.
      14 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("Delete from AppBrand")
        // The finally block closes the statement even when step throws, so a failed delete does
        // not leave a prepared statement open on the connection.
        try {
          statement.step()
        }
        finally {
          statement.close()
        }
        Unit
      }
      15 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("Delete from AppBrand")
        try {
          statement.step()
        }
        finally {
          statement.close()
        }
        Unit
      }
      // Checks whether AppBrand is empty; case 17 runs the same query.
      16 -> run {
        val connection = p1 as SQLiteConnection
        // The query always yields one row holding 1 when the table is empty and 0 otherwise. For
        // example, a count of 3 gives 3 == 0, which is 0, so the result is false; a count of 0
        // gives 1 and the result is true.
        val statement = connection.prepare("SELECT (SELECT COUNT(*) FROM AppBrand) == 0")
        try {
          // The && short-circuits, so if step returns no row the result is false without reading
          // column 0.
          statement.step() && statement.getLong(0).toInt() != 0
        }
        finally {
          statement.close()
        }
      }
      17 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT (SELECT COUNT(*) FROM AppBrand) == 0")
        try {
          statement.step() && statement.getLong(0).toInt() != 0
        }
        finally {
          statement.close()
        }
      }
      // Deletes every row of CartItemSimpleEntity and returns Unit.
      18 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("Delete from CartItemSimpleEntity")
        try {
          statement.step()
        }
        finally {
          statement.close()
        }
        Unit
      }
      // Reads every cart row into a list; an empty table gives an empty list, not null.
      19 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM CartItemSimpleEntity")
        try {
          // Column positions are resolved once, before the loop, and getColumnIndexOrThrow throws
          // if a named column is missing. The finally block still closes the statement in that
          // case.
          val keyIndex = getColumnIndexOrThrow(statement, "key")
          val quantityIndex = getColumnIndexOrThrow(statement, "quantity")
          val cartItemIdIndex = getColumnIndexOrThrow(statement, "cartItemId")
          val urlKeyIndex = getColumnIndexOrThrow(statement, "urlKey")
          val result = ArrayList<CartItemSimpleEntity>()
          while (statement.step()) {
            // quantity is read as a double and narrowed to Float. The three text columns are read
            // without an isNull check, unlike the store query in case 24.
            result.add(CartItemSimpleEntity(statement.getText(keyIndex), statement.getDouble(quantityIndex).toFloat(), statement.getText(cartItemIdIndex), statement.getText(urlKeyIndex)))
          }
          result
        }
        finally {
          statement.close()
        }
      }
      // Deletes every AppCategory row and returns Unit.
      20 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("Delete from AppCategory")
        try {
          statement.step()
        }
        finally {
          statement.close()
        }
        Unit
      }
      // Same emptiness check as case 16, against AppCategory: true only when the table has no
      // rows.
      21 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT (SELECT COUNT(*) FROM AppCategory) == 0")
        try {
          statement.step() && statement.getLong(0).toInt() != 0
        }
        finally {
          statement.close()
        }
      }
      // Reads every favorite row as a pair of sku and productWishlistId text values; an empty
      // table gives an empty list.
      22 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM FavoriteProductSimpleEntity")
        try {
          val skuIndex = getColumnIndexOrThrow(statement, "sku")
          val wishlistIdIndex = getColumnIndexOrThrow(statement, "productWishlistId")
          val result = ArrayList<FavoriteProductSimpleEntity>()
          while (statement.step()) {
            result.add(FavoriteProductSimpleEntity(statement.getText(skuIndex), statement.getText(wishlistIdIndex)))
          }
          result
        }
        finally {
          statement.close()
        }
      }
      // Deletes every FavoriteProductSimpleEntity row and returns Unit.
      23 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("Delete from FavoriteProductSimpleEntity")
        try {
          statement.step()
        }
        finally {
          statement.close()
        }
        Unit
      }
      // Reads every store row. All thirteen columns are resolved by name first, and each value is
      // checked for SQL NULL before it is read, so any field can come back as null.
      24 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM AppAvailableStore")
        try {
          val storeNameIndex = getColumnIndexOrThrow(statement, "storeName")
          val storeIdIndex = getColumnIndexOrThrow(statement, "storeId")
          val phoneNumberIndex = getColumnIndexOrThrow(statement, "phoneNumber")
          val storeAddressIndex = getColumnIndexOrThrow(statement, "storeAddress")
          val latitudeIndex = getColumnIndexOrThrow(statement, "latitude")
          val longitudeIndex = getColumnIndexOrThrow(statement, "longitude")
          val regionNameIndex = getColumnIndexOrThrow(statement, "regionName")
          val regionIdIndex = getColumnIndexOrThrow(statement, "regionId")
          val areaNameIndex = getColumnIndexOrThrow(statement, "areaName")
          val areaIdIndex = getColumnIndexOrThrow(statement, "areaId")
          val districtNameIndex = getColumnIndexOrThrow(statement, "districtName")
          val districtIdIndex = getColumnIndexOrThrow(statement, "districtId")
          val workingHoursIndex = getColumnIndexOrThrow(statement, "workingHours")
          val result = ArrayList<AppAvailableStore>()
          // Arguments are passed by position, so their order must match the AppAvailableStore
          // constructor. storeId, regionId and areaId are read as Long and cut to Int, which wraps
          // values beyond the Int range. districtId is read as text even though the other ids are
          // integers.
          while (statement.step()) {
            result.add(AppAvailableStore(
              if (statement.isNull(storeNameIndex)) null else statement.getText(storeNameIndex),
              if (statement.isNull(storeIdIndex)) null else statement.getLong(storeIdIndex).toInt(),
              if (statement.isNull(phoneNumberIndex)) null else statement.getText(phoneNumberIndex),
              if (statement.isNull(storeAddressIndex)) null else statement.getText(storeAddressIndex),
              if (statement.isNull(latitudeIndex)) null else statement.getText(latitudeIndex),
              if (statement.isNull(longitudeIndex)) null else statement.getText(longitudeIndex),
              if (statement.isNull(regionNameIndex)) null else statement.getText(regionNameIndex),
              if (statement.isNull(regionIdIndex)) null else statement.getLong(regionIdIndex).toInt(),
              if (statement.isNull(areaNameIndex)) null else statement.getText(areaNameIndex),
              if (statement.isNull(areaIdIndex)) null else statement.getLong(areaIdIndex).toInt(),
              if (statement.isNull(districtNameIndex)) null else statement.getText(districtNameIndex),
              if (statement.isNull(districtIdIndex)) null else statement.getText(districtIdIndex),
              if (statement.isNull(workingHoursIndex)) null else statement.getText(workingHoursIndex)))
          }
          result
        }
        finally {
          statement.close()
        }
      }
      // Returns true only when AppAvailableStore has no rows, using the same one-row 0-or-1 result
      // as case 16.
      25 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT (SELECT COUNT(*) FROM AppAvailableStore) == 0")
        try {
          statement.step() && statement.getLong(0).toInt() != 0
        }
        finally {
          statement.close()
        }
      }
      // Deletes every AppAvailableStore row and returns Unit.
      26 -> run {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("Delete from AppAvailableStore")
        try {
          statement.step()
        }
        finally {
          statement.close()
        }
        Unit
      }
      27 -> run {
        p1 as Void?
        Unit
      }
      else -> throw IllegalArgumentException()
    }

}
