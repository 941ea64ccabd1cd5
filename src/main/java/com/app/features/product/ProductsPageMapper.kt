/*
 * Turns a quadruple of page info, product list, categories and filters into a Single of page data.
 * The ordinal of the view model's mode decides which extra requests are made. Depending on the
 * branch, it fetches a category, runs a search, fetches brand data, or gets previously bought
 * products, and a builder wrapping the quadruple merges those results into the page. When kind is
 * 1, previously bought products are requested again; for any other kind they are reused from the
 * current success state. Branches without extra data wrap the quadruple directly with empty
 * optional fields.
 */
package com.app.features.product

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo
import com.app.core.models.ProductsPageData
import com.app.core.models.Quadruple
import com.app.ui.models.AppCategory
import app.compare4.Optional
import app.analytics3.AppCategoryPageDataBuilder
import app.analytics3.FirstItemPageDataMapper
import app.analytics3.PairAndQueryMapper
import app.analytics3.PairPageDataMapper
import app.analytics3.PreviouslyBoughtPageDataBuilder
import app.analytics3.ProductsPageDataBuilder
import app.analytics3.SecondItemPageDataMapper
import app.collections.view.ListMarker
import persistent.NoPreviouslyBought
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppBrand

class ProductsPageMapper(
    private val viewModel: ProductListViewModel,
    private val kind: Int
) :
    Function<Any, Any> {
    /**
     * The generic cast is unchecked, so a wrong element type only fails at the later per-component
     * casts.
     */
    override fun apply(o: Any): Any = with(o as Quadruple<PageInfo, ListMarker<AppProduct>, List<AppCategory>, ProductsFilters>) {
        // Branches on the position of the current mode within ProductPageMode.
        when (viewModel.mode.ordinal) {
            // The categoryId!! assertion throws NullPointerException when no category id is set;
            // the same applies to ordinal 0.
            3 -> (viewModel.cartRepository5.fetchToken(viewModel.categoryId!!) as Single<Optional<AppCategory>>).map(
                AppCategoryPageDataBuilder(this)
            )
            // Runs the search (an empty string when searchQuery is null) in parallel with the
            // previously bought source, and emits only once both succeed.
            1 -> Single.zip(
                viewModel.wishlistRepository.searchProducts(
                    viewModel.searchQuery.orEmpty()
                ),
                (if (kind == 1) {
                    // For kind 1 the previously bought request is scoped by the brandId of the
                    // view model's current filters, not by the quadruple's filters.
                    viewModel.configRepository.fetchOrderDetails(brandId = viewModel.filters.brandId)
                } else {
                    // Any kind other than 1 reuses the previously bought products of the current
                    // success state without a request; in any other state NoPreviouslyBought (empty) is used.
                    if ((viewModel.stateHolder.state is State.LoadingDataSuccess).not()) Single.just(
                        NoPreviouslyBought
                    ) else Single.just((viewModel.stateHolder.state as State.LoadingDataSuccess).previousBoughtProducts)
                }),
                ProductsPageDataBuilder(this)
            )
            // Follows the same pattern as ordinal 1, but a category fetch replaces the search.
            0 -> Single.zip(
                viewModel.cartRepository5.fetchToken(viewModel.categoryId!!) as Single<Optional<AppCategory>>,
                (if (kind == 1) {
                    // categoryId was already asserted non-null in the zip's first argument, which
                    // is evaluated before this one.
                    viewModel.configRepository.fetchOrderDetails(viewModel.categoryId)
                } else {
                    if ((viewModel.stateHolder.state is State.LoadingDataSuccess).not()) Single.just(
                        NoPreviouslyBought
                    ) else Single.just((viewModel.stateHolder.state as State.LoadingDataSuccess).previousBoughtProducts)
                }),
                PreviouslyBoughtPageDataBuilder(this)
            )

            // With a category id, the category and the authorized brand are fetched in parallel,
            // paired, and then mapped. Without one, only the brand is fetched and
            // FirstItemPageDataMapper builds the page.
            7 -> viewModel.dealsRepository.let { dealsRepository ->
                viewModel.categoryId.let { id ->
                    id?.let {
                        Single.zip(
                            viewModel.cartRepository5.fetchToken(id) as Single<Optional<AppCategory>>,
                            dealsRepository.fetchAuthorized() as Single<Optional<AppBrand>>,
                            PairAndQueryMapper
                        ).map(
                            PairPageDataMapper(this)
                        )
                    } ?: dealsRepository.fetchAuthorized().map(FirstItemPageDataMapper(this))
                }
            }
            6 -> {
                // Only this carousel code triggers the previously bought lookup; any other code
                // returns the quadruple unchanged.
                if ((fourth as ProductsFilters).carouselCode == "6") {
                    (if (kind == 1) {
                        // Here the order details request has no brand or category restriction.
                        viewModel.configRepository.fetchOrderDetails(null)
                    } else {
                        if ((viewModel.stateHolder.state is State.LoadingDataSuccess).not()) Single.just(
                            NoPreviouslyBought
                        ) else Single.just((viewModel.stateHolder.state as State.LoadingDataSuccess).previousBoughtProducts)
                    }).map(
                        SecondItemPageDataMapper(this)
                    )
                } else {
                    // The remaining page fields are filled with null, empty Optionals and
                    // NoPreviouslyBought, so no request is made.
                    Single.just(
                        ProductsPageData(
                            first as PageInfo,
                            second as ListMarker<AppProduct>,
                            third as List<AppCategory>,
                            fourth as ProductsFilters,
                            null,
                            Optional(null),
                            NoPreviouslyBought,
                            Optional(null)
                        )
                    )
                }
            }
            else -> {
                // Every ordinal not listed above yields the same request-free page as the
                // non-matching carousel case.
                Single.just(
                    ProductsPageData(
                        first as PageInfo,
                        second as ListMarker<AppProduct>,
                        third as List<AppCategory>,
                        fourth as ProductsFilters,
                        null,
                        Optional(null),
                        NoPreviouslyBought,
                        Optional(null)
                    )
                )
            }
        }
    }
}
