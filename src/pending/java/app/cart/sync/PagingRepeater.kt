package app.cart.sync

import app.garvorio.HomeRepository
import app.catalog.data.PageProgress
import app.catalog.paging.PagingEvent
import app.dispatch.DispatchHandler
import kotlin.Pair

class PagingRepeater(private val owner: ProductsSourceOwner) :
    Le.c_2<PagingEvent>, io.reactivex.rxjava3.functions.Function<Pair<*, *>, Any> {

    override fun a(it: PagingEvent) {
        Qe.c_2(DispatchHandler(owner.store, 16), 1).b(
            Je.d_2(3)
        )
    }

    override fun apply(it: Pair<*, *>): Any {
        val progress = it.second as PageProgress
        // Chains the next page until the last one has been fetched.
        return if (progress.page < progress.total) {
            // Requests page + 1 with a fresh repeater on the same owner. For example, progress 2
            // of 3 fetches page 3, and progress 3 of 3 stops.
            Qe.a_2(
                3,
                HomeRepository.fetchCarousel(owner.client, progress.page + 1),
                PagingRepeater(owner)
            )
        } else {
            Qe.e_2.a
        }
    }
}
