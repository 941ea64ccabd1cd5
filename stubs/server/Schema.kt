// stand-in shop server: GraphQL schema written from the app's operation documents
package server

/**
 * Every name ending in Input, and both names ending in Enum, are declared as scalars, so the
 * schema gives them no fields and no list of allowed values and checks neither. A query may pass
 * any value for them that the scalar's handling accepts. An input or enum type would instead have
 * its fields or allowed values checked against the schema.
 */
internal const val SCHEMA = """
scalar AddAdditionalItemInput
scalar AddAdditionalMultipleItemInput
scalar AddCommentToMissingItemReplacementInput
scalar AddConfigurableProductsToCartInput
scalar AddMissingItemMultipleReplacementsInput
scalar AddMissingItemReplacementInput
scalar AddNoteToCartItemInput
scalar AddressFilterInput
scalar BrandAttributeFilterInput
scalar ApplyCashierCodeInputInput
scalar ApplyCouponToCartInputInput
scalar ApplyStoreCreditToCartInputInput
scalar CancelCustomerOrderInputInput
scalar CancelEditSubstitutionInput
scalar CancellationReasonsTypeInput
scalar CarouselCodeInput
scalar CartItemInput
scalar CartItemUpdateInput
scalar CategoriesFiltersInput
scalar ContactFormInput
scalar CountryCodeEnum
scalar CreateCustomerAddressInputInput
scalar CreateCustomerInputInput
scalar CreateNotificationAreaInputInput
scalar CreateProductReviewInput
scalar CreateSubstitutionInput
scalar CustomerAddressAttributeInput
scalar CustomerPreviousProductsSortInput
scalar CustomerSubstitutionTypeInput
scalar EvouchersFilterInput
scalar ItemsV2SortInput
scalar JSON
scalar OrdersFilterInput
scalar PlaceOrderInputInput
scalar PreviouslyPurchasedProductsFilterInput
scalar ProductDealsSortInput
scalar ProductsFilterInput
scalar ProductsSortInput
scalar RateCriteriaInput
scalar RateOrderInputInput
scalar RemoveAdditionalItemInput
scalar RemoveCouponFromCartInputInput
scalar RemoveItemFromCartInputInput
scalar RemoveMissingItemInput
scalar RemoveMissingItemReplacementInput
scalar RemoveStoreCreditFromCartInputInput
scalar SetBillingAddressOnCartInputInput
scalar SetDeliveryScheduleOnCartInputInput
scalar SetOrderSourceOnCartInputInput
scalar SetPaymentMethodOnCartInputInput
scalar SetShippingAddressesOnCartInputInput
scalar SetShippingMethodsOnCartInputInput
scalar SetSubstitutionPreferenceOnCartInputInput
scalar SubmitSubstitutionInput
scalar SubstitutionPreferenceEnum
scalar TransferCreditFromWalletInputInput
scalar UpdateCartGreenOptionInputInput
scalar UpdateCartItemsInputInput
scalar UpdateCustomerAddressInputInput
scalar UpdateCustomerV2InputInput
scalar UpdateFcmTokenChannelInput
scalar UpdateSubstitutionItemInput
scalar UpdateSubstitutionStartDateInput
scalar WalletLannotixSignatureInput
scalar WishlistItemInput
type Query {
  categories(filters: CategoriesFiltersInput): CategoryResult
  brandByUrlKey(url_key: String): BrandByUrlKey
  brands(pageSize: Int, currentPage: Int, filter: BrandAttributeFilterInput): Brands
  flashsale_offers: [FlashsaleOffers]
  customer: Customer
  product(url_key: String): Product
  products(filter: ProductsFilterInput, pageSize: Int, currentPage: Int, sort: ProductsSortInput, search: String): Products
  skuSearch(search: String): ProductInterface
  productReviewRatingsMetadata: ProductReviewRatingsMetadata
  customerCart: Cart
  cart(cart_id: String): Cart
  availableDeliveryDays(districtId: Int): [AvailableDeliveryDays]
  firstAvailableDeliveryInterval(districtId: Int): FirstAvailableDeliveryInterval
  getCardToken(cart_id: String): String
  getLannotixInstallmentsPlans(cart_id: String, sandbox: Boolean): GetLannotixInstallmentsPlans
  getSdkToken(device_id: String, sandbox: Boolean): GetSdkToken
  lannotixWalletSignature(input: WalletLannotixSignatureInput): LannotixWalletSignature
  validatePhoneNumberExists(phoneNumber: String): Boolean
  city(id: String, filter: AddressFilterInput): City
  country(id: String): Country
  region(id: String, filter: AddressFilterInput): CartAddressRegion
  customerOrdersByMerhcantReference(merchant_reference: String): CustomerOrdersByMerhcantReference
  cancellationReasons(type: CancellationReasonsTypeInput): JSON
  getRateCriteria: [GetRateCriteria]
  customerSubstitutionById(id: Int): Substitution
  customerSubstitutionItemById(id: Int): CustomerSubstitutionItemById
  customerSubstitution(type: CustomerSubstitutionTypeInput): CustomerSubstitution
  storeConfig: StoreConfig
  loyaltyPointsExchangeRate: [LoyaltyPointsExchangeRate]
  tiers: [Tiers]
  storeLocators(pageSize: Int): StoreLocators
  findStore(lat: String, lng: String): FindStore
  isSourceAllowedToUseGreenOption: Boolean
  cmsPage(identifier: String): CmsPage
  faqCategories: [FaqCategories]
  faqs: [Faqs]
  aboutBlocks: [AboutBlock]
  homeItems(currentPage: Int, pageSize: Int): HomeItems
  customerPreviousProducts(pageSize: Int, currentPage: Int, sort: CustomerPreviousProductsSortInput): Products
  productDeals(pageSize: Int, currentPage: Int, sort: ProductDealsSortInput): Products
  carousel(code: CarouselCodeInput): Carousel
}
type Mutation {
  createProductReview(input: CreateProductReviewInput): CreateProductReview
  addProductsToWishlist(wishlistId: ID, wishlistItems: [WishlistItemInput]): AddProductsToWishlist
  removeProductsFromWishlist(wishlistId: ID, wishlistItemsIds: [ID]): RemoveProductsFromWishlist
  addProductsToCart(cartId: String, cartItems: [CartItemInput]): AddProductsToCart
  addConfigurableProductsToCart(input: AddConfigurableProductsToCartInput): AddConfigurableProductsToCart
  addNoteToCartItem(input: AddNoteToCartItemInput): AddNoteToCartItem
  applyCashierCode(input: ApplyCashierCodeInputInput): String
  applyCouponToCart(input: ApplyCouponToCartInputInput): ApplyCouponToCart
  applyStoreCreditToCart(input: ApplyStoreCreditToCartInputInput): ApplyStoreCreditToCart
  mergeCarts(source_cart_id: String, destination_cart_id: String): MergeCarts
  removeCouponFromCart(input: RemoveCouponFromCartInputInput): RemoveCouponFromCart
  removeItemFromCart(input: RemoveItemFromCartInputInput): RemoveItemFromCart
  removeStoreCreditFromCart(input: RemoveStoreCreditFromCartInputInput): RemoveStoreCreditFromCart
  updateCartGreenOption(input: UpdateCartGreenOptionInputInput): UpdateCartGreenOption
  updateCartItems(input: UpdateCartItemsInputInput): UpdateCartItems
  placeOrder(input: PlaceOrderInputInput): PlaceOrder
  setBillingAddressOnCart(input: SetBillingAddressOnCartInputInput): SetBillingAddressOnCart
  setDeliveryScheduleOnCart(input: SetDeliveryScheduleOnCartInputInput): SetDeliveryScheduleOnCart
  setOrderSourceOnCart(input: SetOrderSourceOnCartInputInput): SetOrderSourceOnCart
  setPaymentMethodOnCart(input: SetPaymentMethodOnCartInputInput): SetPaymentMethodOnCart
  setShippingAddressesOnCart(input: SetShippingAddressesOnCartInputInput): SetShippingAddressesOnCart
  setShippingMethodsOnCart(input: SetShippingMethodsOnCartInputInput): SetShippingMethodsOnCart
  SetSubstitutionPreferenceOnCart(input: SetSubstitutionPreferenceOnCartInputInput): SetSubstitutionPreferenceOnCart
  removeCardFromUser(card_id: String): RemoveCardFromUser
  lannotixSignature(return_url: String, cart_id: String, sandbox: Boolean, issuer_code: String, plan_code: String): LannotixSignature
  lannotixMotoSignature(cart_id: String, return_url: String, sandbox: Boolean): LannotixMotoSignature
  saveCardOnCart(cart_id: String, save_card: Boolean): SaveCardOnCart
  setCardOnCart(card_id: String): SetCardOnCart
  attachCustomerGroup(customer_group_id: Int): Boolean
  updateCustomerEmail(email: String, password: String): UpdateCustomerEmail
  changeCustomerPassword(currentPassword: String, newPassword: String): ChangeCustomerPassword
  deleteCustomer: Boolean
  initiateOTPLogin(phone_number: String): Boolean!
  createCustomer(input: CreateCustomerInputInput): CreateCustomer
  resendOTP(phone_number: String): Boolean
  resetPassword(email: String, newPassword: String, resetPasswordToken: String): String
  requestPasswordResetEmail(email: String): Boolean
  updateFcmToken(channel: UpdateFcmTokenChannelInput, token: String): Boolean
  updateCustomerV2(input: UpdateCustomerV2InputInput): UpdateCustomerV2
  editCustomerPhoneNumber(old_phone_number: String, new_phone_number: String): Boolean
  loginByOTP(otp: String, phone_number: String): LoginByOTP!
  createCustomerAddress(input: CreateCustomerAddressInputInput): CustomerAddress
  deleteCustomerAddress(id: Int): Boolean
  updateCustomerAddress(id: Int, input: UpdateCustomerAddressInputInput): CustomerAddress
  cancelCustomerOrder(input: CancelCustomerOrderInputInput): Boolean
  dismissOrderRating(orderId: Int): Boolean
  rateOrder(input: RateOrderInputInput): RateOrder
  reorderItems(orderNumber: String): ReorderItems
  addCommentToMissingItemReplacement(input: AddCommentToMissingItemReplacementInput): Substitution
  cancelOrderEditSubstitution(input: CancelEditSubstitutionInput): Boolean
  upsertAdditionalItem(input: AddAdditionalItemInput): Substitution
  upsertMissingItemReplacement(input: AddMissingItemReplacementInput): Substitution
  createOrderEditSubstitution(input: CreateSubstitutionInput): CreateOrderEditSubstitution
  removeAdditionalItem(input: RemoveAdditionalItemInput): Substitution
  removeMissingItemReplacement(input: RemoveMissingItemReplacementInput): Substitution
  removeMissingItem(input: RemoveMissingItemInput): Substitution
  upsertMissingItemMultipleReplacements(input: AddMissingItemMultipleReplacementsInput): Substitution
  submitSubstitution(input: SubmitSubstitutionInput): SubmitSubstitution
  updateSubstitutionItem(input: UpdateSubstitutionItemInput): UpdateSubstitutionItem
  updateSubstitutionStartDate(input: UpdateSubstitutionStartDateInput): Substitution
  upsertMultipleAdditionalItem(input: AddAdditionalMultipleItemInput): UpsertMultipleAdditionalItem
  transferCreditFromWallet(input: TransferCreditFromWalletInputInput): TransferCreditFromWallet
  applyLoyaltyPoints(cart_id: String, points: Int): Cart
  removeLoyaltyPoints(cart_id: String): Cart
  createNotificationArea(input: CreateNotificationAreaInputInput): Boolean
  contactForm(input: ContactFormInput): String
  refreshToken(refreshToken: String): RefreshToken
  createEmptyCart: String
  createGuestCart: CreateGuestCart
}
type AboutBlock {
  block_id: Int
  image_url: String
  sort_order: Int
  subtitle: String
  title: String
}
type AddConfigurableProductsToCart {
  cart: Cart
}
type AddNoteToCartItem {
  id: ID
}
type AddProductsToCart {
  cart: Cart
  user_errors: [AddProductsToCartUserErrors]
}
type AddProductsToCartUserErrors {
  code: String
  message: String
}
type AddProductsToWishlist {
  user_errors: [AddProductsToWishlistUserErrors]
  wishlist: AddProductsToWishlistWishlist
}
type AddProductsToWishlistUserErrors {
  message: String
}
type AddProductsToWishlistWishlist {
  items_v2(pageSize: Int): AddProductsToWishlistWishlistItemsV2
  items_count: Int
}
type AddProductsToWishlistWishlistItemsV2 {
  items: [AddProductsToWishlistWishlistItemsV2Items]
}
type AddProductsToWishlistWishlistItemsV2Items {
  id: ID
  product: AddProductsToWishlistWishlistItemsV2ItemsProduct
}
type AddProductsToWishlistWishlistItemsV2ItemsProduct {
  sku: String
}
type ApplyCouponToCart {
  cart: Cart
}
type ApplyStoreCreditToCart {
  cart: Cart
}
type AvailableDeliveryDays {
  day: String
  intervals: [AvailableDeliveryDaysIntervals]
}
type AvailableDeliveryDaysIntervals {
  from: String
  to: String
  id: ID
}
type BrandByUrlKey {
  id: ID
  image_url: String
  name: String
  url_key: String
  offers: [BrandOffer]
}
type Brand {
  id: Int
  image_url: String
  name: String
  url_key: String
  is_in_slider: Boolean
  offers: [BrandOffer]
}
type Brands {
  items: [Brand]
  page_info: SearchResultPageInfo
}
type BrandOffer {
  id: ID
  title: String
  image_url: String
  link_type: String
}
type BundleCartItem implements CartItemInterface {
  bundle_options: [BundleCartItemBundleOptions]
  uid: String
  quantity: Float
  product: ProductInterface
  prices: CartItemPrices
  admin_note: String
}
type BundleCartItemBundleOptions {
  uid: String
  values: [BundleCartItemBundleOptionsValues]
}
type BundleCartItemBundleOptionsValues {
  uid: String
}
type BundleProduct implements CustomizableProductInterface & ProductInterface {
  bundle_salable_stock: Float
  dynamic_price: Float
  items: [BundleProductItems]
  options: [CustomizableOptionInterface]
  uid: String
  name: String
  sku: String
  url_key: String
  thumbnail: ProductImage
  only_x_left_in_stock: Float
  stock_status: String
  price_range: PriceRange
  cart_control: ProductInterfaceCartControl
  new_from_date: String
  new_to_date: String
  attributes: [ProductInterfaceAttributes]
  reviews(currentPage: Int, pageSize: Int): ProductInterfaceReviews
  categories: [ProductInterfaceCategories]
  id: ID
  is_favorited: Boolean
  special_price: Float
  weight_base_unit: String
  weight_increment_step: String
  stockQtyTerm: [ProductInterfaceStockQtyTerm]
}
type BundleProductItems {
  uid: String
  title: String
  sku: String
  options: [BundleProductItemsOptions]
  position: Int
}
type BundleProductItemsOptions {
  uid: String
  quantity: Float
  position: Int
  price: Float
  label: String
  product: ProductInterface
  is_default: Boolean
}
type Carousel {
  code: String
  id: ID
  name: String
  sort_order: Int
  subtitle: String
  products(pageSize: Int, sort: ProductsSortInput, currentPage: Int, filter: ProductsFilterInput): Products
  title: String
  type: String
}
type Cart {
  id: ID
  prices: CartPrices
  total_quantity: Float
  items: [CartItemInterface]
  applicable_evouchers: [Evoucher]
  green_option: Boolean
  substitution_preference: String
  shipping_addresses: [ShippingCartAddress]
  applied_reward_points: CartAppliedRewardPoints
  applied_coupons: [CartAppliedCoupons]
  applied_coupon: CartAppliedCoupon
  delivery_schedule: CartDeliverySchedule
  available_payment_methods: [CartAvailablePaymentMethods]
  acceptIframeUrl(phone_number: String): String
}
type CartAddressRegion {
  region: String
  region_code: String
  region_id: String
  available_cities(filter: AddressFilterInput): [City]
  id: ID
  name: String
  code: String
  is_active: Boolean
}
type CartAppliedCoupon {
  code: String
}
type CartAppliedCoupons {
  code: String
}
type CartAppliedRewardPoints {
  points: Float
  money: CartAppliedRewardPointsMoney
}
type CartAppliedRewardPointsMoney {
  value: Float
}
type CartAvailablePaymentMethods {
  code: String
  title: String
}
type CartDeliverySchedule {
  day: String
  from: String
  to: String
}
interface CartItemInterface {
  uid: String
  quantity: Float
  product: ProductInterface
  prices: CartItemPrices
  admin_note: String
}
type CartItemPrices {
  discounts: [CartItemPricesDiscounts]
  price: CartItemPricesPrice
  row_total: CartItemPricesRowTotal
  row_total_including_tax: CartItemPricesRowTotalIncludingTax
  total_item_discount: CartItemPricesTotalItemDiscount
}
type CartItemPricesDiscounts {
  amount: Money
}
type CartItemPricesPrice {
  value: Float
}
type CartItemPricesRowTotal {
  value: Float
}
type CartItemPricesRowTotalIncludingTax {
  value: Float
}
type CartItemPricesTotalItemDiscount {
  value: Float
}
type CartPrices {
  subtotal_including_tax: Money
  grand_total: Money
  used_store_credit: CartPricesUsedStoreCredit
  applied_taxes: [CartPricesAppliedTaxes]
  discounts: [CartPricesDiscounts]
  subtotal_excluding_tax: Money
  subtotal_with_discount_excluding_tax: Money
}
type CartPricesAppliedTaxes {
  amount: Money
}
type CartPricesDiscounts {
  amount: Money
}
type CartPricesUsedStoreCredit {
  value: Float
}
type CategoryResult {
  items: [CategoryTree]
}
type CategoryTree {
  uid: String
  children_count: String
  children: [CategoryTree]
  name: String
  image: String
  url_key: String
  product_count: Int
  is_homepage_featured: Int
  featured_order: String
  position: Int
  visible_in_side_menu: Int
  path: String
  page_offers: [Offer]
  featured_offers: [Offer]
}
type ChangeCustomerPassword {
  created_at: String
}
type City {
  available_districts: [District]
  id: ID
  code: String
  name: String
}
type CmsPage {
  title: String
  content: String
  meta_description: String
  meta_keywords: String
  meta_title: String
}
type ConfigurableCartItem implements CartItemInterface {
  configured_variant: ProductInterface
  uid: String
  quantity: Float
  product: ProductInterface
  prices: CartItemPrices
  admin_note: String
}
type ConfigurableProduct implements CustomizableProductInterface & ProductInterface {
  options: [CustomizableOptionInterface]
  uid: String
  name: String
  sku: String
  url_key: String
  thumbnail: ProductImage
  only_x_left_in_stock: Float
  stock_status: String
  price_range: PriceRange
  cart_control: ProductInterfaceCartControl
  new_from_date: String
  new_to_date: String
  attributes: [ProductInterfaceAttributes]
  reviews(currentPage: Int, pageSize: Int): ProductInterfaceReviews
  categories: [ProductInterfaceCategories]
  id: ID
  is_favorited: Boolean
  special_price: Float
  weight_base_unit: String
  weight_increment_step: String
  stockQtyTerm: [ProductInterfaceStockQtyTerm]
}
type Country {
  available_regions(filter: AddressFilterInput): [Region]
}
type CreateCustomer {
  customer: CreateCustomerCustomer
}
type CreateCustomerCustomer {
  created_at: String
}
type CreateGuestCart {
  cart: Cart
}
type CreateOrderEditSubstitution {
  id: ID
  order: CustomerOrder
}
type CreateProductReview {
  review: CreateProductReviewReview
}
type CreateProductReviewReview {
  text: String
}
type Customer {
  previously_purchased_products(currentPage: Int, pageSize: Int, filter: PreviouslyPurchasedProductsFilterInput): CustomerPreviouslyPurchasedProducts
  viewed_products: CustomerViewedProducts
  wishlists: [CustomerWishlists]
  cards: [CustomerCards]
  firstname: String
  lastname: String
  date_of_birth: String
  phone_number: String
  email: String
  addresses: [CustomerAddress]
  reward_points: CustomerRewardPoints
  store_credit: CustomerStoreCredit
  barcode: String
  orders(filter: OrdersFilterInput, currentPage: Int, pageSize: Int): CustomerOrders
  wallet_transfers(currentPage: Int, pageSize: Int): CustomerWalletTransfers
  evouchers(currentPage: Int, filter: EvouchersFilterInput): CustomerEvouchers
  points_history(currentPage: Int): CustomerPointsHistory
  tier: CustomerTier
  has_tier_upgrade: Boolean
}
type CustomerAddress {
  id: ID
  firstname: String
  lastname: String
  telephone: String
  region: CartAddressRegion
  city: CustomerAddressCity
  district: District
  custom_attributes: [CustomerAddressCustomAttributes]
  street: [String]
  country_code: String
  default_billing: Boolean
  default_shipping: Boolean
  building: String
  floor: String
  apartment: String
}
type CustomerAddressCity {
  id: ID
  code: String
  name: String
}
type CustomerAddressCustomAttributes {
  attribute_code: String
  value: String
}
type CustomerCards {
  card_holder_name: String
  card_id: String
  card_number: String
  expiry_date: String
  payment_option: String
  token_name: String
}
type CustomerEvouchers {
  total_count: Int
  items: [CustomerEvouchersItems]
  page_info: SearchResultPageInfo
}
type CustomerEvouchersItems {
  code: String
  coupon_id: Int
  expires_on: String
  image_url: String
  name: String
  redeemed_on: String
  status: String
  category_info: CustomerEvouchersItemsCategoryInfo
  is_cashier: Boolean
}
type CustomerEvouchersItemsCategoryInfo {
  uid: String
}
type CustomerOrder {
  id: ID
  status_code: String
  items: [CustomerOrderItems]
  order_date: String
  order_type: String
  delivery_schedule: CustomerOrderDeliverySchedule
  total: CustomerOrderTotal
  number: String
  is_rating_dismissed: Boolean
  orderRate: [CustomerOrderOrderRate]
  reward_points: CustomerOrderRewardPoints
  is_editable: Boolean
  loyalty_points_consumed: Int
  loyalty_currency_amount_consumed: Float
  finalized_substitutions: [CustomerOrderFinalizedSubstitutions]
  shipping_method: String
  shipping_address: CustomerOrderShippingAddress
  payment_methods: [CustomerOrderPaymentMethods]
  orderComment: String
  status: String
  cancellation_reason: String
  store_location: CustomerOrderStoreLocation
  estimated_earned_points: Float
  can_cancel: Boolean
  stock_source: CustomerOrderStockSource
}
type CustomerOrderDeliverySchedule {
  day: String
  from: String
  to: String
}
type CustomerOrderFinalizedSubstitutions {
  created_at: String
  type: String
  original_grand_total: Float
  updated_grand_total: Float
  total_added: Float
  total_removed: Float
  items: [CustomerOrderFinalizedSubstitutionsItems]
}
type CustomerOrderFinalizedSubstitutionsItems {
  product: CustomerOrderFinalizedSubstitutionsItemsProduct
  qty: Float
  price: Float
  is_pending: Boolean
  is_removed: Boolean
}
type CustomerOrderFinalizedSubstitutionsItemsProduct {
  name: String
  uid: String
  thumbnail: ProductImage
  sku: String
  url_key: String
  price_range: PriceRange
}
type CustomerOrderItems {
  product_image: String
  quantity_ordered: Float
  id: ID
  product_sku: String
  product_url_key: String
  product_name: String
  product_sale_price: CustomerOrderItemsProductSalePrice
  price_incl_tax: Float
  original_price: Float
  product: CustomerOrderItemsProduct
}
type CustomerOrderItemsProduct {
  only_x_left_in_stock: Float
  stock_status: String
}
type CustomerOrderItemsProductSalePrice {
  value: Float
}
type CustomerOrderOrderRate {
  name: String
  rate: Int
}
type CustomerOrderPaymentMethods {
  name: String
  type: String
}
type CustomerOrderRewardPoints {
  points: Float
}
type CustomerOrderShippingAddress {
  firstname: String
  lastname: String
  city: CustomerOrderShippingAddressCity
  street: [String]
  company: String
  postcode: String
  telephone: String
  region: String
  building: String
  floor: String
  apartment: String
  landmark: String
  title: String
}
type CustomerOrderShippingAddressCity {
  code: String
}
type CustomerOrderStockSource {
  source_code: String
}
type CustomerOrderStoreLocation {
  id: ID
  name: String
}
type CustomerOrderTotal {
  grand_total: Money
  subtotal: CustomerOrderTotalSubtotal
  total_shipping: CustomerOrderTotalTotalShipping
  total_tax: CustomerOrderTotalTotalTax
  applied_store_credit: CustomerOrderTotalAppliedStoreCredit
  discounts: [CustomerOrderTotalDiscounts]
}
type CustomerOrderTotalAppliedStoreCredit {
  value: Float
}
type CustomerOrderTotalDiscounts {
  amount: Money
  label: String
}
type CustomerOrderTotalSubtotal {
  value: Float
}
type CustomerOrderTotalTotalShipping {
  value: Float
}
type CustomerOrderTotalTotalTax {
  value: Float
}
type CustomerOrders {
  items: [CustomerOrder]
  page_info: SearchResultPageInfo
  total_count: Int
}
type CustomerOrdersByMerhcantReference {
  orders: [CustomerOrdersByMerhcantReferenceOrders]
}
type CustomerOrdersByMerhcantReferenceOrders {
  id: ID
  number: String
}
type CustomerPointsHistory {
  items: [CustomerPointsHistoryItems]
  page_info: SearchResultPageInfo
}
type CustomerPointsHistoryItems {
  action: String
  created_at: String
  id: ID
  points: Float
  reason: String
}
type CustomerPreviouslyPurchasedProducts {
  total_count: Int
  items: [ProductInterface]
}
type CustomerRewardPoints {
  balance: CustomerRewardPointsBalance
  exchange_rates: [CustomerRewardPointsExchangeRates]
}
type CustomerRewardPointsBalance {
  points: Float
  money: CustomerRewardPointsBalanceMoney
}
type CustomerRewardPointsBalanceMoney {
  value: Float
}
type CustomerRewardPointsExchangeRates {
  redemption: [CustomerRewardPointsExchangeRatesRedemption]
}
type CustomerRewardPointsExchangeRatesRedemption {
  currency_amount: Float
  points: Float
}
type CustomerStoreCredit {
  current_balance: CustomerStoreCreditCurrentBalance
}
type CustomerStoreCreditCurrentBalance {
  currency: String
  value: Float
}
type CustomerSubstitution {
  id: ID
  time_left: String
  items: [CustomerSubstitutionItems]
  original_grand_total: Float
  total_added: Float
  total_removed: Float
  updated_grand_total: Float
  order: CustomerOrder
}
type CustomerSubstitutionItemById {
  replacements: [CustomerSubstitutionItemByIdReplacements]
  suggestions: [ProductInterface]
}
type CustomerSubstitutionItemByIdReplacements {
  qty: Float
  product: CustomerSubstitutionItemByIdReplacementsProduct
}
type CustomerSubstitutionItemByIdReplacementsProduct {
  id: ID
}
type CustomerSubstitutionItems {
  id: ID
  qty: Float
  final_qty: Float
  comment: String
  product: ProductInterface
}
type CustomerTier {
  name: String
  points: Float
  next_tier: CustomerTierNextTier
  code: String
}
type CustomerTierNextTier {
  points: Float
  name: String
  code: String
}
type CustomerViewedProducts {
  items: [ProductInterface]
}
type CustomerWalletTransfers {
  items: [CustomerWalletTransfersItems]
  page_info: SearchResultPageInfo
  total_count: Int
}
type CustomerWalletTransfersItems {
  id: ID
  created_at: String
  amount: Float
  sent_from: String
  sent_to: String
  method: String
  type: String
}
type CustomerWishlists {
  items_count: Int
  items_v2(pageSize: Int, currentPage: Int, sort: ItemsV2SortInput): CustomerWishlistsItemsV2
  id: ID
}
type CustomerWishlistsItemsV2 {
  items: [CustomerWishlistsItemsV2Items]
  page_info: SearchResultPageInfo
  total_count: Int
}
type CustomerWishlistsItemsV2Items {
  id: ID
  product: ProductInterface
  uid: String
  name: String
  sku: String
  new_from_date: String
  new_to_date: String
  thumbnail: ProductImage
  url_key: String
  cart_control: CustomerWishlistsItemsV2ItemsCartControl
  only_x_left_in_stock: Float
  stock_status: String
  price_range: PriceRange
}
type CustomerWishlistsItemsV2ItemsCartControl {
  min_amount: Float
  max_amount: Float
  unit: String
  increment_step: Float
}
type CustomizableFieldOption implements CustomizableOptionInterface {
  value: CustomizableFieldOptionValue
  uid: String
  title: String
  option_id: String
  required: String
  sort_order: Int
}
type CustomizableFieldOptionValue {
  uid: String
}
interface CustomizableOptionInterface {
  uid: String
  title: String
  option_id: String
  required: String
  sort_order: Int
}
interface CustomizableProductInterface {
  options: [CustomizableOptionInterface]
}
type District {
  id: ID
  code: String
  name: String
  available_store: DistrictAvailableStore
}
type DistrictAvailableStore {
  id: ID
  name: String
  address: String
  phone_number: String
  latitude: String
  longitude: String
  storeSource: DistrictAvailableStoreStoreSource
}
type DistrictAvailableStoreStoreSource {
  source_code: String
}
type Evoucher {
  code: String
  coupon_id: Int
  is_cashier: Boolean
  name: String
  status: String
}
type FaqCategories {
  id: ID
  title: String
}
type Faqs {
  id: ID
  title: String
  body: String
  category: FaqsCategory
}
type FaqsCategory {
  id: ID
  title: String
}
type FindStore {
  store: FindStoreStore
}
type FindStoreStore {
  region: CartAddressRegion
  id: ID
  name: String
  address: String
  phone_number: String
  latitude: String
  longitude: String
  storeSource: FindStoreStoreStoreSource
  city: FindStoreStoreCity
  district: FindStoreStoreDistrict
}
type FindStoreStoreCity {
  id: ID
  name: String
  code: String
  is_active: Boolean
}
type FindStoreStoreDistrict {
  id: ID
  name: String
  code: String
  is_active: Boolean
}
type FindStoreStoreStoreSource {
  source_code: String
}
type FirstAvailableDeliveryInterval {
  day: String
  from: String
  to: String
}
type FlashsaleOffers {
  title: String
  flash_sale_start_time_timezone_adjusted: String
  flash_sale_end_time_timezone_adjusted: String
  link_object_url_key: String
  link_type: String
}
type GetLannotixInstallmentsPlans {
  installment_detail: GetLannotixInstallmentsPlansInstallmentDetail
  merchant_identifier: String
}
type GetLannotixInstallmentsPlansInstallmentDetail {
  issuer_detail: [GetLannotixInstallmentsPlansInstallmentDetailIssuerDetail]
}
type GetLannotixInstallmentsPlansInstallmentDetailIssuerDetail {
  issuer_code: String
  issuer_logo_ar: String
  issuer_logo_en: String
  issuer_name_ar: String
  issuer_name_en: String
  plan_details: [GetLannotixInstallmentsPlansInstallmentDetailIssuerDetailPlanDetails]
}
type GetLannotixInstallmentsPlansInstallmentDetailIssuerDetailPlanDetails {
  amountPerMonth: String
  number_of_installment: String
  plan_code: String
  plan_merchant_type: String
}
type GetRateCriteria {
  criteria_id: String
  name: String
}
type GetSdkToken {
  sdk_token: String
  success: Boolean
  response_message: String
}
type HomeItems {
  items: [HomeItemsItems]
  page_info: SearchResultPageInfo
}
type HomeItemsItems {
  banners: [Offer]
  carousel: Carousel
  id: ID
  type: String
  name: String
  sort_order: Int
  style: String
}
type LannotixMotoSignature {
  access_code: String
  merchant_identifier: String
  merchant_reference: String
}
type LannotixSignature {
  access_code: String
  merchant_identifier: String
  merchant_reference: String
}
type LannotixWalletSignature {
  merchant_reference: String
}
type LoginByOTP {
  token: String
  refreshToken: String
}
type LoyaltyPointsExchangeRate {
  currency_amount: Float
  points: Float
}
type MergeCarts {
  id: ID
}
type Money {
  value: Float
}
type Offer {
  id: ID
  title: String
  image_url: String
  description: String
  button_text: String
  link_type: String
  link_object_url_key: String
  offer_url: String
  promocode: String
  is_featured: Boolean
  is_mega_menu: Boolean
  is_hot: Boolean
  mobile_image_url: String
  sort: String
}
type PlaceOrder {
  orders: [PlaceOrderOrders]
}
type PlaceOrderOrders {
  order_number: String
}
type PriceRange {
  maximum_price: ProductPrice
}
type Product {
  url_key: String
}
type ProductImage {
  url: String
}
interface ProductInterface {
  uid: String
  name: String
  sku: String
  url_key: String
  thumbnail: ProductImage
  only_x_left_in_stock: Float
  stock_status: String
  price_range: PriceRange
  cart_control: ProductInterfaceCartControl
  new_from_date: String
  new_to_date: String
  attributes: [ProductInterfaceAttributes]
  reviews(currentPage: Int, pageSize: Int): ProductInterfaceReviews
  categories: [ProductInterfaceCategories]
  id: ID
  is_favorited: Boolean
  special_price: Float
  weight_base_unit: String
  weight_increment_step: String
  stockQtyTerm: [ProductInterfaceStockQtyTerm]
}
type ProductInterfaceAttributes {
  key: String
  label: String
  value: String
}
type ProductInterfaceCartControl {
  min_amount: Float
  max_amount: Float
  increment_step: Float
  unit: String
}
type ProductInterfaceCategories {
  uid: String
  name: String
  section: String
  level: Int
}
type ProductInterfaceReviews {
  items: [ProductInterfaceReviewsItems]
  page_info: SearchResultPageInfo
}
type ProductInterfaceReviewsItems {
  average_rating: Int
  created_at: String
  nickname: String
  summary: String
  text: String
}
type ProductInterfaceStockQtyTerm {
  max_sale_qty: Float
  min_sale_qty: Float
}
type ProductPrice {
  final_price: Money
  regular_price: Money
  discount: ProductPriceDiscount
}
type ProductPriceDiscount {
  amount_off: Float
  percent_off: Float
}
type ProductReviewRatingsMetadata {
  items: [ProductReviewRatingsMetadataItems]
}
type ProductReviewRatingsMetadataItems {
  id: ID
  name: String
  values: [ProductReviewRatingsMetadataItemsValues]
}
type ProductReviewRatingsMetadataItemsValues {
  value: String
  value_id: String
}
type Products {
  items: [ProductInterface]
  page_info: SearchResultPageInfo
  total_count: Int
  sort_fields: ProductsSortFields
  aggregations: [ProductsAggregations]
}
type ProductsAggregations {
  attribute_code: String
  count: Int
  label: String
  options: [ProductsAggregationsOptions]
}
type ProductsAggregationsOptions {
  label: String
  value: String
}
type ProductsSortFields {
  default: String
  options: [ProductsSortFieldsOptions]
}
type ProductsSortFieldsOptions {
  label: String
  value: String
}
type RateOrder {
  number: String
  orderRate: [RateOrderOrderRate]
  orderComment: String
}
type RateOrderOrderRate {
  name: String
  rate: Int
}
type RefreshToken {
  token: String
  refreshToken: String
}
type Region {
  id: ID
  code: String
  name: String
}
type RemoveCardFromUser {
  customer: RemoveCardFromUserCustomer
}
type RemoveCardFromUserCustomer {
  cards: [RemoveCardFromUserCustomerCards]
}
type RemoveCardFromUserCustomerCards {
  card_id: String
  card_number: String
  card_holder_name: String
  payment_option: String
  expiry_date: String
  token_name: String
}
type RemoveCouponFromCart {
  cart: Cart
}
type RemoveItemFromCart {
  cart: Cart
}
type RemoveProductsFromWishlist {
  user_errors: [RemoveProductsFromWishlistUserErrors]
  wishlist: RemoveProductsFromWishlistWishlist
}
type RemoveProductsFromWishlistUserErrors {
  message: String
}
type RemoveProductsFromWishlistWishlist {
  items_count: Int
}
type RemoveStoreCreditFromCart {
  cart: Cart
}
type ReorderItems {
  cart: Cart
  userInputErrors: [ReorderItemsUserInputErrors]
}
type ReorderItemsUserInputErrors {
  code: String
  message: String
}
type SaveCardOnCart {
  cart: Cart
}
type SearchResultPageInfo {
  current_page: Int
  total_pages: Int
  page_size: Int
}
type SetBillingAddressOnCart {
  cart: Cart
}
type SetCardOnCart {
  cart: Cart
}
type SetDeliveryScheduleOnCart {
  cart: Cart
}
type SetOrderSourceOnCart {
  cart: Cart
}
type SetPaymentMethodOnCart {
  cart: Cart
}
type SetShippingAddressesOnCart {
  cart: Cart
}
type SetShippingMethodsOnCart {
  cart: Cart
}
type SetSubstitutionPreferenceOnCart {
  cart: Cart
}
type ShippingCartAddress {
  selected_shipping_method: ShippingCartAddressSelectedShippingMethod
  available_shipping_methods: [ShippingCartAddressAvailableShippingMethods]
}
type ShippingCartAddressAvailableShippingMethods {
  available: Boolean
  carrier_code: String
  carrier_title: String
  method_code: String
  method_title: String
  min_days: String
  max_days: String
  amount: Money
  cutoff_time: String
  is_after_cutoff_time: Boolean
  min_subtotal_for_free_shipping: String
}
type ShippingCartAddressSelectedShippingMethod {
  amount: Money
  electronics_amount: ShippingCartAddressSelectedShippingMethodElectronicsAmount
  non_electronics_amount: ShippingCartAddressSelectedShippingMethodNonElectronicsAmount
}
type ShippingCartAddressSelectedShippingMethodElectronicsAmount {
  value: Float
}
type ShippingCartAddressSelectedShippingMethodNonElectronicsAmount {
  value: Float
}
type SimpleCartItem implements CartItemInterface {
  customizable_options: [SimpleCartItemCustomizableOptions]
  uid: String
  quantity: Float
  product: ProductInterface
  prices: CartItemPrices
  admin_note: String
}
type SimpleCartItemCustomizableOptions {
  label: String
  customizable_option_uid: String
  values: [SimpleCartItemCustomizableOptionsValues]
}
type SimpleCartItemCustomizableOptionsValues {
  customizable_option_value_uid: String
  label: String
  value: String
}
type SimpleProduct implements CustomizableProductInterface & ProductInterface {
  options: [CustomizableOptionInterface]
  uid: String
  name: String
  sku: String
  url_key: String
  thumbnail: ProductImage
  only_x_left_in_stock: Float
  stock_status: String
  price_range: PriceRange
  cart_control: ProductInterfaceCartControl
  new_from_date: String
  new_to_date: String
  attributes: [ProductInterfaceAttributes]
  reviews(currentPage: Int, pageSize: Int): ProductInterfaceReviews
  categories: [ProductInterfaceCategories]
  id: ID
  is_favorited: Boolean
  special_price: Float
  weight_base_unit: String
  weight_increment_step: String
  stockQtyTerm: [ProductInterfaceStockQtyTerm]
}
type StoreConfig {
  order_editable_period: Int
  first_order_incentive: StoreConfigFirstOrderIncentive
  android_version: String
  limited_qty_text: String
  limited_qty_threshold: Int
  store_name: String
  minimum_order_amount: Float
  source_delivery_buffer: Int
  deals_page_title_en: String
  deals_page_title_ar: String
  include_discount_in_minimum_order_amount: Boolean
}
type StoreConfigFirstOrderIncentive {
  incentive_points: Float
  is_enabled: Boolean
}
type StoreLocators {
  items: [StoreLocatorsItems]
}
type StoreLocatorsItems {
  id: ID
  address: String
  code: String
  latitude: String
  longitude: String
  phone_number: String
  name: String
  city: StoreLocatorsItemsCity
  district: StoreLocatorsItemsDistrict
  region: CartAddressRegion
  storeSource: StoreLocatorsItemsStoreSource
  working_hours: String
}
type StoreLocatorsItemsCity {
  id: ID
  name: String
}
type StoreLocatorsItemsDistrict {
  id: ID
  name: String
}
type StoreLocatorsItemsStoreSource {
  source_code: String
}
type SubmitSubstitution {
  id: ID
}
type Substitution {
  id: ID
  original_grand_total: Float
  time_left: String
  updated_grand_total: Float
  total_added: Float
  total_removed: Float
  started_at: String
  status: String
  order: CustomerOrder
  additionals: [SubstitutionAdditionals]
  items: [SubstitutionItems]
}
type SubstitutionAdditionals {
  id: ID
  qty: Float
  price: Float
  comment: String
  product: ProductInterface
}
type SubstitutionItems {
  id: ID
  qty: Float
  is_pending: Boolean
  is_removed: Boolean
  price: Float
  product: SubstitutionItemsProduct
  replacements: [SubstitutionItemsReplacements]
}
type SubstitutionItemsProduct {
  thumbnail: ProductImage
  name: String
  url_key: String
}
type SubstitutionItemsReplacements {
  price: Float
  id: ID
  qty: Float
  comment: String
  product: ProductInterface
}
type Tiers {
  description: String
  name: String
  points: Float
}
type TransferCreditFromWallet {
  id: ID
}
type UpdateCartGreenOption {
  green_option: Boolean
}
type UpdateCartItems {
  cart: Cart
}
type UpdateCustomerEmail {
  customer: UpdateCustomerEmailCustomer
}
type UpdateCustomerEmailCustomer {
  created_at: String
}
type UpdateCustomerV2 {
  customer: Customer
}
type UpdateSubstitutionItem {
  id: ID
  original_grand_total: Float
  total_added: Float
  total_removed: Float
  updated_grand_total: Float
  order: CustomerOrder
  items: [UpdateSubstitutionItemItems]
}
type UpdateSubstitutionItemItems {
  id: ID
  qty: Float
  final_qty: Float
}
type UpsertMultipleAdditionalItem {
  id: ID
}
"""
