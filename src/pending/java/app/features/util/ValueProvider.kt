/*
 * Implements several unrelated interfaces, and kind changes behaviour only in toString and
 * compute. It resolves the default and parsed locales, takes a value from the first list element,
 * compares a module's local and remote versions, and forwards compute to a measurement-library
 * getter chosen by kind. The companion holds a nullable shared instance, a straight-line Path
 * builder and a name-based CategoryType lookup.
 */
package app.features.util

import Le.StringLookup
import O2.FieldNames
import O9.ModuleResolver
import O9.ModuleResolverFactory
import O9.ModuleVersions
import U0.LocaleKey
import U0.LocaleResolver
import U0.LocaleResult
import W2.AnimationInfo
import Wc.CategoryType
import app.support2.NamedSource
import app.support2.SortOptions
import android.content.Context
import android.graphics.Path
import android.util.Log
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zzod
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpt
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import s.TaskRunner

class ValueProvider(@JvmField val kind: Int) : SourceFile, StringLookup,
    TaskRunner, ModuleResolverFactory, LocaleResolver, SortOptions, NamedSource {

    // LocaleResolver
    override fun getDefaultLocales(): LocaleResult {
        val defaultLocale = Locale.getDefault()
        return LocaleResult(FieldNames.listOf(LocaleKey(defaultLocale)))
    }

    override fun parseLocale(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // Locale.forLanguageTag does not throw on malformed input; it yields the undetermined
        // locale, whose tag is "und". This check turns that case into a logged error but still
        // returns the locale.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    override fun run() {
    }

    // SortOptions
    override fun apply(categoryId: Any?): Any? {
        // A null or empty list gives null. Otherwise only the first element is used, and it must
        // be an AnimationInfo or the cast throws.
        val categories = categoryId as List<*>?
        return if (categories != null && categories.size > 0) {
            (categories[0] as AnimationInfo).value()
        } else null
    }

    override fun lookup(name: String, identifier: String): String? = null

    override fun resolve(
        context: Context,
        moduleName: String,
        versionSelectionStrategy: ModuleResolver
    ): ModuleVersions {
        val versions = ModuleVersions()
        versions.localVersion = versionSelectionStrategy.getLocalVersion(
            context, moduleName
        )
        versions.remoteVersion = versionSelectionStrategy.loadModule(
            context, moduleName, true
        )
        // flags is 0 when both versions are 0, -1 when the remote version is older than the local
        // one, and 1 otherwise, including equal non-zero versions. For example, local 3 and remote
        // 3 give 1, while local 5 and remote 2 give -1.
        versions.flags =
            if (versions.localVersion == 0 && versions.remoteVersion == 0) 0 else if (versions.remoteVersion < versions.localVersion) -1 else 1
        return versions
    }

    override fun toString(): String {
        return when (kind) {
            3 -> "EmptyAction"
            else -> super.toString()
        }
    }

    override fun compute(): Any? {
        // Kinds 11 to 28 each map to one getter. Any other kind, including 3, falls back to
        // zzpi.zza().
        when (kind) {
            11 -> return zzpn.zze()
            12 -> return zzpn.zzl()
            13 -> return zzpt.zzb()
            14 -> return zzod.zza()
            15 -> return zznr.zzb()
            16 -> return zznm.zzb()
            17 -> return zzng.zzak().toInt()
            18 -> return zzng.zzaq()
            19 -> return zzng.zzad()
            20 -> return zzng.zzac()
            21 -> return zzng.zzao().toInt()
            22 -> return zzph.zzf()
            23 -> return zznm.zze()
            24 -> return zzng.zzj().toInt()
            25 -> return zzng.zzaa()
            26 -> return zzng.zzay()
            27 -> return zzng.zzbc()
            28 -> return zzng.zzar()
            else -> return zzpi.zza()
        }
    }

    companion object {
        @JvmField
        var instance: ValueProvider? = null

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun fromName(name: String): CategoryType {
            // Returns the first CategoryType, in declaration order, for which c_2.X(name, keys) is
            // true, and NON_ELECTRONICS when none matches.
            return CategoryType.values().firstOrNull {
                kotlin.collections.c_2.X(
                    name,
                    it.keys
                )
            } ?: CategoryType.NON_ELECTRONICS
        }
    }

}
