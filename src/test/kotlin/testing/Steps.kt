package testing

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di.UserSession
import app.garvorio.UserRepository
import app.graphql.InitiateOtpLoginMutation
import app.graphql.LoginByOtpData
import app.graphql.VerifyCustomerMutation
import com.apollographql.apollo3.ApolloClient
import com.app.R
import com.app.features.main.MainActivity
import com.app.ui.EditField
import com.app.ui.LoadingButton
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.Item
import server.Order
import server.ShopServer

/** The stand-in shop server for one test, with the app pointed at it; after the test, the server and TheApp's Koin stop. */
class ShopRule : ExternalResource() {
    val server: ShopServer = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }

    override fun after() {
        server.stop()
        stopKoin()
    }
}

/** Signs [phone] in on the stand-in shop server by OTP and hands the tokens to TheApp's session. */
fun signIn(server: ShopServer, phone: String) {
    val client = ApolloClient.Builder().serverUrl(server.url).build()
    runBlocking { client.mutation(InitiateOtpLoginMutation(phone)).execute() }
    val tokens = (runBlocking { client.mutation(VerifyCustomerMutation(server.lastOtp(phone)!!, phone)).execute() }.data as LoginByOtpData).loginByOtp
    GlobalContext.get().get<UserSession>().saveTokens(tokens.token!!, tokens.refreshToken)
}

/** Places an order of two SKU001 from [phone]'s cart on the stand-in shop server, to Cairo, cash on delivery. */
fun placeOrder(server: ShopServer, phone: String): Order {
    val shop = server.shop
    val cart = shop.customerCart(shop.customer(phone)!!)
    cart.items += Item(1, "SKU001", 2.0)
    cart.address = mapOf("city" to "Cairo")
    cart.payment = "cashondelivery"
    return shop.place(cart)
}

/** MainActivity, set up; the screens named in [pending] (the graph's start, home, by default) are still pending: empty fragments stand in for them. */
fun launchMain(pending: Set<String> = setOf("com.app.features.home.HomeFragment")): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(loader: ClassLoader, name: String): Fragment =
            if (name in pending) Fragment() else super.instantiate(loader, name)
    }
    return controller.setup().get()
}

/** Runs the main looper, its clock moving on, until [read] gives a value, and returns it; fails after ten seconds. */
fun <T : Any> awaitValue(read: () -> T?): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        read()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

fun idleUntil(done: () -> Boolean) {
    awaitValue { true.takeIf { done() } }
}

/** Types [text] into [field], clicks [button]'s inner button and runs the looper until [until]. */
fun submit(field: EditField, button: LoadingButton, text: String, until: () -> Boolean) {
    field.editText.setText(text)
    button.findViewById<View>(R.id.button).performClick()
    idleUntil(until)
}

/** [phone] signed in as Mona Adel (mona@shop.example), her profile fetched, and MainActivity on account settings. */
fun openAccountSettings(server: ShopServer, phone: String): MainActivity {
    signIn(server, phone)
    server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Adel"; email = "mona@shop.example" }
    val activity = launchMain()
    runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
    activity.navController.navigate(R.id.dest_38)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}
