/*
 * Repeats carousel page fetches until the last page. apply fetches the next page and hands its
 * result to a fresh PagingRepeater, while accept ignores the event and just triggers a store
 * dispatch.
 */
package app.cart.sync

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.core.Completable
import app.garvorio.HomeRepository
import app.catalog.data.PageProgress
import app.catalog.paging.PagingEvent
import app.dispatch.DispatchHandler
import kotlin.Pair

class PagingRepeater(private val owner: ProductsSourceOwner) :
    io.reactivex.rxjava3.functions.Consumer<PagingEvent>, io.reactivex.rxjava3.functions.Function<Pair<*, *>, Completable> {

    override fun accept(it: PagingEvent) {
        CompletableFromAction(DispatchHandler(owner.store, 16)).subscribe(
            EmptyCompletableObserver()
        )
    }

    override fun apply(it: Pair<*, *>): Completable {
        val progress = it.second as PageProgress
        // Chains the next page until the last one has been fetched.
        return if (progress.page < progress.total) {
            // Page 1 of 3 fetches page 2, then page 3, then completes, with each step waiting for
            // the previous result; page at or above total, including total 0, completes at once.
            SingleFlatMapCompletable(
                HomeRepository.fetchCarousel(owner.client, progress.page + 1),
                PagingRepeater(owner)
            )
        } else {
            Completable.complete()
        }
    }
}
