package app.ui.typeface

import io.reactivex.rxjava3.functions.Function as d_2

import O9.c_2
import O9.e_2

import Q8.q_2

import S0.t_2
import S0.v_2
import S0.w_2

import app.support2.F_2

import android.content.Context
import android.graphics.Typeface

import app.data.providers.CheckoutState2

import com.app.features.checkout.models.CheckoutScreenData
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zzoq
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpt
import com.google.android.gms.internal.measurement.zzqf

import java.util.Arrays

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import util.Extensions

import y8.j

class CheckoutTypefaceHelper(@JvmField val kind: Int) : ReceiverValue, d_2<Any, Any>, e_2, w_2, F_2<Any> {

    companion object {
        // Looks the value up in the sorted table and interpolates linearly between neighbouring entries.
        @JvmStatic
        fun interpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // The search runs on the magnitude and the sign is reapplied to the result, so
            // negative inputs mirror positive ones. fromValues must be sorted ascending and be no
            // longer than toValues.
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            var index = Arrays.binarySearch(fromValues, abs)
            if (index >= 0) {
                return signum * toValues[index]
            }
            // A miss returns -(insertion point) - 1, so this yields the insertion point. For 2.5
            // in [1, 2, 3] the search gives -3, upper 2 and lower 1.
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last entry the last ratio is extended through the origin. Last pair (4, 8)
            // and value 6 give 12. A last from-value of 0 gives 0.
            if (lower >= fromValues.size - 1) {
                val lastFrom = fromValues[fromValues.size - 1]
                val lastTo = toValues[fromValues.size - 1]
                if (lastFrom == 0.0f) {
                    return 0.0f
                }
                return lastTo / lastFrom * value
            }
            val endTo: Float
            val endFrom: Float
            val startFrom: Float
            val startTo: Float
            // Below the first entry the segment starts at (0, 0).
            if (lower == -1) {
                endFrom = fromValues[0]
                endTo = toValues[0]
                startFrom = 0.0f
                startTo = 0.0f
            } else {
                startFrom = fromValues[lower]
                endFrom = fromValues[upper]
                startTo = toValues[lower]
                endTo = toValues[upper]
            }
            // The fraction is clamped to 0..1, and equal ends give startTo. From [1, 3], to [10,
            // 30] and value -2 give -20.
            return ((endTo - startTo) * Math.max(
                0.0f,
                Math.min(1.0f, if (startFrom == endFrom) 0.0f else (abs - startFrom) / (endFrom - startFrom))
            ) + startTo) * signum
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: t_2, style: Int): Typeface {
            // With no family name, style 0 and weight t_2.e, Typeface.DEFAULT is returned
            // directly.
            if (style == 0 && fontWeight == t_2.e && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // A null family uses Typeface.DEFAULT as the base. Only style 1 sets the italic flag.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                fontWeight.a,
                style == 1
            )
        }

        @JvmStatic
        fun checkSerializerArguments(helper: CheckoutTypefaceHelper, kClass: KClass<*>) {
            val typeArgumentsSerializers = emptyList<Any>()
        }

        @JvmStatic
        fun logMessage(behavior: y8.w_2?, tag: String, string: String) {
            writeLog(behavior, tag, string)
        }

        @JvmStatic
        fun logFormat(behavior: y8.w_2?, tag: String, format: String?, vararg args: Any?) {
            synchronized(j.b) {}
        }

        @JvmStatic
        fun writeLog(behavior: y8.w_2?, tag: String, string: String) {
            synchronized(j.b) {}
        }
    }

    /**
     * Every family request resolves to sans-serif, whatever fontFamily holds.
     */
    override fun a(fontFamily: v_2, fontWeight: t_2, fontStyle: Int): Typeface {
        return createTypeface("sans-serif", fontWeight, fontStyle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        val values = t as Array<Any?>
        // Throws IllegalArgumentException unless exactly three values arrive, in the order state,
        // cards, vouchers.
        require(values.size == 3) { "Array of size 3 expected but got ${values.size}" }
        val checkoutScreenData = values[0] as CheckoutState2
        val savedPaymentCard = values[1] as List<Nothing>
        val vouchers = values[2] as List<Nothing>
        return CheckoutScreenData(checkoutScreenData, savedPaymentCard, Extensions.toImmutableSet(vouchers))
    }

    /**
     * Sets c to 0 when both versions are 0, to -1 when local is at least remote, and to 1
     * otherwise. Local 2 and remote 3 give 1. Local 3 and remote 3 give -1.
     */
    override fun c(context: Context?, moduleId: String?, versions: c_2): O9.d_2 {
        val result = O9.d_2()
        result.a = versions.f(context, moduleId)
        var selection = 1
        val remoteVersion = versions.c(context, moduleId, true)
        result.b = remoteVersion
        var localVersion = result.a
        if (localVersion == 0) {
            localVersion = 0
            if (remoteVersion == 0) {
                selection = 0
                result.c = selection
                return result
            }
        }
        if (localVersion >= remoteVersion) {
            selection = -1
        }
        result.c = selection
        return result
    }

    override fun d(fontWeight: t_2, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * Always throws.
     */
    override fun getType(): KotlinType {
        throw IllegalStateException("This method should not be called")
    }

    @Synchronized
    fun registerAccessToken(accessToken: String) {
        j.g(y8.w_2.INCLUDE_ACCESS_TOKENS)
        registerStringToReplace(accessToken)
    }

    @Synchronized
    fun registerStringToReplace(original: String) {
        // Maps the token to the fixed replacement "ACCESS_TOKEN_REMOVED".
        q_2.d.put(original, "ACCESS_TOKEN_REMOVED")
    }

    override fun zza(): Any {
        // Any kind outside 11..28 takes the else branch.
        return when (kind) {
            11 -> zzns.zza()
            12 -> zzpn.zzb()
            13 -> zzpt.zza()
            14 -> zzov.zzc()
            15 -> zzng.zzai().toInt()
            16 -> zzoq.zza()
            17 -> zzqf.zza()
            18 -> zzng.zzau()
            19 -> zznm.zzc()
            20 -> zzng.zzx()
            21 -> zzng.zzap()
            22 -> zzng.zzm().toInt()
            23 -> zzph.zze()
            24 -> zzng.zzl().toInt()
            25 -> zzng.zzc().toInt()
            26 -> zzng.zzas()
            27 -> zzng.zzf()
            28 -> zzng.zzp().toInt()
            else -> zzng.zzbd()
        }
    }
}
