/*
 * Acts as one Function1 whose behavior is fixed by caseIndex, its only field: 11 maps a
 * ProductDetailsState to a copy, 28 registers twenty types on the Koin Module passed as the
 * argument, and every other index registers seventy more types on it. Both registration branches
 * build each entry the same way. A definition pairs the type's class with a scope, a numbered
 * builder from one of four families and a lifetime kind, an instance factory of the matching kind
 * wraps it, and indexPrimaryType records it on the module. The file-level opt-in lets these calls
 * use Koin APIs marked with KoinInternalApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.analytics3

import app.mapping.AddressInteractor
import app.accountsettings.ui.AccountSettingsViewModel
import app.cart.actions.CartActions
import app.category.db.CartItemSimpleEntity
import app.category.db.FavoriteProductSimpleEntity
import app.di.AboutNavigator
import app.di.AccountRepository2
import app.di.AddressButtons
import app.di.AddressPickerViewModel
import app.di.AddressViewModel
import app.di.Amount2
import app.di.AmountHolder
import app.di.ArrayMap
import app.di.BannerRepository
import app.di.BrandFilterRepository
import app.di.CartSummary
import app.di.CartViewModel
import app.di.CategoryListViewModel
import app.di.CategoryNavigator
import app.di.CategoryViewModel
import app.di.CheckoutAddressUi
import app.di.CheckoutDeliveryTimeSheet
import app.di.CheckoutSummaryUi
import app.di.CheckoutViewModel
import app.di.ContextHolder
import app.di.CouponRepository
import app.di.DeliveryOptions
import app.di.DeliveryPrefs
import app.di.ErrorCallback
import app.di.FilterRepository
import app.di.HomeNavigator
import app.di.HomeViewModel
import app.di.Job
import app.di.JobKey
import app.di.JobScheduler
import app.di.LoyaltyPoints
import app.di.MapAddressUi
import app.di.ModuleDefinitions
import app.di.NavArgsReader
import app.di.NavEntryHolder
import app.di.NavigatorFactory
import app.di.NewPasswordViewModel
import app.di.NotificationRepository
import app.di.OrderConfirmationUiModel
import app.di.OrderDetailsUi
import app.di.OrderHistoryUi
import app.di.PasswordRecovery
import app.di.PaymentMethodUi
import app.di.PriceRule
import app.di.ProductFilterHolder
import app.di.ProductPageNavigator
import app.di.ProductSearchService
import app.di.ProductStockCallbacks
import app.di.ProfileViewModel
import app.di.RegistrationViewModel
import app.di.ScaleValue
import app.di.ScannerViewModel
import app.di.SearchFilterCallbacks
import app.di.ServiceLocator
import app.di.SessionHelper
import app.di.SettingsViewModel
import app.di.ShippingFee
import app.di.SingleDefinitions
import app.di.SingleDefinitions2
import app.di.SortOption
import app.di.SubstitutionNoticeViewModel
import app.di.TaxRate
import app.di.TotalAmount
import app.di.VoucherModel
import app.di.WishlistViewModel
import app.di.WorkerFactory
import app.substitution.nav.ProductReplacementLazyHolder
import app.substitution.nav.SubstitutionRequest
import cache.LocalCache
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
import editfragment.EditFragmentViewModel
import app.auth.ApolloClientHolder
import app.auth.GraphQlRequestBuilder
import app.analytics3.factoryInstanceFactory as FactoryInstanceFactory
import app.analytics3.singleInstanceFactory as SingleInstanceFactory
import kotlin.coroutines.CoroutineContext
import org.koin.core.module.Module
import notifications.NotificationHandler
import app.orders2.DeliveryDates
import app.orders2.OrderInteractor
import price.PriceFormatter
import pricing.PriceTag
import product.ProductMapper
import productdata.ProductDataSource
import productdetails.ProductDetailsState
import app.data.mapper.ProfileInteractor
import app.analytics3.RootScope as ScopeRegistry
import app.catalog.model.RemoteLoader
import response.ResponseMapper
import response.ResponseParser
import response.ResponseWrapper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import statemachine.MachineBuilder as GraphBuilder
import statemachine.StateKey as Matcher
import statemachine.StateReducer as StateDefinitionBuilder
import app.auth.register.StateReducer as TransitionBlock
import app.analytics3.StateEventReducer as StateTransitions
import app.util.ArrayUtils

// Runs one of several small blocks chosen by caseIndex: state-machine setups,
// Room queries and dependency module definitions.
class StartupBlockRest(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * Every caseIndex other than 11 and 28, negative values included, runs the else branch, so p1 is
   * then cast to Module whatever it holds. The result type follows the branch: a new
   * ProductDetailsState for 11 and Unit for both registration branches, so a caller has to know
   * which index it built before it uses the returned value.
   */
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
      // Returns a copy with isLoading set to false. p1 itself is left unchanged, and all other
      // fields carry over.
      11 -> (p1 as ProductDetailsState).copy(isLoading = false)
      // Registers twenty entries, all under rootScopeQualifier, all with emptyList() as the last
      // definition argument and all with 0 as the second argument to the instance factory. Only
      // the first two are Singletons; the other eighteen are Factories.
      28 -> run {
        // A null or non-Module p1 throws here, before the first indexPrimaryType call, so a bad
        // argument records none of the twenty entries.
        val module = p1 as Module
        // Singleton entries pair SingleInstanceFactory with Kind.Singleton, and Factory entries
        // pair FactoryInstanceFactory with Kind.Factory. Change both together when changing a
        // type's lifetime. The number passed to SingleDefinitions, SingleDefinitions2,
        // ModuleDefinitions or DispatchFunction chooses the builder for that type. Across this
        // module and the final branch, each number within one family is used exactly once:
        // SingleDefinitions 0–29, SingleDefinitions2 0–29, ModuleDefinitions 0–20 and
        // DispatchFunction 21–29. Reusing a number makes two types share one builder.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ApolloClientHolder>(ScopeRegistry.rootScopeQualifier, ApolloClientHolder::class, SingleDefinitions(1), Kind.Singleton, emptyList()), 0))
        // GraphQlRequestBuilder is the second and last Singleton in this branch, and 23 is the
        // only DispatchFunction number whose instance is kept; 21, 22 and 24 to 29 all feed
        // Factory entries, so that family mixes both lifetimes.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<GraphQlRequestBuilder>(ScopeRegistry.rootScopeQualifier, GraphQlRequestBuilder::class, DispatchFunction(23), Kind.Singleton, emptyList()), 0))
        // From RemoteLoader down to CartInteractor every entry is a Factory, so resolving
        // RemoteLoader twice yields two distinct objects and the module keeps no instance of it
        // for later resolutions.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<RemoteLoader>(ScopeRegistry.rootScopeQualifier, RemoteLoader::class, DispatchFunction(24), Kind.Factory, emptyList()), 0))
        // The number, not the place in this list, picks the builder: DispatchFunction runs 23 to
        // 29 in order through OrderInteractor, while 21 and 22 come last, with ProfileInteractor
        // and CartInteractor.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<AppContainer>(ScopeRegistry.rootScopeQualifier, AppContainer::class, DispatchFunction(25), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<CatalogGateway>(ScopeRegistry.rootScopeQualifier, CatalogGateway::class, DispatchFunction(26), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<CheckoutUseCase>(ScopeRegistry.rootScopeQualifier, CheckoutUseCase::class, DispatchFunction(27), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<AddressInteractor>(ScopeRegistry.rootScopeQualifier, AddressInteractor::class, DispatchFunction(28), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<OrderInteractor>(ScopeRegistry.rootScopeQualifier, OrderInteractor::class, DispatchFunction(29), Kind.Factory, emptyList()), 0))
        // PriceFormatter and the entries after it are Factory entries, so each resolution builds a
        // new instance instead of reusing one.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<PriceFormatter>(ScopeRegistry.rootScopeQualifier, PriceFormatter::class, SingleDefinitions(0), Kind.Factory, emptyList()), 0))
        // Numbers repeat across families: SingleDefinitions(2) here, SingleDefinitions2(2) for
        // NavEntryHolder and ModuleDefinitions(2) for JobKey are three different builders, so a
        // number only has to be unique within its own family.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<DeliveryDates>(ScopeRegistry.rootScopeQualifier, DeliveryDates::class, SingleDefinitions(2), Kind.Factory, emptyList()), 0))
        // SingleDefinitions 0 to 10 are all used in this branch, and each builds a Factory entry
        // except 1, which builds the ApolloClientHolder Singleton; numbers 11 to 29 of that family
        // are all Singletons in the else branch.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<ProductMapper>(ScopeRegistry.rootScopeQualifier, ProductMapper::class, SingleDefinitions(3), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<ResponseWrapper>(ScopeRegistry.rootScopeQualifier, ResponseWrapper::class, SingleDefinitions(4), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<ResponseMapper>(ScopeRegistry.rootScopeQualifier, ResponseMapper::class, SingleDefinitions(5), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<ResponseParser>(ScopeRegistry.rootScopeQualifier, ResponseParser::class, SingleDefinitions(6), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<DataSource>(ScopeRegistry.rootScopeQualifier, DataSource::class, SingleDefinitions(7), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<RequestFactory>(ScopeRegistry.rootScopeQualifier, RequestFactory::class, SingleDefinitions(8), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<ProductDataSource>(ScopeRegistry.rootScopeQualifier, ProductDataSource::class, SingleDefinitions(9), Kind.Factory, emptyList()), 0))
        // LocalCache is a Factory as well, so each resolution returns a new LocalCache object, and
        // whatever one instance holds in its own fields is not seen through another.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<LocalCache>(ScopeRegistry.rootScopeQualifier, LocalCache::class, SingleDefinitions(10), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<ProfileInteractor>(ScopeRegistry.rootScopeQualifier, ProfileInteractor::class, DispatchFunction(21), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition<CartInteractor>(ScopeRegistry.rootScopeQualifier, CartInteractor::class, DispatchFunction(22), Kind.Factory, emptyList()), 0))
        // The block ends in Unit, so invoke returns Unit for index 28 and the only lasting effect
        // is what the calls above recorded on module.
        Unit
      }
      else -> run {
        // Same cast as in the 28 branch: a null or non-Module p1 throws before any of the seventy
        // entries below is recorded.
        val module = p1 as Module
        // Every entry in this branch is a Singleton, so it is created once and then shared by
        // every resolution.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<SessionHelper>(ScopeRegistry.rootScopeQualifier, SessionHelper::class, SingleDefinitions(21), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<SubstitutionNoticeViewModel>(ScopeRegistry.rootScopeQualifier, SubstitutionNoticeViewModel::class, SingleDefinitions(13), Kind.Singleton, emptyList()), 0))
        // ProductStockCallbacks holds SingleDefinitions(25), so the later run of that family jumps
        // from 24 at AccountSettingsViewModel to 26 at EditFragmentViewModel; the order here, 21,
        // 13, 25, does not follow the numbers.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ProductStockCallbacks>(ScopeRegistry.rootScopeQualifier, ProductStockCallbacks::class, SingleDefinitions(25), Kind.Singleton, emptyList()), 0))
        // SingleDefinitions2 7, 19, 2, 13 and 24 are the only numbers of that family registered
        // under rootScopeQualifier; every other number of it, starting from 0 at
        // CheckoutViewModel, is under CommonUtils.getDefaultScope().
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ContextHolder>(ScopeRegistry.rootScopeQualifier, ContextHolder::class, SingleDefinitions2(7), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ProductReplacementLazyHolder>(ScopeRegistry.rootScopeQualifier, ProductReplacementLazyHolder::class, SingleDefinitions2(19), Kind.Singleton, emptyList()), 0))
        // ModuleDefinitions 1, 5 and 13 to 20 are registered under rootScopeQualifier in this
        // stretch, while 0, 2 to 4 and 6 to 12 follow under the default scope near the end of the
        // branch.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<AddressPickerViewModel>(ScopeRegistry.rootScopeQualifier, AddressPickerViewModel::class, ModuleDefinitions(1), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<NotificationHandler>(ScopeRegistry.rootScopeQualifier, NotificationHandler::class, ModuleDefinitions(13), Kind.Singleton, emptyList()), 0))
        // As a Singleton, CartViewModel is one object for every resolution in this container, so
        // any state it holds is shared by all code that resolves it.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CartViewModel>(ScopeRegistry.rootScopeQualifier, CartViewModel::class, ModuleDefinitions(14), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<AddressViewModel>(ScopeRegistry.rootScopeQualifier, AddressViewModel::class, ModuleDefinitions(15), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<RegistrationViewModel>(ScopeRegistry.rootScopeQualifier, RegistrationViewModel::class, ModuleDefinitions(17), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<NavEntryHolder>(ScopeRegistry.rootScopeQualifier, NavEntryHolder::class, SingleDefinitions2(2), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CheckoutSummaryUi>(ScopeRegistry.rootScopeQualifier, CheckoutSummaryUi::class, SingleDefinitions2(13), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ServiceLocator>(ScopeRegistry.rootScopeQualifier, ServiceLocator::class, SingleDefinitions2(24), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<OrderConfirmationUiModel>(ScopeRegistry.rootScopeQualifier, OrderConfirmationUiModel::class, ModuleDefinitions(5), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<OrderDetailsUi>(ScopeRegistry.rootScopeQualifier, OrderDetailsUi::class, ModuleDefinitions(16), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<OrderHistoryUi>(ScopeRegistry.rootScopeQualifier, OrderHistoryUi::class, ModuleDefinitions(18), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<MapAddressUi>(ScopeRegistry.rootScopeQualifier, MapAddressUi::class, ModuleDefinitions(19), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<AddressButtons>(ScopeRegistry.rootScopeQualifier, AddressButtons::class, ModuleDefinitions(20), Kind.Singleton, emptyList()), 0))
        // ProductPageNavigator and CategoryNavigator are the last entries that pass the trailing 0
        // to SingleInstanceFactory; every entry after them omits that argument.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ProductPageNavigator>(ScopeRegistry.rootScopeQualifier, ProductPageNavigator::class, SingleDefinitions(11), Kind.Singleton, emptyList()), 0))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CategoryNavigator>(ScopeRegistry.rootScopeQualifier, CategoryNavigator::class, SingleDefinitions(12), Kind.Singleton, emptyList()), 0))
        // CategoryListViewModel is the only entry that drops the trailing 0 yet still uses
        // rootScopeQualifier and emptyList(); from the next entry on, the scope and the last
        // definition argument change as well.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CategoryListViewModel>(ScopeRegistry.rootScopeQualifier, CategoryListViewModel::class, SingleDefinitions(14), Kind.Singleton, emptyList())))
        // From here on, registrations take their scope from CommonUtils.getDefaultScope() and
        // their secondary types from ArrayUtils.empty(), not from rootScopeQualifier and
        // emptyList().
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<SettingsViewModel>(CommonUtils.getDefaultScope(), SettingsViewModel::class, SingleDefinitions(15), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ProfileViewModel>(CommonUtils.getDefaultScope(), ProfileViewModel::class, SingleDefinitions(16), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<WishlistViewModel>(CommonUtils.getDefaultScope(), WishlistViewModel::class, SingleDefinitions(17), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<HomeNavigator>(CommonUtils.getDefaultScope(), HomeNavigator::class, SingleDefinitions(18), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<AboutNavigator>(CommonUtils.getDefaultScope(), AboutNavigator::class, SingleDefinitions(19), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<NavigatorFactory>(CommonUtils.getDefaultScope(), NavigatorFactory::class, SingleDefinitions(20), Kind.Singleton, ArrayUtils.empty())))
        // SingleDefinitions(21) is skipped in this run because SessionHelper, the first entry of
        // this branch, already has it, so the run 15 to 20 continues at 22.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ErrorCallback>(CommonUtils.getDefaultScope(), ErrorCallback::class, SingleDefinitions(22), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<HomeViewModel>(CommonUtils.getDefaultScope(), HomeViewModel::class, SingleDefinitions(23), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<AccountSettingsViewModel>(CommonUtils.getDefaultScope(), AccountSettingsViewModel::class, SingleDefinitions(24), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<EditFragmentViewModel>(CommonUtils.getDefaultScope(), EditFragmentViewModel::class, SingleDefinitions(26), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<SearchFilterCallbacks>(CommonUtils.getDefaultScope(), SearchFilterCallbacks::class, SingleDefinitions(27), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CartActions>(CommonUtils.getDefaultScope(), CartActions::class, SingleDefinitions(28), Kind.Singleton, ArrayUtils.empty())))
        // DeliveryOptions takes 29, the last SingleDefinitions number, and the next entry starts
        // SingleDefinitions2 at 0.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<DeliveryOptions>(CommonUtils.getDefaultScope(), DeliveryOptions::class, SingleDefinitions(29), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CheckoutViewModel>(CommonUtils.getDefaultScope(), CheckoutViewModel::class, SingleDefinitions2(0), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CheckoutDeliveryTimeSheet>(CommonUtils.getDefaultScope(), CheckoutDeliveryTimeSheet::class, SingleDefinitions2(1), Kind.Singleton, ArrayUtils.empty())))
        // NewPasswordViewModel takes SingleDefinitions2(3) because 2 went to NavEntryHolder in the
        // root-scope stretch above.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<NewPasswordViewModel>(CommonUtils.getDefaultScope(), NewPasswordViewModel::class, SingleDefinitions2(3), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<PasswordRecovery>(CommonUtils.getDefaultScope(), PasswordRecovery::class, SingleDefinitions2(4), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<BrandFilterRepository>(CommonUtils.getDefaultScope(), BrandFilterRepository::class, SingleDefinitions2(5), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<NotificationRepository>(CommonUtils.getDefaultScope(), NotificationRepository::class, SingleDefinitions2(6), Kind.Singleton, ArrayUtils.empty())))
        // TotalAmount takes 8 since 7 belongs to ContextHolder above.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<TotalAmount>(CommonUtils.getDefaultScope(), TotalAmount::class, SingleDefinitions2(8), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ShippingFee>(CommonUtils.getDefaultScope(), ShippingFee::class, SingleDefinitions2(9), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ScannerViewModel>(CommonUtils.getDefaultScope(), ScannerViewModel::class, SingleDefinitions2(10), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<VoucherModel>(CommonUtils.getDefaultScope(), VoucherModel::class, SingleDefinitions2(11), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ArrayMap>(CommonUtils.getDefaultScope(), ArrayMap::class, SingleDefinitions2(12), Kind.Singleton, ArrayUtils.empty())))
        // CartSummary takes 14 since 13 belongs to CheckoutSummaryUi above.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CartSummary>(CommonUtils.getDefaultScope(), CartSummary::class, SingleDefinitions2(14), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CheckoutAddressUi>(CommonUtils.getDefaultScope(), CheckoutAddressUi::class, SingleDefinitions2(15), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<PaymentMethodUi>(CommonUtils.getDefaultScope(), PaymentMethodUi::class, SingleDefinitions2(16), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<NavArgsReader>(CommonUtils.getDefaultScope(), NavArgsReader::class, SingleDefinitions2(17), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<PriceTag>(CommonUtils.getDefaultScope(), PriceTag::class, SingleDefinitions2(18), Kind.Singleton, ArrayUtils.empty())))
        // CategoryViewModel takes 20 since 19 belongs to ProductReplacementLazyHolder above.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CategoryViewModel>(CommonUtils.getDefaultScope(), CategoryViewModel::class, SingleDefinitions2(20), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<DeliveryPrefs>(CommonUtils.getDefaultScope(), DeliveryPrefs::class, SingleDefinitions2(21), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<LoyaltyPoints>(CommonUtils.getDefaultScope(), LoyaltyPoints::class, SingleDefinitions2(22), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ScaleValue>(CommonUtils.getDefaultScope(), ScaleValue::class, SingleDefinitions2(23), Kind.Singleton, ArrayUtils.empty())))
        // Amount2 takes 25 since 24 belongs to ServiceLocator above.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<Amount2>(CommonUtils.getDefaultScope(), Amount2::class, SingleDefinitions2(25), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<TaxRate>(CommonUtils.getDefaultScope(), TaxRate::class, SingleDefinitions2(26), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<PriceRule>(CommonUtils.getDefaultScope(), PriceRule::class, SingleDefinitions2(27), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<SubstitutionRequest>(CommonUtils.getDefaultScope(), SubstitutionRequest::class, SingleDefinitions2(28), Kind.Singleton, ArrayUtils.empty())))
        // AccountRepository2 takes 29, the last SingleDefinitions2 number, which completes 0 to 29
        // of that family across this branch; the next entry switches to ModuleDefinitions at 0.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<AccountRepository2>(CommonUtils.getDefaultScope(), AccountRepository2::class, SingleDefinitions2(29), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<AmountHolder>(CommonUtils.getDefaultScope(), AmountHolder::class, ModuleDefinitions(0), Kind.Singleton, ArrayUtils.empty())))
        // JobKey takes ModuleDefinitions(2) since 1 belongs to AddressPickerViewModel above.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<JobKey>(CommonUtils.getDefaultScope(), JobKey::class, ModuleDefinitions(2), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<Job>(CommonUtils.getDefaultScope(), Job::class, ModuleDefinitions(3), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<JobScheduler>(CommonUtils.getDefaultScope(), JobScheduler::class, ModuleDefinitions(4), Kind.Singleton, ArrayUtils.empty())))
        // WorkerFactory takes 6 since 5 belongs to OrderConfirmationUiModel above.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<WorkerFactory>(CommonUtils.getDefaultScope(), WorkerFactory::class, ModuleDefinitions(6), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ProductSearchService>(CommonUtils.getDefaultScope(), ProductSearchService::class, ModuleDefinitions(7), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<FilterRepository>(CommonUtils.getDefaultScope(), FilterRepository::class, ModuleDefinitions(8), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<SortOption>(CommonUtils.getDefaultScope(), SortOption::class, ModuleDefinitions(9), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<ProductFilterHolder>(CommonUtils.getDefaultScope(), ProductFilterHolder::class, ModuleDefinitions(10), Kind.Singleton, ArrayUtils.empty())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<BannerRepository>(CommonUtils.getDefaultScope(), BannerRepository::class, ModuleDefinitions(11), Kind.Singleton, ArrayUtils.empty())))
        // CouponRepository takes 12, the last ModuleDefinitions number left open, since 13 to 20
        // are all registered above; numbers 21 to 29 appear only with DispatchFunction in the 28
        // branch.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition<CouponRepository>(CommonUtils.getDefaultScope(), CouponRepository::class, ModuleDefinitions(12), Kind.Singleton, ArrayUtils.empty())))
        // As in the 28 branch, the block yields Unit, so the value invoke returns for these
        // indices carries nothing.
        Unit
      }
  }
}
