/*
 * Collects unrelated helpers in the companion of an abstract class whose tag a_3 switches hashCode
 * and toString to a reflective-name form when it is 8. A group of static methods shares
 * caller-owned bucket tables and entry arrays for a compact hash table: n allocates the table, C
 * and D read and write it, and A unlinks chain entries using w. The Compose functions all emit
 * nodes through the same sequence: open, create or reuse, set the measure policy, locals, hash and
 * modifier, then close. Each one ends by registering a restart block, and a hands its painter to
 * f. The rest convert or read data: serializer lookup for a KType, Spanned text to styled ranges,
 * bundle arguments, a JSON response, SQLite table metadata, a lazily built singleton and a started
 * request queue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.work

import C0.J_2
import D.L_2
import F0.C0_2
import F0.U_2
import P.H_2
import P.f1_2
import R5.I_2
import Rg.d0_2
import Rg.e0_2
import T.K_2
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import coil3.compose.internal.ContentPainterElement
import com.app.core.filters.ProductsFilters
import com.google.protobuf.Q2_2
import java.io.Serializable
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import m0.M_2

/**
 * Subclasses supply m and u. The constructor tag a_3 is fixed for each instance, and only the
 * value 8 changes hashCode and toString from the identity-based defaults of Any.
 */
abstract class C_2(@JvmField val a_3: Int) {
    /**
     * When a_3 is 8, the hash is derived from toString, so instances whose toString texts are
     * equal also hash alike. Any other tag keeps the identity hash.
     */
    override fun hashCode(): Int {
        return when (a_3) {
            8 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Wraps the single request in a one-element list and passes it to O2.l_2 with this object cast
     * to O2.p_2, then calls J on the result. A receiver that is not an O2.p_2 fails with
     * ClassCastException before anything is enqueued.
     */
    open fun p(request: t_2) {
        val list = Collections.singletonList(request)
        val workManager = this as O2.p_2
        if (list.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        O2.l_2(workManager, null, 2, list).J()
    }

    /**
     * For tag 8, the text comes from Reflection.a.b(javaClass).p(). The !! turns a null result
     * into a NullPointerException instead of returning null text.
     */
    override fun toString(): String {
        return when (a_3) {
            8 -> {
                val name = Reflection.a.b(javaClass).p()
                name!!
            }
            else -> super.toString()
        }
    }

    abstract fun m(value: D0.h_2): Boolean

    abstract fun u(value: D0.h_2): Any?

    companion object {
        // Holds the instance built by v. @Volatile makes the write done inside the lock visible to
        // other threads that use the unsynchronized fast path of v.
        @JvmField
        @Volatile
        var b: nd.D_2? = null

        // Unlinks an entry from a compact hash table chain and returns its index, or -1 if absent.
        @JvmStatic
        fun A(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // The bucket comes from the low hash bits (hash and mask). The bits above mask form a
            // prefix stored in each entry, so most mismatches are rejected before any key
            // comparison. Example: mask 7 and hash 0x2B give bucket 3 and prefix 0x28.
            val hash = eh.d_2.F(key)
            val tableIndex = hash and mask
            // Bucket slots and entry links hold an entry index plus one, so 0 can mark an empty
            // bucket or the end of a chain. The next-- below converts a link back to a zero-based
            // position in entries, keys and values.
            var next = C(tableIndex, table)
            if (next != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var last = -1
                while (true) {
                    next--
                    val entry = entries[next]
                    // An entry matches only when its stored prefix, its key and, if a values array
                    // was given, its value all match. With values null, key equality alone
                    // decides.
                    if ((entry and hashPrefixMask) == hashPrefix && B8.c_2.r(key, keys[next]) &&
                        (values == null || B8.c_2.r(value, values[next]))
                    ) {
                        val newNext = entry and mask
                        // Removing the head of a chain rewrites the bucket slot through D.
                        // Otherwise w replaces only the link bits of the previous entry and leaves
                        // its hash prefix untouched, so the chain skips the removed entry.
                        if (last == -1) {
                            D(tableIndex, newNext, table)
                            return next
                        }
                        entries[last] = w(entries[last], newNext, mask)
                        return next
                    }
                    // Trace: with mask 7, entry 0x29 has prefix 0x28 and link 1, which becomes
                    // entry index 0 after the next decrement. A link of 0 ends the chain without a
                    // match, so the method returns -1.
                    val newNext = entry and mask
                    if (newNext == 0) {
                        return -1
                    }
                    last = next
                    next = newNext
                }
            }
            return -1
        }

        @JvmStatic
        fun B(module: jb.a_2, type: KType, failOnMissing: Boolean): Ng.a_2? {
            // The class comes from e0_2.e(type). Nullability and type arguments are read
            // separately, so one class can resolve to a nullable or a non-null result.
            val kClass = e0_2.e(type)
            val isNullable = type.isMarkedNullable
            val arguments = type.arguments
            val typeArguments = ArrayList<KType>(kf.c_2.B0(arguments, 10))
            // Every projection must carry a concrete type. A star projection has a null type and
            // is rejected here, before any lookup runs.
            for (projection in arguments) {
                val argumentType = projection.type
                if (argumentType == null) {
                    throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $argumentType")
                }
                typeArguments.add(argumentType)
            }
            // First tries the lookups on Ng.h_2, chosen by nullability: fields a and b for types
            // without arguments, and fields c and d for generic types. A generic lookup returns a
            // Result, and getOrNull turns a failure into a miss instead of an exception.
            val cached: Ng.a_2?
            if (typeArguments.isEmpty()) {
                // For argument-free classes accepted by d0_2.c, jb.a_2.h(module, kClass) runs
                // before the first lookup. The same call is repeated in the fallback when b_2.I
                // finds nothing.
                if (d0_2.c(kClass)) {
                    jb.a_2.h(module, kClass)
                }
                cached = if (!isNullable) {
                    Ng.h_2.a.h(kClass)
                } else {
                    Ng.h_2.b.h(kClass)
                }
            } else {
                val result = if (!isNullable) {
                    Ng.h_2.c.i(kClass, typeArguments)
                } else {
                    Ng.h_2.d.i(kClass, typeArguments)
                }
                cached = result.getOrNull() as Ng.a_2?
            }
            if (cached != null) {
                return cached
            }
            // Fallback when no lookup hit. An argument-free type goes through b_2.I first, and if
            // that gives null, d0_2.c decides whether Ng.d_2 wraps the class or the result stays
            // null.
            var serializer: Ng.a_2?
            if (typeArguments.isEmpty()) {
                serializer = android.support.v4.media.session.b_2.I(kClass)
                if (serializer == null) {
                    jb.a_2.h(module, kClass)
                    serializer = if (d0_2.c(kClass)) {
                        Ng.d_2(kClass)
                    } else {
                        null
                    }
                }
            } else {
                // serializersForParameters resolves one serializer for each type argument from the
                // module. When it returns null, B returns null right away and never tries the
                // class itself.
                val argumentSerializers =
                    module.serializersForParameters(typeArguments, failOnMissing) ?: return null
                serializer = (kClass as KClass<Any>).parametrizedSerializerOrNull(argumentSerializers, Ng.i_2(0, typeArguments))
                if (serializer == null) {
                    // If parametrizedSerializerOrNull cannot build a serializer, Ng.d_2 is used only
                    // when d0_2.c accepts the class; otherwise the result is null.
                    serializer = if (d0_2.c(kClass)) {
                        Ng.d_2(kClass)
                    } else {
                        null
                    }
                }
            }
            // Only fallback results are wrapped with Og.a_2.a for nullable types. Hits from the
            // first lookup are returned unchanged, because those lookups were already chosen by
            // nullability.
            if (serializer != null) {
                if (isNullable) {
                    return Og.a_2.a(serializer)
                }
                return serializer
            }
            return null
        }

        // Reads a bucket slot. Byte and short slots are widened as unsigned, so stored values up
        // to 255 or 65535 come back intact. Any other table object must be an IntArray, or the
        // cast throws.
        @JvmStatic
        fun C(index: Int, table: Any): Int {
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        // Writes a slot with toByte or toShort, which keep the low 8 or 16 bits. C reads these
        // back as unsigned: storing 200 leaves the byte holding -56, and C returns 200.
        @JvmStatic
        fun D(index: Int, value: Int, table: Any) {
            if (table is ByteArray) {
                table[index] = value.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = value.toShort()
                return
            }
            (table as IntArray)[index] = value
        }

        // Builds the text once from spanned.toString(), then adds one style range for each
        // recognised span, using that span's own start and end. Spans of other types add nothing,
        // and so do StyleSpan styles other than bold, italic and bold-italic.
        @JvmStatic
        fun E(spanned: Spanned): N0.f_2 {
            val builder = N0.c_2()
            builder.c(spanned.toString())
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)
            for (span in spans) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                // In each N0.B_2 call, the trailing mask has a cleared bit exactly where an
                // argument is filled. 65531 is 0xFFFB (bit 2, the third argument), 65527 is 0xFFF7
                // (bit 3), 65523 clears both, 61439 is 0xEFFF (bit 12) and 65534 clears bit 0.
                if (span is StyleSpan) {
                    when (span.style) {
                        Typeface.BOLD -> builder.a(
                            N0.B_2(0L, 0L, S0.t_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                            spanStart,
                            spanEnd
                        )
                        Typeface.ITALIC -> builder.a(
                            N0.B_2(0L, 0L, null, S0.p_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527),
                            spanStart,
                            spanEnd
                        )
                        Typeface.BOLD_ITALIC -> builder.a(
                            N0.B_2(0L, 0L, S0.t_2.g, S0.p_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523),
                            spanStart,
                            spanEnd
                        )
                    }
                } else if (span is UnderlineSpan) {
                    builder.a(
                        N0.B_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Y0.h_2.c, null, 61439),
                        spanStart,
                        spanEnd
                    )
                } else if (span is ForegroundColorSpan) {
                    // The span's packed int colour is converted by M_2.c and filled into the first
                    // argument, which is why the mask 65534 clears only bit 0.
                    builder.a(
                        N0.B_2(M_2.c(span.foregroundColor), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                        spanStart,
                        spanEnd
                    )
                }
            }
            // Overlapping spans each contribute their own range, in the order getSpans returned
            // them. The builder is finished only once, after every span has been visited.
            return builder.f()
        }

        // Maps 1, 2 and Int.MIN_VALUE to their labels. Every other value, including 0, gives
        // "Invalid".
        @JvmStatic
        fun F(value: Int): String {
            if (value == 1) {
                return "Hyphens.None"
            }
            if (value == 2) {
                return "Hyphens.Auto"
            }
            if (value == Int.MIN_VALUE) {
                return "Hyphens.Unspecified"
            }
            return "Invalid"
        }

        // Resolves a request for the model in state.a, remembers a painter fed by that request,
        // and lays the painter out through f. The size resolver, the request, the painter and the
        // scope holder live in positional remembered slots, so the order in which they are read
        // must stay fixed across compositions. Each conditional branch gets its own replace group
        // with a distinct key, so one branch's slots never shift another's.
        @JvmStatic
        fun a(
            state: u3.a_2,
            modifier: androidx.compose.ui.Modifier,
            onState: Function1<Any?, Unit>?,
            alignment: f0.c_2,
            contentScale: C0.k_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1236588022)
            val stateChanged = composerImpl.changed(state)
            // Each argument owns a 3-bit slot in dirty. changed() contributes the slot's low bit
            // (2 shifted into place) when the value equals the last composition, and the next bit
            // (4 shifted) when it does not. The constant arguments 1.0f, null, 1 and true also go
            // through changed(), so they each still occupy a slot.
            val dirty = changed or (if (stateChanged) 4 else 2) or (if (composerImpl.changed(modifier)) 256 else 128) or
                (if (composerImpl.changedInstance(onState)) 2048 else 1024) or (if (composerImpl.changedInstance(null)) 16384 else 8192) or
                (if (composerImpl.changed(alignment)) 131072 else 65536) or
                (if (composerImpl.changed(contentScale)) 1048576 else 524288) or
                (if (composerImpl.changed(1.0f)) 8388608 else 4194304) or
                (if (composerImpl.changed(null)) 67108864 else 33554432) or
                (if (composerImpl.changed(1)) 536870912 else 268435456)
            // The composer is asked about true only when the caller left the first slot of
            // changed1 undecided, meaning bits 1 and 2 are both clear.
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(true)) 4 else 2)
            } else {
                changed1
            }
            // The whole body is skipped only when no tracked argument changed and composerImpl.skipping
            // allows skipping. Otherwise the request and painter are rebuilt or refreshed.
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-329318062)
                val model = state.a
                val isRequest = model is G3.g_2
                val empty = androidx.compose.runtime.Composer.Empty
                val request: G3.g_2
                // A model that is already a G3.g_2 with s.g set is used as it is. This skips the
                // size resolver and the rebuild, and closes the outer replace group right away.
                if (model is G3.g_2 && model.s.g != null) {
                    request = model
                    composerImpl.endReplaceGroup()
                } else {
                    val sizeResolver: H3.h_2
                    // If contentScale equals C0.j.c, the fixed resolver H3.h_2.a is used.
                    // Otherwise a t3.v_2 is created once and remembered, so the same instance
                    // survives recompositions. The empty group pair keeps the group structure of
                    // this branch stable.
                    if (contentScale == C0.j.c) {
                        composerImpl.startReplaceGroup(-858559883)
                        composerImpl.endReplaceGroup()
                        sizeResolver = H3.h_2.a
                    } else {
                        composerImpl.startReplaceGroup(-858516855)
                        var remembered = composerImpl.rememberedValue()
                        if (remembered === empty) {
                            remembered = t3.v_2()
                            composerImpl.updateRememberedValue(remembered)
                        }
                        sizeResolver = remembered as t3.v_2
                        composerImpl.endReplaceGroup()
                    }
                    if (isRequest) {
                        composerImpl.startReplaceGroup(-858432194)
                        val original = model as G3.g_2
                        // The copied request is rebuilt only when the original model or the
                        // resolver changed. The non-short-circuit or makes both changed() calls
                        // run every time, which keeps both comparison slots in step.
                        val invalid = composerImpl.changed(original) or composerImpl.changed(sizeResolver)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === empty) {
                            val requestBuilder = G3.g_2.a(original)
                            requestBuilder.l = sizeResolver
                            remembered = requestBuilder.a()
                            composerImpl.updateRememberedValue(remembered)
                        }
                        request = remembered as G3.g_2
                        composerImpl.endReplaceGroup()
                        // The two endReplaceGroup calls close this branch's group and then the
                        // outer -329318062 group. This matches the single close in the first
                        // branch.
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-858268390)
                        // Any model that is not a request is put into a fresh builder made from
                        // the composition's Context, read from U_2.b. The model goes into field c
                        // and the resolver into field l. Changes to the context, the model or the
                        // resolver all cause a rebuild.
                        val context = composerImpl.consume(U_2.b) as Context
                        val invalid = composerImpl.changed(context) or composerImpl.changed(model) or composerImpl.changed(sizeResolver)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === empty) {
                            val requestBuilder = G3.d_2(context)
                            requestBuilder.c = model
                            requestBuilder.l = sizeResolver
                            remembered = requestBuilder.a()
                            composerImpl.updateRememberedValue(remembered)
                        }
                        request = remembered as G3.g_2
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                    }
                }
                // Repacks dirty into the slot layout of f. Shifting right by 6 lines alignment,
                // contentScale and the later constants up with f's bits 10 to 21; for example, an
                // unchanged alignment's 65536 becomes 1024. dirty1 moves by 21 into bits 22 to 24.
                // The modifier and painter slots stay zero, so f compares them itself, and 0x180
                // presets bits 7 and 8 so f skips its changed(null) call.
                val shifted = dirty shr 6
                val shiftedMasked = 0xe000 and shifted
                val imageLoader = state.c
                val listener = composerImpl.consume(t3.x_2.a) as t3.b_2
                composerImpl.startReplaceGroup(-1242991349)
                // endSection is called in finally, so the trace section closes even if request
                // validation or painter setup throws.
                Trace.beginSection("rememberAsyncImagePainter")
                val painter: t3.o_2
                try {
                    val validated = u3.c_2.a(request, composerImpl)
                    eh.d_2.I(validated)
                    val input = t3.c_2(imageLoader, validated, listener)
                    // The painter is created once, from the first input. Later compositions reuse
                    // it and hand it new inputs through painter.q below, instead of replacing it.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = t3.o_2(input)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    painter = remembered as t3.o_2
                    // The coroutine scope is created once from K_2.f with an empty context and
                    // kept in a T.y_2 holder. Every composition therefore gives the painter the
                    // same scope.
                    var scopeHolder = composerImpl.rememberedValue()
                    if (scopeHolder === empty) {
                        val coroutineScope = K_2.f(EmptyCoroutineContext, composerImpl)
                        val holder = T.y_2(coroutineScope)
                        composerImpl.updateRememberedValue(holder)
                        scopeHolder = holder
                    }
                    // These painter fields are reassigned on every composition, so a new onState
                    // callback or contentScale takes effect without recreating the painter.
                    painter.l = (scopeHolder as T.y_2).a
                    painter.m = onState
                    painter.n = contentScale
                    painter.o = 1
                    val previewHandler: t3.r_2?
                    if (composerImpl.consume(C0_2.a) as Boolean) {
                        composerImpl.startReplaceGroup(-924569787)
                        previewHandler = composerImpl.consume(t3.y_2.a) as t3.r_2
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-924512282)
                        composerImpl.endReplaceGroup()
                        previewHandler = null
                    }
                    painter.p = previewHandler
                    val inputFlow = painter.q
                    // Calls painter.q.i with null and the current input on every composition, so
                    // the reused painter receives the latest request and image loader each time.
                    inputFlow.i(null, input)
                    composerImpl.endReplaceGroup()
                } finally {
                    Trace.endSection()
                }
                // A t3.v_2 resolver is itself a Modifier, so it is chained onto the caller's
                // modifier. H3.h_2.a, or a request that already carries another resolver, leaves
                // the modifier as given.
                val requestSizeResolver = request.o
                f(
                    if (requestSizeResolver is t3.v_2) modifier.f(requestSizeResolver as androidx.compose.ui.Modifier) else modifier,
                    painter,
                    alignment,
                    contentScale,
                    composerImpl,
                    (shifted and 0x380000) or
                        (shiftedMasked or ((shifted and 0x1c00) or 0x180) or (0x70000 and shifted)) or
                        ((dirty1 shl 21) and 0x1c00000)
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Registers a restart block built from the original arguments and changed flags.
                // The runtime can then rerun this call on its own when the scope is invalidated.
                scope.updateScope(B5.o_2(state, modifier, onState, alignment, contentScale, changed, changed1))
            }
        }

        // Lays out the content produced by a5.a_2(balance, 1) inside L_2.a, with the spacing from
        // D.h_2.g(10f). The composer is asked about an argument only when the caller's changed
        // bits left that argument's slot undecided.
        @JvmStatic
        fun b(balance: h8.a_2, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(759388241)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(balance)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the low bits of both slots. Example: balance and modifier both
            // unchanged give 2 or 16 = 18, so the body is skipped. A changed balance gives 4 or
            // 16, which masks to 16, so the body runs.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // In the last argument, (dirty shr 3) and 0xe moves the modifier's slot from bits
                // 4-6 down to bits 1-3 for L_2.a's first argument; an unchanged 16 becomes 2. The
                // constant 0x1801b0 presets the other slots.
                L_2.a(
                    modifier,
                    D.h_2.e,
                    D.h_2.g(10f),
                    0,
                    0,
                    null,
                    b0.f_2.b(-20227018, a5.a_2(balance, 1), composerImpl),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x1801b0,
                    56
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(S7.a_2(balance, changed, 4, modifier))
            }
        }

        // Emits D.b_2.b with the modifier extended by androidx.compose.ui.draw.a_2.a(modifier,
        // onDraw). Unlike b, both arguments are always compared, whatever the caller's changed
        // bits say.
        @JvmStatic
        fun c(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onDraw: Function1<Any?, Unit>) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-932836462)
            if ((((if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onDraw)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                D.b_2.b(composerImpl, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A.k_2(modifier, changed, 15, onDraw))
            }
        }

        @JvmStatic
        fun d(code: String?, onDeleteCodeClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-421003005)
            // Mask 0x93 selects bit 0 and the low bits of the first three slots, and 146 needs all
            // three set. The modifier's slot (bit 7) is never filled here, so the body is skipped
            // only when the caller's changed already reports modifier as unchanged.
            if (((changed or (if (composerImpl.changed(code)) 4 else 2) or (if (composerImpl.changedInstance(onDeleteCodeClick)) 32 else 16)) and 0x93) == 146 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                eh.l_2.j(
                    modifier,
                    false,
                    0.0f,
                    0.0f,
                    null,
                    b0.f_2.b(1199641096, B5.s_2(3, code, onDeleteCodeClick), composerImpl),
                    composerImpl,
                    196662,
                    28
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(M5.a_2(code, onDeleteCodeClick, modifier, changed, 0))
            }
        }

        // Draws a full-width box with a themed background and the shape M_2.a_3. Inside are a top
        // row with an icon and a close button padded 25, and a column with a title, a description
        // for the mode and two option rows separated by a divider. Nodes nest strictly: the row
        // closes after the close button, then the column and the box close at the end.
        @JvmStatic
        fun e(
            mode: d7.a_2,
            onCloseClick: Function0<Unit>,
            onGroceriesClick: Function0<Unit>,
            onElectronicsClick: Function0<Unit>,
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1729057521)
            // mode is compared by its ordinal, so two values with the same ordinal count as
            // unchanged. The constant 0x6000 fills the modifier's slot (bits 13-15) with a fixed
            // value, so modifier is never compared.
            val dirty = changed or (if (composerImpl.changed(mode.ordinal)) 4 else 2) or
                (if (composerImpl.changedInstance(onCloseClick)) 32 else 16) or
                (if (composerImpl.changedInstance(onGroceriesClick)) 256 else 128) or
                (if (composerImpl.changedInstance(onElectronicsClick)) 2048 else 1024) or 0x6000
            // Mask 0x2493 covers bit 0 and the low bit of the first five slots, and 9362 is
            // 0x2492. All five must read unchanged to skip, and the modifier slot always passes
            // because 0x6000 sets bit 13.
            val resultModifier: androidx.compose.ui.Modifier?
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = androidx.compose.ui.Modifier
                resultModifier = base
                val background = pb.a_2.s(
                    androidx.compose.foundation.layout.d_2.b(base, 1.0f),
                    V9.c_2.u(composerImpl).c
                )
                val colors = V9.c_2.q(composerImpl).d
                val shape = M_2.a_3
                val boxModifier = background.background(androidx.compose.ui.graphics.Color(colors.c.toULong()), shape)
                val boxPolicy = D.m_2.e(f0.b_2.a, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = f0.a_2.c(composerImpl, boxModifier)
                val constructor = E0.k_2.b
                // Emits the layout node, then applies its measure policy, locals, hash and modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = E0.k_2.f
                T.d_2.z(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = E0.k_2.e
                T.d_2.z(composerImpl, boxLocals, setLocals)
                val setHash = E0.k_2.g
                // The hash setter runs only when the node is being inserted or when the stored
                // value differs from compoundKeyHash. Otherwise the write is skipped on
                // recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    o.D_2.C(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = E0.k_2.d
                T.d_2.z(composerImpl, boxMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                val rowPolicy = D.o0_2.b(D.h_2.b, f0.b_2.j, composerImpl, 6)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = f0.a_2.c(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, rowPolicy, setMeasurePolicy)
                T.d_2.z(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    o.D_2.C(rowHash, composerImpl, rowHash, setHash)
                }
                T.d_2.z(composerImpl, rowMaterialized, setModifier)
                eh.l_2.f(Fh.c_2.c0(2131165722, 6, composerImpl), null, composerImpl, 48, 124)
                val padding = 25f
                val closeModifier = androidx.compose.foundation.layout.a_2.j(base, padding)
                val shifted = dirty shr 3
                // Because shifted is dirty shr 3, (shifted and 0xe) carries onCloseClick's slot
                // from bits 4-6 down to bits 1-3 of the flags passed to J8.w_2.H. An unchanged
                // callback's 16 becomes 2.
                J8.w_2.H((shifted and 0xe) or 0x30, 0, composerImpl, closeModifier, onCloseClick)
                composerImpl.endNode()
                val columnModifier = androidx.compose.foundation.layout.a_2.m(base, padding, 40f, padding, padding)
                val columnPolicy = D.s_2.a(D.h_2.c, f0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = f0.a_2.c(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, columnPolicy, setMeasurePolicy)
                T.d_2.z(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    o.D_2.C(columnHash, composerImpl, columnHash, setHash)
                }
                T.d_2.z(composerImpl, columnMaterialized, setModifier)
                f1_2.a(
                    C8.k_2.D(2131952641, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    V9.c_2.v(composerImpl).b, composerImpl, 0, 0, 65534
                )
                // Only ordinals 0 and 1 have a description. Any other ordinal throws
                // NoWhenBranchMatchedException during composition.
                val descriptionRes = when (mode.ordinal) {
                    0 -> 2131952771
                    1 -> 2131951676
                    else -> throw NoWhenBranchMatchedException()
                }
                f1_2.a(
                    C8.k_2.D(descriptionRes, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    V9.c_2.v(composerImpl).a, composerImpl, 0, 0, 65534
                )
                // The flags (shifted and 0x70) keep onGroceriesClick's slot, moved from bits 7-9
                // to bits 4-6. The electronics call below uses dirty shr 6 to put its callback's
                // bits 10-12 in the same place.
                O2.r_2.f(
                    Q2_2.k(base, 20f, composerImpl, 2131952083, composerImpl),
                    onGroceriesClick,
                    null,
                    null,
                    e8.g_2(14),
                    null,
                    2131165561,
                    composerImpl,
                    (shifted and 0x70) or 0x6000,
                    44
                )
                val dividerModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0f, 16f, 1)
                H_2.d(0.0f, 6, 2, V9.c_2.q(composerImpl).c.a, composerImpl, dividerModifier)
                O2.r_2.f(
                    C8.k_2.D(2131951975, composerImpl),
                    onElectronicsClick,
                    null,
                    null,
                    e8.g_2(14),
                    null,
                    2131165544,
                    composerImpl,
                    ((dirty shr 6) and 0x70) or 0x6000,
                    44
                )
                // Closes the column and then the outer box. The close calls must match the opens
                // above one for one, or the node nesting is left unbalanced.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(f7.a_2(mode, onCloseClick, onGroceriesClick, onElectronicsClick, resultModifier, changed))
            }
        }

        // Emits one layout node whose modifier chains pb.a_2.t(modifier) with a
        // ContentPainterElement holding painter, alignment and contentScale. The node is measured
        // by the remembered t3.a_2.a policy. Each slot of changed is used as given when non-zero,
        // and only zero slots are compared by the composer; a relies on this to pass along what it
        // has already checked.
        @JvmStatic
        fun f(
            modifier: androidx.compose.ui.Modifier,
            painter: t3.o_2,
            alignment: f0.c_2,
            contentScale: C0.k_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-237738007)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(painter)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(null)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(1.0f)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(null)) 1048576 else 524288)
            }
            val finalDirty = if ((0xc00000 and changed) == 0) {
                dirty or (if (composerImpl.changed(true)) 8388608 else 4194304)
            } else {
                dirty
            }
            // Mask 0x492493 selects bit 0 and the low bit of eight slots. 4793490 is 0x492492, so
            // all eight slots must read unchanged to skip the node.
            if ((finalDirty and 0x492493) == 4793490 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val contentModifier = pb.a_2.t(modifier).f(ContentPainterElement(painter, alignment, contentScale))
                // The measure policy object is remembered once and reused, so T.d_2.z receives the
                // same instance on every pass.
                var remembered = composerImpl.rememberedValue()
                if (remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = t3.a_2.a
                    composerImpl.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as J_2
                val compositeKeyHash = composerImpl.compoundKeyHash
                val materialized = f0.a_2.c(composerImpl, contentModifier)
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, measurePolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                val setHash = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o.D_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(H6.c_2(modifier, painter, alignment, contentScale, changed, 2))
            }
        }

        // Stacks two images in a box aligned by f0.b_2.f. The first fills the box. The second is
        // padded through a_2.n, sized 40 through d_2.f, and made clickable with C5.b_2(2,
        // onClick).
        @JvmStatic
        fun g(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, onClick: Function0<Unit>) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1057148662)
            val resultModifier: androidx.compose.ui.Modifier?
            if ((((if (composerImpl.changedInstance(onClick)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = androidx.compose.ui.Modifier
                val boxPolicy = D.m_2.e(f0.b_2.f, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, base)
                val constructor = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, boxPolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                val setHash = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o.D_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                val fillElement = androidx.compose.foundation.layout.d_2.b
                eh.l_2.e(z8.n_2.t(2131165394, 0, composerImpl), fillElement, null, null, 0.0f, composerImpl, 432, 120)
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 24f, 0.0f, 11)
                resultModifier = base
                val clickableModifier = f0.a_2.a(
                    androidx.compose.foundation.layout.d_2.f(paddedModifier, 40f),
                    C5.b_2(2, onClick)
                )
                eh.l_2.e(z8.n_2.t(2131165647, 0, composerImpl), clickableModifier, null, null, 0.0f, composerImpl, 48, 120)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(H6.h_2(onClick, resultModifier, changed, 1))
            }
        }

        // Shows a column padded 25 through a_2.n. It holds a header row with a title and a close
        // button, a row with the formatted amount, and a row whose weighted text fills the width
        // before a trailing icon.
        @JvmStatic
        fun h(onCloseClick: Function0<Unit>, amount: Double, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(655324888)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.changedInstance(onCloseClick)) 4 else 2)
            } else {
                changed
            }
            // The amount is compared only when the caller left its slot bits clear, and 0x180
            // fills the modifier slot so modifier is never compared. Example: both unchanged give
            // 2 or 16 or 0x180 = 402, and 402 and 0x93 = 146, so the body may be skipped.
            val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(amount)) 32 else 16) else dirty) or 0x180
            val resultModifier: androidx.compose.ui.Modifier?
            if ((dirty1 and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = androidx.compose.ui.Modifier
                resultModifier = base
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.b(base, 1.0f),
                    25f, 0.0f, 0.0f, 0.0f, 14
                )
                val columnPolicy = D.s_2.a(D.h_2.c, f0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = f0.a_2.c(composerImpl, columnModifier)
                val constructor = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = E0.k_2.f
                T.d_2.z(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = E0.k_2.e
                T.d_2.z(composerImpl, columnLocals, setLocals)
                val setHash = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    o.D_2.C(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = E0.k_2.d
                T.d_2.z(composerImpl, columnMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.b(base, 1.0f),
                    0.0f, 0.0f, 20f, 0.0f, 11
                )
                val headerAlignment = f0.b_2.l
                val headerPolicy = D.o0_2.b(D.h_2.e, headerAlignment, composerImpl, 54)
                val headerHash = composerImpl.compoundKeyHash
                val headerLocals = composerImpl.currentCompositionLocalMap
                val headerMaterialized = f0.a_2.c(composerImpl, headerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, headerPolicy, setMeasurePolicy)
                T.d_2.z(composerImpl, headerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                    o.D_2.C(headerHash, composerImpl, headerHash, setHash)
                }
                T.d_2.z(composerImpl, headerMaterialized, setModifier)
                f1_2.a(
                    C8.k_2.D(2131952502, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    V9.c_2.v(composerImpl).c, composerImpl, 0, 0, 65534
                )
                // dirty1 and 0xe passes onCloseClick's own slot (bits 1-3) through unchanged,
                // since the callback is also the first tracked argument here.
                J8.w_2.H(dirty1 and 0xe, 2, composerImpl, null, onCloseClick)
                composerImpl.endNode()
                val amountRowModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                val horizontalArrangement = D.h_2.a
                val verticalAlignment = f0.b_2.j
                val amountRowPolicy = D.o0_2.b(horizontalArrangement, verticalAlignment, composerImpl, 0)
                val amountRowHash = composerImpl.compoundKeyHash
                val amountRowLocals = composerImpl.currentCompositionLocalMap
                val amountRowMaterialized = f0.a_2.c(composerImpl, amountRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, amountRowPolicy, setMeasurePolicy)
                T.d_2.z(composerImpl, amountRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != amountRowHash) {
                    o.D_2.C(amountRowHash, composerImpl, amountRowHash, setHash)
                }
                T.d_2.z(composerImpl, amountRowMaterialized, setModifier)
                // The amount is formatted by M8.f_2.C and becomes the only format argument of
                // string 2131952861. The text is drawn in colour V9.c_2.q(...).a.a, and mask 65530
                // (0xFFFA) clears bits 0 and 2 for the text and colour arguments.
                val amountText = C8.k_2.E(2131952861, arrayOf<Any?>(M8.f_2.C(amount)), composerImpl)
                val amountStyle = V9.c_2.v(composerImpl).d
                f1_2.a(
                    amountText, null, V9.c_2.q(composerImpl).a.a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    amountStyle, composerImpl, 0, 0, 65530
                )
                composerImpl.endNode()
                val infoRowModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                val infoRowPolicy = D.o0_2.b(horizontalArrangement, verticalAlignment, composerImpl, 0)
                val infoRowHash = composerImpl.compoundKeyHash
                val infoRowLocals = composerImpl.currentCompositionLocalMap
                val infoRowMaterialized = f0.a_2.c(composerImpl, infoRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, infoRowPolicy, setMeasurePolicy)
                T.d_2.z(composerImpl, infoRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != infoRowHash) {
                    o.D_2.C(infoRowHash, composerImpl, infoRowHash, setHash)
                }
                T.d_2.z(composerImpl, infoRowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement(1.0f) makes the text take the row width left over after the
                // icon is measured, which pushes the icon to the end.
                val weightElement = LayoutWeightElement(1.0f)
                f1_2.a(
                    C8.k_2.D(2131952657, composerImpl), weightElement, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    V9.c_2.v(composerImpl).c, composerImpl, 0, 0, 65532
                )
                eh.l_2.e(z8.n_2.t(2131165525, 0, composerImpl), null, null, null, 0.0f, composerImpl, 48, 124)
                composerImpl.endNode()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(T5.a_2(onCloseClick, amount, resultModifier, changed))
            }
        }

        // Renders a column on the caller's modifier: a header built from two strings, a 20-unit
        // spacer, and one eh.d_2.g entry for each item of pointsValueList. An item that is not a
        // d5.a_2 fails with ClassCastException during composition.
        @JvmStatic
        fun i(pointsValueList: tg.b_2, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-753905606)
            if ((((if (composerImpl.changed(pointsValueList)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val columnPolicy = D.s_2.a(D.h_2.c, f0.b_2.m, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, modifier)
                val constructor = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, columnPolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                val setHash = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o.D_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                M9.a_2.a(C8.k_2.D(2131951660, composerImpl), C8.k_2.D(2131951659, composerImpl), null, composerImpl, 0)
                D.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(base, 20f))
                // The replace group around the loop, plus one group for each item, keeps group
                // positions stable when the number of items changes between compositions.
                composerImpl.startReplaceGroup(87079407)
                pointsValueList.forEachIndexed { index, item ->
                    eh.d_2.g(item as d5.a_2, null, composerImpl, 0)
                    composerImpl.startReplaceGroup(87082559)
                    // Dividers go between items only.
                    if (index != kf.b_2.u0(pointsValueList)) {
                        val dividerModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0f, 15f, 1)
                        composerImpl.startReplaceGroup(692691055)
                        // The theme colours are read inside their own replace group with key
                        // 692691055, the same key that k and l use for this lookup.
                        val colors = composerImpl.consume(s8.d_2.b) as s8.c_2
                        composerImpl.endReplaceGroup()
                        H_2.d(0.0f, 6, 2, colors.c.a, composerImpl, dividerModifier)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(b5.a_2(pointsValueList, modifier, changed, 0))
            }
        }

        // Builds l0.d_2 from the two offset components, then adds the two size components to them
        // to get the far edges. Example: offset parts 10 and 20 with size parts 30 and 40 give 10,
        // 20, 40, 60.
        @JvmStatic
        fun j(offset: Long, size: Long): l0.d_2 {
            val left = l0.c_2.e(offset)
            val top = l0.c_2.f(offset)
            val x = l0.c_2.e(offset)
            val right = l0.f_2.d(size) + x
            val y = l0.c_2.f(offset)
            val bottom = l0.f_2.b(size) + y
            return l0.d_2(left, top, right, bottom)
        }

        // Builds a card. A full-width modifier gets the background from z8.h_2.L using colors.f.c
        // and padding 25 and 20. It holds a column spaced 14, containing a row (icon and title,
        // spaced 10) and a button labelled by 2131952678 that calls onShareMyLinkClick.
        @JvmStatic
        fun k(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onShareMyLinkClick: Function0<Unit>) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1867219687)
            // Only onShareMyLinkClick is compared here. The modifier's state comes only from the
            // caller's changed bits, which are ORed in unchanged.
            val dirty = (if (composerImpl.changedInstance(onShareMyLinkClick)) 4 else 2) or changed
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val fullWidthModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                composerImpl.startReplaceGroup(692691055)
                val colors = composerImpl.consume(s8.d_2.b) as s8.c_2
                composerImpl.endReplaceGroup()
                val cardModifier = androidx.compose.foundation.layout.a_2.k(
                    z8.h_2.L(fullWidthModifier, colors.f.c, 59),
                    25f,
                    20f
                )
                val columnPolicy = D.s_2.a(D.h_2.g(14f), f0.b_2.m, composerImpl, 6)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = f0.a_2.c(composerImpl, cardModifier)
                val constructor = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = E0.k_2.f
                T.d_2.z(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = E0.k_2.e
                T.d_2.z(composerImpl, columnLocals, setLocals)
                val setHash = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    o.D_2.C(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = E0.k_2.d
                T.d_2.z(composerImpl, columnMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                val verticalAlignment = f0.b_2.k
                val rowPolicy = D.o0_2.b(D.h_2.g(10f), verticalAlignment, composerImpl, 54)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = f0.a_2.c(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, rowPolicy, setMeasurePolicy)
                T.d_2.z(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    o.D_2.C(rowHash, composerImpl, rowHash, setHash)
                }
                T.d_2.z(composerImpl, rowMaterialized, setModifier)
                eh.l_2.f(Fh.c_2.c0(2131165718, 6, composerImpl), null, composerImpl, 48, 124)
                val title = C8.k_2.D(2131952679, composerImpl)
                composerImpl.startReplaceGroup(-1818891344)
                val typography = composerImpl.consume(s8.l_2.b) as s8.k_2
                composerImpl.endReplaceGroup()
                f1_2.a(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.d, composerImpl, 0, 0, 65534)
                composerImpl.endNode()
                // The flags (dirty shl 3) and 0x70 move the callback's slot from bits 1-3 to bits
                // 4-6, where the button takes it as its second argument. An unchanged 2 becomes
                // 16.
                z8.k_2.b(
                    C8.k_2.D(2131952678, composerImpl),
                    onShareMyLinkClick,
                    null,
                    false,
                    false,
                    null,
                    composerImpl,
                    (dirty shl 3) and 0x70,
                    60
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(H6.h_2(onShareMyLinkClick, modifier, changed, 0))
            }
        }

        // Shows a title in palette colour e above a subtitle formatted from string 2131952566,
        // with text as its single argument. Both typography reads use the local s8.l_2.b, each
        // inside its own replace group with the same key.
        @JvmStatic
        fun l(text: String?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1465373526)
            if ((((if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                val columnPolicy = D.s_2.a(D.h_2.g(4f), f0.b_2.m, composerImpl, 6)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, modifier)
                val constructor = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, columnPolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                val setHash = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o.D_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                val title = C8.k_2.D(2131952565, composerImpl)
                composerImpl.startReplaceGroup(692691055)
                val colors = composerImpl.consume(s8.d_2.b) as s8.c_2
                composerImpl.endReplaceGroup()
                val palette = colors.a
                composerImpl.startReplaceGroup(-1818891344)
                val typographyLocal = s8.l_2.b
                val typography = composerImpl.consume(typographyLocal) as s8.k_2
                composerImpl.endReplaceGroup()
                val titleStyle = typography.c
                f1_2.a(title, null, palette.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 65530)
                val subtitle = C8.k_2.E(2131952566, arrayOf<Any?>(text), composerImpl)
                composerImpl.startReplaceGroup(-1818891344)
                val subtitleTypography = composerImpl.consume(typographyLocal) as s8.k_2
                composerImpl.endReplaceGroup()
                f1_2.a(
                    subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0,
                    subtitleTypography.d, composerImpl, 0, 3120, 55294
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A5.a_2(text, changed, 5, modifier))
            }
        }

        // Allocates the smallest array type able to index the given power-of-two bucket count.
        @JvmStatic
        fun n(buckets: Int): Any {
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(Z0.h_2.p(52, buckets, "must be power of 2 between 2^1 and 2^30: "))
            }
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        // Rebuilds the parameter collection by encoding every name with Ud.b_2.d(..., 15) and
        // every value with Ud.b_2.d(..., 11), then wraps the builder's map a in Ud.z_2. A name
        // whose values come back null is still kept, with an empty value list.
        @JvmStatic
        fun o(parameters: Ud.y_2): Ud.x_2 {
            val builder: Tg.e_2 = Ud.n_2(1)
            for (name in parameters.names()) {
                val values = parameters.d(name) ?: emptyList()
                val encodedName = Ud.b_2.d(name, 0, 0, 15)
                val encodedValues = ArrayList<String>(kf.c_2.B0(values, 10))
                for (value in values) {
                    encodedValues.add(Ud.b_2.d(value, 0, 0, 11))
                }
                builder.c(encodedName, encodedValues)
            }
            val encoded = builder.a as Map<*, *>
            return Ud.z_2(encoded)
        }

        // Searches only below view. Each child is queried with findViewById in child order and the
        // first hit wins, so view's own id is never matched. A null view, or one that is not a
        // ViewGroup, gives null.
        @JvmStatic
        fun q(view: View?, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        // Keeps index when key is null, when the provider reports zero items, or when the item at
        // index already has this key. Otherwise it looks key up through itemProvider.d and falls
        // back to index on -1. Example: index 5 with c() = 3 is out of range, so a key found at 1
        // returns 1.
        @JvmStatic
        fun r(index: Int, itemProvider: E.j, key: Any?): Int {
            if (key != null && itemProvider.c() != 0 && (index >= itemProvider.c() || key != itemProvider.d(index))) {
                val found = itemProvider.d.b(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        // A cause stored in the channel is thrown first, so a failed channel never reaches h().
        // After that, h() runs when flag b is set; otherwise it runs only once the buffer count c
        // reaches 1048576 (2^20). For example, 1048575 returns without calling h().
        @JvmStatic
        suspend fun io.ktor.utils.io.x_2.s() {
            val channel = this as io.ktor.utils.io.k_2
            val cause = channel.b()
            if (cause != null) {
                throw cause
            }
            val byteChannel = this as? io.ktor.utils.io.k_2
            if (byteChannel == null || !byteChannel.b) {
                val buffer = channel.k()
                if (buffer.c.toInt() < 1048576) {
                    return
                }
            }
            channel.h()
        }

        // productsFilters is required and must be non-null. The class check runs before the value
        // is read, so an unsupported type fails with UnsupportedOperationException rather than a
        // failed cast.
        @JvmStatic
        fun t(bundle: Bundle): q6.e_2 {
            if (!l2.a_2.C(bundle, "bundle", q6.e_2::class.java, "productsFilters")) {
                throw IllegalArgumentException("Required argument \"productsFilters\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ProductsFilters::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductsFilters::class.java)
            ) {
                throw UnsupportedOperationException(
                    ProductsFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val filters = bundle.get("productsFilters") as ProductsFilters?
            if (filters == null) {
                throw IllegalArgumentException("Argument \"productsFilters\" is marked as non-null but was passed a null value.")
            }
            // The key is checked first, so a bundle without totalProductsCount yields 0 and the
            // call still succeeds.
            val totalProductsCount = if (bundle.containsKey("totalProductsCount")) bundle.getInt("totalProductsCount") else 0
            return q6.e_2(filters, totalProductsCount)
        }

        // Double-checked lazy creation. The unsynchronized read returns an existing instance
        // without locking. The second read inside synchronized(this) stops two threads that both
        // saw null from building two instances.
        @JvmStatic
        fun v(): nd.D_2 {
            val current = b
            if (current != null) {
                return current
            }
            return synchronized(this) {
                val latest = b
                if (latest != null) {
                    return latest
                }
                // nd.a_2(6) is inserted at position 0 of the builder's list a, ahead of any
                // entries already there, before nd.D_2 is built from the builder.
                val builder = nd.A_2()
                val adapter = nd.a_2(6)
                builder.a.add(0, adapter)
                val created = nd.D_2(builder)
                b = created
                created
            }
        }

        // Replaces the bits selected by mask with those of newBits.
        @JvmStatic
        fun w(value: Int, newBits: Int, mask: Int): Int {
            // Example: value 0xB5, newBits 3 and mask 7 give (0xB5 and ~7) or 3 = 0xB0 or 3 =
            // 0xB3. A uses this to relink the previous entry while keeping its hash prefix.
            return (value and mask.inv()) or (newBits and mask)
        }

        // Creates the queue with cache K.u_2(app.support2.D_2(7)) and a network from
        // com.android.volley.toolbox.d_2 over W2.e_2. The stack is given only the application
        // context, not the context that was passed in. Existing dispatchers are stopped first
        // (flag e set, thread interrupted) before new ones are started.
        @JvmStatic
        fun x(context: Context): X3.p_2 {
            val cache = K.u_2(app.support2.D_2(7))
            val applicationContext = context.applicationContext
            val stack = W2.e_2(applicationContext)
            val queue = X3.p_2(com.android.volley.toolbox.d_2(stack), cache)
            val cacheDispatcher = queue.i
            if (cacheDispatcher != null) {
                cacheDispatcher.e = true
                cacheDispatcher.interrupt()
            }
            for (dispatcher in queue.h) {
                if (dispatcher != null) {
                    dispatcher.e = true
                    dispatcher.interrupt()
                }
            }
            // The new cache dispatcher gets queue.c, d, e and g, and each network dispatcher gets
            // queue.d, f, e and g. Both kinds therefore share queue.d, e and g.
            val newCacheDispatcher = X3.c_2(queue.c, queue.d, queue.e, queue.g)
            queue.i = newCacheDispatcher
            newCacheDispatcher.start()
            var index = 0
            // One network dispatcher thread is created for each slot of queue.h. Each new X3.h_2
            // replaces its slot and is started at once.
            while (index < queue.h.size) {
                val networkDispatcher = X3.h_2(queue.d, queue.f, queue.e, queue.g)
                queue.h[index] = networkDispatcher
                networkDispatcher.start()
                index++
            }
            return queue
        }

        // Serializes the operation's variables first, because the parse context needs them. It
        // then reads the response object field by field and returns Z3.f_2 with a fresh random
        // UUID. The two contexts each start from their own copy of the scalar-adapter map, and use
        // closes the reader even when parsing throws.
        @JvmStatic
        fun y(operation: Z3.u_2, reader: d4.d_2, customScalarAdapters: Z3.k_2): Z3.f_2 {
            val writer = d4.j()
            writer.l()
            val adapters = LinkedHashMap<Any?, Any?>()
            val scalarAdapters = customScalarAdapters.b
            adapters.putAll(scalarAdapters)
            val adapterContext = customScalarAdapters.a
            val serializeContextBuilder = adapterContext.f()
            // The serialize context is derived with flag d set to true. The parse context below
            // leaves d alone and sets b to the variables holder instead.
            serializeContextBuilder.d = true
            val serializeContext = serializeContextBuilder.k()
            operation.b(writer, Z3.k_2(adapters, serializeContext))
            writer.k()
            // check throws IllegalStateException when writer.b is false after writer.k(), so
            // writer.a is read as the variables map only when the writer reports it complete.
            check(writer.b)
            val variables = writer.a as Map<String, Any?>
            val variablesHolder = I_2(variables, 14)
            val parseAdapters = LinkedHashMap<Any?, Any?>()
            parseAdapters.putAll(scalarAdapters)
            val parseContextBuilder = adapterContext.f()
            parseContextBuilder.b = variablesHolder
            val parseContext = parseContextBuilder.k()
            val parseScalarAdapters = Z3.k_2(parseAdapters, parseContext)
            return reader.use { jsonReader ->
                jsonReader.l()
                var extensions: Map<String, Any?>? = null
                var data: Z3.t_2? = null
                var errors: List<*>? = null
                while (jsonReader.hasNext()) {
                    // Fields may appear in any order. Unknown keys are skipped with x(), and a key
                    // that appears twice keeps its last value. A missing data or errors field
                    // stays null.
                    when (jsonReader.f0()) {
                        "data" -> data = Z3.c_2.b(operation.a()).x(jsonReader, parseScalarAdapters) as Z3.t_2?
                        "errors" -> errors = C3.g_2.A(jsonReader)
                        "extensions" -> {
                            val value = B8.c_2.v(jsonReader)
                            // An extensions value that is not a map becomes null, and a null is
                            // replaced below by kf.g_2.a.
                            extensions = if (value is Map<*, *>) value as Map<String, Any?> else null
                        }
                        else -> jsonReader.x()
                    }
                }
                jsonReader.k()
                // After the object closes, peek() must report 11. Anything else left in the input
                // raises f4.b_2, with the token described by Q2_2.A.
                if (jsonReader.peek() != 11) {
                    throw f4.b_2("Expected END_DOCUMENT but was " + Q2_2.A(jsonReader.peek()), 3)
                }
                val uuid = UUID.randomUUID()
                Z3.f_2(
                    uuid,
                    operation,
                    data,
                    errors,
                    extensions ?: (kf.g_2.a as Map<String, Any?>),
                    Z3.m_2.a,
                    false
                )
            }
        }

        @JvmStatic
        fun z(connection: z2.a_2, tableName: String): x2.m_2 {
            val columns: Map<String, x2.j> = connection.Z0("PRAGMA table_info(`$tableName`)").use { statement ->
                if (!statement.T0()) {
                    kf.g_2.a as Map<String, x2.j>
                } else {
                    val nameIndex = a.a_2.j(statement, "name")
                    val typeIndex = a.a_2.j(statement, "type")
                    val notNullIndex = a.a_2.j(statement, "notnull")
                    val primaryKeyIndex = a.a_2.j(statement, "pk")
                    val defaultValueIndex = a.a_2.j(statement, "dflt_value")
                    buildMap<String, x2.j> {
                        // T0 steps to the next row. The first call already tested for a row, so
                        // the do-while reads that row before stepping again. If table_info has no
                        // rows at all, columns is the map kf.g_2.a.
                        do {
                            val name = statement.w0(nameIndex)
                            val type = statement.w0(typeIndex)
                            // Any non-zero notnull counts as NOT NULL. pk holds the column's
                            // 1-based position in the primary key, or 0 when the column is not
                            // part of it.
                            val notNull = statement.Q(notNullIndex) != 0L
                            val primaryKeyPosition = statement.Q(primaryKeyIndex).toInt()
                            // When b0 reports the dflt_value column as null, the default stays
                            // null instead of being read as text.
                            val defaultValue = if (statement.b0(defaultValueIndex)) null else statement.w0(defaultValueIndex)
                            put(name, x2.j(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                        } while (statement.T0())
                    }
                }
            }
            val foreignKeys = connection.Z0("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                val idIndex = a.a_2.j(statement, "id")
                val sequenceIndex = a.a_2.j(statement, "seq")
                val tableIndex = a.a_2.j(statement, "table")
                val onDeleteIndex = a.a_2.j(statement, "on_delete")
                val onUpdateIndex = a.a_2.j(statement, "on_update")
                // x2.i_2.a reads every row to collect the per-column entries. reset() rewinds the
                // statement so the second pass can build one entry for each key.
                val foreignKeyColumns = x2.i_2.a(statement)
                statement.reset()
                buildSet<x2.k_2> {
                    while (statement.T0()) {
                        // Only the first row of each foreign key starts a new entry.
                        if (statement.Q(sequenceIndex) != 0L) {
                            continue
                        }
                        val id = statement.Q(idIndex).toInt()
                        val columnNames = ArrayList<String>()
                        val referenceColumnNames = ArrayList<String>()
                        val matching = ArrayList<x2.h_2>()
                        // Columns are matched to the key by id and kept in the order x2.i_2.a
                        // returned them, so columnNames and referenceColumnNames stay paired by
                        // position. Example: a two-column key with id 0 adds both columns once,
                        // from its seq 0 row.
                        for (column in foreignKeyColumns) {
                            if ((column as x2.h_2).a == id) {
                                matching.add(column)
                            }
                        }
                        for (column in matching) {
                            columnNames.add(column.c)
                            referenceColumnNames.add(column.d)
                        }
                        add(
                            x2.k_2(
                                statement.w0(tableIndex),
                                statement.w0(onDeleteIndex),
                                statement.w0(onUpdateIndex),
                                columnNames,
                                referenceColumnNames
                            )
                        )
                    }
                }
            }
            val indices: Set<x2.l_2>? = connection.Z0("PRAGMA index_list(`$tableName`)").use { statement ->
                val nameIndex = a.a_2.j(statement, "name")
                val originIndex = a.a_2.j(statement, "origin")
                val uniqueIndex = a.a_2.j(statement, "unique")
                // If the index_list result lacks any of the name, origin or unique columns,
                // indices becomes null rather than an empty set.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    null
                } else {
                    buildSet<x2.l_2> {
                        while (statement.T0()) {
                            // Only indices with origin "c", created by CREATE INDEX, are kept.
                            // Indices created for UNIQUE or PRIMARY KEY constraints have other
                            // origins and are skipped.
                            if ("c" != statement.w0(originIndex)) {
                                continue
                            }
                            // unique counts only when it equals 1. If x2.i_2.b returns null for
                            // any single index, return@use drops the partial set and the whole
                            // indices value becomes null.
                            val index = x2.i_2.b(connection, statement.w0(nameIndex), statement.Q(uniqueIndex) == 1L)
                                ?: return@use null
                            add(index)
                        }
                    }
                }
            }
            return x2.m_2(tableName, columns, foreignKeys, indices)
        }
    }
}
