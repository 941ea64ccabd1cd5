/*
 * Gathers several unrelated interface implementations in one class: picking a system font by
 * weight, turning a five-slot array into checkout data, comparing local and remote module
 * versions, naming a source and supplying a value. The kind given at construction is read only by
 * toString and getValue. Font lookup and createDefault both go through the companion's
 * createTypeface.
 */
package font

import app.response.CartPriceDetails

import io.reactivex.rxjava3.functions.Function as Mapper

import app.core.loader.ModuleResolver
import app.core.loader.ModuleResolverFactory
import app.core.loader.ModuleVersions

import androidx.compose.ui.text.font.FontFamily
import typography.FontStyle
import typography.ValueSupplier

import app.data.providers.InitialCheckoutData
import app.data.providers.SecondRequestData

import app.support2.NamedSource

import app.util.CommonUtils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Looper

import com.google.android.gms.internal.measurement.zzna
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

open class TypefaceResolver(val kind:Int) : SourceElement,Mapper<Array<Any>, InitialCheckoutData>,
    ModuleResolverFactory, ValueSupplier, NamedSource {
    /**
     * Keeps the weight-matched family only when it differs from both the default typeface for the
     * same style and the unnamed typeface; otherwise it builds sans-serif. The family parameter is
     * never read.
     */
    override fun findFont(family: FontFamily, style: FontStyle, variant: Int): Typeface {
        // Each hundred of the weight picks a system font family
        val systemFontFamilyName = when (style.weight / 100) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            // Integer division sets the bands: 450 gives 4 and sans-serif, 500 gives 5 and
            // sans-serif-medium, 199 gives 1 and thin, and 1100 or more lands in else.
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        // Every branch above yields a non-empty name, so null comes only from the comparison
        // below.
        val typeface = if (systemFontFamilyName.isNotEmpty()) {
            val typeface = createTypeface(systemFontFamilyName, style, variant)

            // This is the same style value that createTypeface derives, so the default it is
            // compared with has the same style.
            val d = CommonUtils.computeCachePolicy(style,variant)
            if (typeface != Typeface.create(Typeface.DEFAULT, d) &&
                typeface != createTypeface(null, style, variant)) {
                typeface
            } else {
                null
            }
        } else {
            null
        }

        return typeface ?: createTypeface("sans-serif", style, variant)
    }

    /**
     * Slots 0 to 4 must hold a SecondRequestData, a CartPriceDetails, two lists and a Boolean in
     * that order. A wrong type throws ClassCastException, and list element types are not checked.
     */
    override fun apply(input: Array<Any>): InitialCheckoutData {

        if (input.size != 5) {
            throw IllegalArgumentException("Array of size 5 expected but got ${input.size}")
        }

        return InitialCheckoutData(
            input[0] as SecondRequestData,
            input[1] as CartPriceDetails,
            (input[2] as List<*>),
            input[3] as List<*>,
            input[4] as Boolean
        )
    }
    /**
     * Flags end as 1 when the remote version is newer, -1 when the local one is at least as new,
     * and 0 only when both are 0. For example, local 3 and remote 5 give 1, and local 5 and remote
     * 5 give -1.
     */
    override fun resolve(context: Context, moduleId: String?, resolver: ModuleResolver): ModuleVersions {
        val versions = ModuleVersions()
        var flags_: Int = 0
        val localVersion = resolver.getLocalVersion(context, moduleId)
        versions.localVersion = localVersion
        if (localVersion != 0) {
            val remoteVersion = resolver.loadModule(context, moduleId, false)
            versions.remoteVersion = remoteVersion
            flags_ = 1
            if (localVersion >= remoteVersion) {
                flags_ = -1
            }
        } else {
            // Only a zero local version passes true as the last argument to loadModule.
            val remoteVersion = resolver.loadModule(context, moduleId, true)
            versions.remoteVersion = remoteVersion
            if (remoteVersion != 0) {
                flags_ = 1
                if (localVersion >= remoteVersion) {
                    flags_ = -1
                }
            }
        }
        versions.flags = flags_
        return versions
    }

    override fun createDefault(style: FontStyle, variant: Int): Typeface? {
        return createTypeface(null,style,variant)
    }

    companion object {
        /**
         * Returns Typeface.DEFAULT directly only for NORMAL style, variant 0 and a null or empty
         * name. Otherwise a name goes to Typeface.create and no name goes to
         * Typeface.defaultFromStyle, both with the computed style.
         */
        fun createTypeface(name: String?, style: FontStyle, variant: Int): Typeface {
            if (variant == 0 && style == FontStyle.NORMAL) {
                if ((name == null || name.isEmpty())) {
                    return Typeface.DEFAULT
                }
            }
            val d = CommonUtils.computeCachePolicy(style,variant)
            return if(!name.isNullOrEmpty() ) {
                Typeface.create(name, d)
            } else {
                Typeface.defaultFromStyle(d);
            }
        }

        fun isMainThread(): Boolean {
            return (Looper.myLooper() === Looper.getMainLooper())
        }
    }
    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which reaches the
     * caller.
     */
    fun getSignatures(manager: PackageManager, name: String): Array<Signature>? {
        return manager.getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 gives the fixed text NO_SOURCE; other kinds use the default Object string.
            2 -> "NO_SOURCE"
            else -> super.toString()
        }
    }

    /**
     * Kinds 11 to 28 each call their own static method, with 17 and 22 converting the result via
     * toInt(). Every other kind, 0 to 10 included, falls to zzoe.zzc().
     */
    override fun getValue(): Any {
        return when (kind) {
            11 -> zzpn.zzk()
            12 -> zzpn.zzh()
            13 -> zznx.zzb()
            14 -> zzov.zzb()
            15 -> zznr.zzc()
            16 -> zzna.zza()
            17 -> zzng.zzag().toInt()
            18 -> zzng.zzbb()
            19 -> zzng.zzu()
            20 -> zzng.zzr()
            21 -> zzng.zzt()
            22 -> zzng.zzh().toInt()
            23 -> zzph.zzb()
            24 -> zzph.zza()
            25 -> zzoj.zza()
            26 -> zzng.zzba()
            27 -> zzng.zzat()
            28 -> zzng.zzy()
            else -> zzoe.zzc()
        }
    }
}
