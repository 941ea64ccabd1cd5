package repository

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ApiGateway
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer

/** The FAQs screen's call: categories and their questions from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqRepositoryTest {
    private val server = ShopServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun questionsKeepTheirCategory() {
        val content = runBlocking { FaqRepository(ApiGateway(ApolloClient.Builder().serverUrl(server.url).build())).observeFaqs().first() }
        assertEquals(listOf("Orders", "Payment"), content.categories.map { it.name })
        assertEquals(listOf(1 to 1, 2 to 2), content.questions.map { it.id to it.categoryId })
    }
}
