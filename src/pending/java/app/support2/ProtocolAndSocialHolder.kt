/*
 * Groups several unrelated helpers in one class, with the integer kind deciding what construct,
 * toString and supply return. The companion turns a list of okhttp Protocols into ALPN names and
 * into a length-prefixed byte encoding, checks for the Dalvik VM, and builds a Profile from a user
 * JSON object, which it then installs through the ProfileManager. The get method builds a
 * SchedulerConfig from per-priority settings and refuses to return if any Priority value lacks
 * one. Most other interface methods are no-ops or return constants.
 */
package app.support2

import android.net.Uri
import android.util.Log
import androidx.work.C_2
import app.misc.ResourceHolder
import app.model.Priority
import broadcast.BroadcastManager
import buffers.Buffer
import com.airbnb.epoxy.D_2
import com.airbnb.epoxy.F_2
import com.airbnb.epoxy.K_2
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.internal.measurement.zzpu
import com.google.gson.internal.ObjectConstructor
import components.Component
import functions.Check
import io.reactivex.rxjava3.functions.Consumer
import androidx.compose.ui.graphics.Outline
import graphics.RectangleOutline
import androidx.compose.ui.graphics.Shape
import okhttp3.Protocol
import inject.InstanceProvider
import java.io.EOFException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.TreeMap
import menu.MenuBuilder
import menu.MenuPresenterCallback
import org.json.JSONObject
import scheduling.PriorityConfig
import scheduling.SchedulerConfig
import scheduling.SchedulerFlag
import services.Service
import social.AnalyticsDefaults
import social.ConfigManager
import social.Profile
import social.ProfileManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * kind is fixed at construction and picks the branch taken by construct, toString and supply;
 * every other member ignores it.
 */
class ProtocolAndSocialHolder(val kind: Int) : ValueSupplier<Any?>,
    Component,
    F_2,
    ObjectConstructor<Any?>,
    InstanceProvider<Any?>,
    Service,
    Shape,
    MenuPresenterCallback,
    Consumer<Any?>,
    Check {

    companion object {
        /** Names of the given protocols, leaving out HTTP/1.0. */
        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // With HTTP/1.0 removed, the result can be shorter than the input, and an empty or
            // HTTP/1.0-only list yields an empty list.
            val filtered = protocols.filter { it != Protocol.HTTP_1_0 }
            return filtered.mapTo(ArrayList(filtered.size)) { it.protocolName }
        }

        /** Encodes the protocol names as length-prefixed bytes. */
        @JvmStatic
        @Throws(EOFException::class)
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in alpnProtocolNames(protocols)) {
                // Each name is written as one length byte and then its UTF-8 bytes, so "h2"
                // becomes 2, 'h', '2'; the length is the character count, which equals the byte
                // count for ASCII names.
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            // Draining the buffer by its full size returns every prefix and name in input order.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing java.vm.name property reads as null, which compares unequal and gives
            // false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun onMeResponse(userInfo: JSONObject?) {
            val uri: Uri? = null
            // The one-argument optString gives an empty string for a missing key, so the early
            // return depends on userInfo being null.
            val id = userInfo?.optString("id")
            if (userInfo == null || id == null) {
                Log.w("x", "No user ID returned on Me request")
                return
            }
            val link = userInfo.optString("link")
            // The null fallback lets an absent picture key give null, which leaves the picture Uri
            // as uri.
            val pictureUri = userInfo.optString("profile_picture", null)
            val profile = Profile(
                id,
                userInfo.optString("first_name"),
                userInfo.optString("middle_name"),
                userInfo.optString("last_name"),
                userInfo.optString("name"),
                if (link != null) Uri.parse(link) else null,
                if (pictureUri != null) Uri.parse(pictureUri) else uri
            )
            // A successful parse always ends here, with the new Profile set as current.
            ProfileManager.accessor.getProfileManager().setCurrentProfile(profile, true)
        }
    }

    override fun onEvent(value: Any?) {}

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun d(holder: D_2, view: K_2, position: Int) {
        // position is unused; the holder receives whatever view.c() returns.
        holder.onViewDetachedFromWindow(view.c())
    }

    fun getConfigManager(): ConfigManager {
        // Double-checked creation: the unlocked read returns an existing instance quickly, and the
        // second read inside the lock stops two threads that both saw null from each building a
        // ConfigManager.
        return ConfigManager.INSTANCE ?: synchronized(this) {
            ConfigManager.INSTANCE
                ?: ConfigManager(
                    BroadcastManager.getInstance(AnalyticsDefaults.applicationContext()),
                    ResourceHolder(19, 0.toByte())
                ).also {
                    ConfigManager.INSTANCE = it
                }
        }
    }

    override fun get(): Any {
        val clock = TimeSource(16)
        val configs = HashMap<Priority, PriorityConfig>()
        val defaultPriority = Priority.DEFAULT
        @Suppress("UNCHECKED_CAST")
        val flags = Collections.EMPTY_SET as Set<SchedulerFlag>?
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT and HIGHEST share the empty flag set and the second value 86400000, and differ
        // only in the first value, 30000 versus 1000.
        configs[defaultPriority] = PriorityConfig(30000L, 86400000L, flags)
        val highestPriority = Priority.HIGHEST
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        configs[highestPriority] = PriorityConfig(1000L, 86400000L, flags)
        val veryLowPriority = Priority.VERY_LOW
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags: Set<SchedulerFlag>? =
            Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW is the only priority that requires DEVICE_IDLE, and it uses 86400000 for both
        // values.
        configs[veryLowPriority] = PriorityConfig(86400000L, 86400000L, idleFlags)
        // This compares the number of configured keys with every Priority constant, so adding a
        // Priority value without its own configs entry makes get throw.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return SchedulerConfig(clock, configs)
    }

    override fun construct(): Any {
        // kind 8 gives an insertion-ordered LinkedHashSet, and any other kind gives a TreeMap,
        // which sorts its keys.
        return when (this.kind) {
            8 -> LinkedHashSet<Any?>()
            else -> TreeMap<Any?, Any?>()
        }
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        // The rectangle comes from C_2.j(0L, size) and does not depend on layout direction or
        // density.
        return RectangleOutline(C_2.j(0L, size))
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        return false
    }

    override fun shutdown() {}

    override fun toString(): String {
        // Only kinds 15 and 18 have a fixed name, and every other kind falls back to the default
        // toString.
        return when (this.kind) {
            15 -> "RectangleShape"
            18 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    override fun supply(): Any {
        // Kinds 0 to 3 each pick their own supplier, and any other kind, negative ones included,
        // uses zzow.zzc(); kind 1 converts its result to Int.
        return when (this.kind) {
            0 -> zzoe.zzb()
            1 -> zzng.zzaf().toInt()
            2 -> zzpo.zzb()
            3 -> zzpu.zzb()
            else -> zzow.zzc()
        }
    }
}
