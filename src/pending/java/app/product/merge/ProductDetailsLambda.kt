/*
 * Handles the results of the presenter's product page requests, choosing behaviour by index: 0 and
 * 1 handle related products, 2 and 3 recommended products, 4 and 5 compare add and remove, 6 a
 * loaded product, and any other index a product load error. Each branch casts the untyped argument
 * to the type its request yields, so a mismatched value can fail with ClassCastException. Most
 * branches fold the result into state through setState copies. Index 6 also starts the related
 * products request, which reports back to indexes 0 and 1.
 */
package app.product.merge

import app.catalog.model2.CompareStatusEvent
import app.error.ErrorInfo
import app.product.state.SetErrorLambda
import app.util.AppUtils
import com.app.core.enums.CompareStatusEnum
import com.app.core.models.AppFlashSaleItem
import com.app.ui.models.product.AppProduct

class ProductDetailsLambda(
    @JvmField
    val viewModel: ProductDetailPresenter,
    @JvmField
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(`object`: Any?) {
        when (this.index) {
            0 -> {
                // The generic cast is unchecked: only List itself is verified here.
                val list = `object` as List<AppProduct.AppProductDetails>
                this.viewModel.setState {
                    copy(
                        isRelatedLoading = false,
                        relatedProducts = AppUtils.toImmutableSet(list as Iterable<AppProduct.AppProductDetails>),
                    )
                }
            }
            1 -> {
                `object` as ErrorInfo
                // A related products failure records only the error code, through SetErrorLambda.
                this.viewModel.updateState(SetErrorLambda(11))
            }
            2 -> {
                val list = `object` as List<AppProduct.AppProductDetails>
                this.viewModel.setState {
                    copy(
                        isRecommendedLoading = false,
                        recommendedProducts = AppUtils.toImmutableSet(list as Iterable<AppProduct.AppProductDetails>),
                    )
                }
            }
            3 -> {
                val error = `object` as ErrorInfo
                this.viewModel.setState {
                    copy(
                        isRecommendedLoading = false,
                        error = error,
                    )
                }
            }
            4 -> {
                val status = `object` as CompareStatusEnum
                when (status) {
                    // Only a successful add marks the product as compared. The count is re-read
                    // from the compare store so it matches the stored list.
                    CompareStatusEnum.SUCCESS -> this.viewModel.setState {
                        copy(
                            isInCompare = true,
                            compareCount = viewModel.compareRepository.compareStore.getCompareProducts().size,
                        )
                    }
                    else -> {
                        // Other statuses are not stored in state; they are sent out as a
                        // CompareStatusEvent.
                        this.viewModel.launch(CompareStatusEvent(status))
                    }
                }
            }
            5 -> {
                // Index 5 ignores its value; the cast only checks that the removal produced Unit.
                `object` as Unit
                this.viewModel.setState {
                    copy(
                        isInCompare = false,
                        compareCount = viewModel.compareRepository.compareStore.getCompareProducts().size,
                    )
                }
            }
            6 -> {
                // Logs a content view, then stores the product, its flash sale item and its
                // compare membership, which is decided by whether the stored compare list holds
                // the product's sku.
                val (product, flashSaleItem) = `object` as Pair<AppProduct.AppProductDetails, AppFlashSaleItem>
                AppUtils.logEvent(this.viewModel.appContext(), "fb_mobile_content_view")
                this.viewModel.setState {
                    val compareProducts = viewModel.compareRepository.compareStore.getCompareProducts()
                    copy(
                        isLoading = false,
                        flashSaleItem = flashSaleItem,
                        product = product,
                        isInCompare = compareProducts.contains(product.sku),
                        compareCount = compareProducts.size,
                    )
                }
                // Related products are fetched only once per loaded product
                if (!this.viewModel.getState().isRelatedLoading) {
                    // Setting the flag before launching keeps a second index 6 result from
                    // starting another fetch while one is pending; index 0 clears the flag.
                    this.viewModel.setState {
                        copy(isRelatedLoading = true)
                    }
                    // The product is read back from the state just written. A missing product or
                    // urlKey means no related request is made.
                    val productDetails = this.viewModel.getState().product
                    if (productDetails != null) {
                        val urlKey = productDetails.urlKey
                        if (urlKey != null) {
                            this.viewModel.launchWithDefaults(
                                this.viewModel.storeRepository.getProductrelatedProducts(urlKey),
                                ProductDetailsLambda(this.viewModel, 0),
                                ProductDetailsLambda(this.viewModel, 1),
                            )
                        }
                    }
                }
            }
            else -> {
                // Any other index is a product load failure: loading stops and the error is kept
                // in state.
                val error = `object` as ErrorInfo
                this.viewModel.setState {
                    copy(
                        isLoading = false,
                        error = error,
                    )
                }
            }
        }
    }
}
