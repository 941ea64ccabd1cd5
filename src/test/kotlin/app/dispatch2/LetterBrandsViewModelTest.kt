/*
 * Seeds the catalogue database with 21 brands under A and one under B, then drives
 * LetterBrandsViewModel through events. The first load must give 20 of the A brands with more
 * pages to come. LoadMore must then add the 21st brand and end paging.
 */
package app.dispatch2

import androidx.room.util.performSuspending
import app.category.db.CatalogDao
import app.ui.brandoffers.LoadMore
import app.ui.brandoffers.LoadMoreDisabled
import app.ui.brandoffers.LoadedState
import com.app.ui.models.product.AppBrand
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.awaitValue

/** Brands A-Z, from TheApp's Koin graph: the stored brands of the selected letter load page by page. */
@RunWith(RobolectricTestRunner::class)
class LetterBrandsViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun brandsOfLetterLoad() {
        val koin = GlobalContext.get()
        val dao = koin.get<CatalogDao>()
        val brands = (1..21).map { AppBrand("a$it", "Acme $it") } + AppBrand("b1", "Bolt")
        // The brand list goes to ActionHandler with kind 19 inside performSuspending on the DAO's
        // database. This happens before the view model is fetched from Koin.
        runBlocking { performSuspending(dao.database, false, true) { ActionHandler(19, dao, brands)(it) } }
        val viewModel = koin.get<LetterBrandsViewModel>()
        viewModel.sendEvent(LoadMoreDisabled)
        val first = awaitValue { viewModel.getState() as? LoadedState }
        assertEquals("A", first.selectedLetter)
        assertEquals(20, first.brands.size)
        assertEquals(true, first.hasMorePages)
        viewModel.sendEvent(LoadMore)
        // The second page may arrive after LoadMore returns, so polling continues until the state
        // holds 21 brands.
        val second = awaitValue { (viewModel.getState() as? LoadedState)?.takeIf { it.brands.size == 21 } }
        assertEquals("Acme 21", second.brands.last().name)
        assertFalse(second.hasMorePages)
    }
}
