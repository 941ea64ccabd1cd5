/*
 * Rebuilds objects from an Android Parcel, choosing one of thirty target types by an integer kind
 * so that one Parcelable.Creator class serves all of them. Most kinds read a length-bounded
 * record. A header call yields an end position, then each loop pass reads an int header whose low
 * 16 bits pick the field, and the matching reader decodes its value. Fields that are absent keep
 * their starting values, and a repeated id overwrites the earlier one. The other kinds read values
 * in a fixed order that must match the writer, using ints as booleans and as null markers; nested
 * objects are decoded through their own CREATOR objects from the same parcel.
 */
package app.parcel

import services.AccountBinderData
import services.ClientSettings
import safeparcel.FieldNames
import credentials.BooleanValueData
import credentials.LongValueData
import credentials.TransportParseException
import credentials.TransportParser
import errors.TransportException
import app.product.ProductPageModeValue
import app.cancelorder.TextListItem
import app.filter.PriceRangeFilter
import app.filter.UIFilter
import app.filter.UIFilterOption
import app.filter.UISort
import app.filter.UISortOption
import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import com.app.core.enums.ProductPageMode
import com.app.core.filters.ProductsFilters
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.fido.common.Transport
import services.PendingIntentData
import services.FeatureFlag
import services.ConnectionFlagsData
import charts.PointSampleData
import charts.PointListData
import storage.ParcelableBlobData
import state.CounterData
import items.ItemListData
import items.IndexedItemData
import items.ItemEntryData
import payloads.SubmitterData
import payloads.NestedParcelData
import payloads.GroupedItemData
import payloads.PayloadWrapperData
import payloads.TypedNamedListData
import util.BundleArgsHelper

/**
 * kind picks the target type for both methods. Values 0 to 28 each have their own branch, and any
 * other value, negatives included, falls to the else branch for LongValueData. The numbering in
 * newArray and createFromParcel must stay aligned, since a creator built with kind 7 both builds
 * ClientSettings and allocates ClientSettings arrays.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Returns an array of nulls of the kind's type with the requested length; a size of 0 gives an
     * empty array.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<AccountSettingsViewModel>(size)
            1 -> arrayOfNulls<SignInConfiguration>(size)
            2 -> arrayOfNulls<ProductsFilters>(size)
            3 -> arrayOfNulls<TextListItem>(size)
            4 -> arrayOfNulls<PendingIntentData>(size)
            5 -> arrayOfNulls<FeatureFlag>(size)
            6 -> arrayOfNulls<ConnectionFlagsData>(size)
            7 -> arrayOfNulls<ClientSettings>(size)
            8 -> arrayOfNulls<AccountBinderData>(size)
            9 -> arrayOfNulls<PointSampleData>(size)
            10 -> arrayOfNulls<PointListData>(size)
            11 -> arrayOfNulls<ParcelableBlobData>(size)
            12 -> arrayOfNulls<CounterData>(size)
            13 -> arrayOfNulls<IndexedItemData>(size)
            14 -> arrayOfNulls<ItemListData>(size)
            15 -> arrayOfNulls<ItemEntryData>(size)
            16 -> arrayOfNulls<PriceRangeFilter>(size)
            17 -> arrayOfNulls<UIFilter>(size)
            18 -> arrayOfNulls<UIFilterOption>(size)
            19 -> arrayOfNulls<UISort>(size)
            20 -> arrayOfNulls<UISortOption>(size)
            21 -> arrayOfNulls<PayloadWrapperData>(size)
            22 -> arrayOfNulls<TypedNamedListData>(size)
            23 -> arrayOfNulls<GroupedItemData>(size)
            24 -> arrayOfNulls<NestedParcelData>(size)
            25 -> arrayOfNulls<ParcelImpl>(size)
            26 -> arrayOfNulls<Transport>(size)
            27 -> arrayOfNulls<TransportParser>(size)
            28 -> arrayOfNulls<BooleanValueData>(size)
            else -> arrayOfNulls<LongValueData>(size)
        }
    }

    /**
     * Reads from the parcel's current position and leaves it after the consumed data, so a caller
     * reading several objects in a row depends on each branch consuming exactly what was written
     * for it.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            0 -> {
                // The returned end bounds the field loop below; fields 1 and 2 are ints and field
                // 3 a Bundle, left at 0 or null when the record lacks them.
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var code = 0
                var mutableBundle: Bundle? = null
                // The loop runs while the position is before end, so fields may arrive in any
                // order; for example ids 3 then 1 fill the bundle first and version second, with
                // the same result.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // toChar keeps the low 16 bits of the header as the field id, while the full
                    // header int is still passed to each reader.
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            code = FieldNames.readInt(header, parcel)
                        }

                        '\u0003' -> {
                            mutableBundle = FieldNames.createBundle(header, parcel)
                        }

                        else -> {
                            // Ids without a case go to skipUnknownField instead of ending the
                            // loop, so a record carrying extra fields still reaches the
                            // constructor.
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                // Called once the loop has stopped, after every field up to end has been consumed.
                FieldNames.ensureAtEnd(end, parcel)
                AccountSettingsViewModel(version, code, mutableBundle)
            }

            // Only ids 2 and 5 are decoded here; ids 1, 3, 4 and any others go to the skip branch,
            // and name and options stay null when absent.
            1 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var name: String? = null
                var options: GoogleSignInOptions? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0005' -> {
                            // The nested object is built with GoogleSignInOptions.CREATOR; the
                            // cast is to a nullable type, so a null result is kept as null.
                            options =
                                FieldNames.createParcelable(parcel, header, GoogleSignInOptions.CREATOR) as GoogleSignInOptions?
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                SignInConfiguration(name, options)
            }

            // Sequential layout with no field ids: an enum name, a count-prefixed UIFilter list, a
            // UISort, then five nullable strings, read in exactly that order.
            2 -> {
                // The string must be non-null and match a ProductPageMode constant name, otherwise
                // !! or valueOf throws.
                val pageMode = ProductPageMode.valueOf(parcel.readString()!!)
                // count sizes the list and drives the loop; a count of 0 gives an empty list and
                // reads no UIFilter.
                val count = parcel.readInt()
                val filtersList = ArrayList<UIFilter>(count)
                // Each UIFilter is decoded in place from the shared parcel, so its reads advance
                // the position before the next one starts.
                repeat(count) { filtersList.add(UIFilter.CREATOR.createFromParcel(parcel)) }
                val sortInfo = UISort.CREATOR.createFromParcel(parcel)
                // Kotlin evaluates arguments left to right, so the five readString calls fill the
                // last five parameters in the order they were written.
                ProductsFilters(pageMode, filtersList, sortInfo,
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            // A string followed by a long; swapping the two reads would misread both values.
            3 -> TextListItem(
                parcel.readString(),
                parcel.readLong()
            )

            // Ids 1 to 4 map to version, status, pendingIntent and message in constructor order;
            // ints absent from the record stay 0 and objects stay null.
            4 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var status = 0
                var pendingIntent: PendingIntent? = null
                var message: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            status = FieldNames.readInt(header, parcel)
                        }

                        '\u0003' -> {
                            // The nested PendingIntent is decoded with the platform's
                            // PendingIntent.CREATOR.
                            pendingIntent = FieldNames.createParcelable(
                                parcel,
                                header,
                                PendingIntent.CREATOR
                            ) as PendingIntent?
                        }

                        '\u0004' -> {
                            message = FieldNames.createString(header, parcel)
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                PendingIntentData(version, status, pendingIntent, message)
            }

            5 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var name: String? = null
                var version = 0
                // -1 is kept when the record has no field 3, while version starts at 0.
                var value = -1L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0002' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0003' -> {
                            value = FieldNames.readLong(header, parcel)
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                FeatureFlag(name, version, value)
            }

            // Ids 1 name, 2 enabled, 3 visible, 4 binder, 5 pending, 6 optional; booleans absent
            // from the record stay false and binder stays null.
            6 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var name: String? = null
                var enabled = false
                var visible = false
                var binder: IBinder? = null
                var pending = false
                var optional = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0002' -> {
                            enabled = FieldNames.readBoolean(header, parcel)
                        }

                        '\u0003' -> {
                            visible = FieldNames.readBoolean(header, parcel)
                        }

                        '\u0004' -> {
                            binder = FieldNames.readIBinder(header, parcel)
                        }

                        '\u0005' -> {
                            pending = FieldNames.readBoolean(header, parcel)
                        }

                        '\u0006' -> {
                            optional = FieldNames.readBoolean(header, parcel)
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                // Arguments follow field-id order, so adding an id means extending both the when
                // and this call.
                ConnectionFlagsData(
                    name,
                    enabled,
                    visible,
                    binder,
                    pending,
                    optional
                )
            }

            // Field ids run enabled, name, version, type, but the constructor takes version,
            // enabled, type, name, so id order and parameter order differ here.
            7 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var enabled = false
                var name: String? = null
                var type = 0
                var version = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            enabled = FieldNames.readBoolean(header, parcel)
                        }

                        '\u0002' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0003' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0004' -> {
                            type = FieldNames.readInt(header, parcel)
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                // Reordered from field-id order; for example a record with id 3 = 5 and id 1 =
                // true gives version 5 and enabled true, with type 0 and name null if ids 4 and 2
                // are absent.
                ClientSettings(version, enabled, type, name)
            }

            // Ids 1 to 4 are name, binder, enabled and required, the same order the constructor
            // takes them.
            8 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var enabled = false
                var required = false
                var name: String? = null
                var binder: IBinder? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0002' -> {
                            binder = FieldNames.readIBinder(header, parcel)
                        }

                        '\u0003' -> {
                            enabled = FieldNames.readBoolean(header, parcel)
                        }

                        '\u0004' -> {
                            required = FieldNames.readBoolean(header, parcel)
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                AccountBinderData(name, binder, enabled, required)
            }

            // The constructor is given the parcel first; the apply block then reads x, y, a list,
            // level and a flag from wherever the constructor left the position.
            9 -> PointSampleData(parcel).apply {
                x = parcel.readFloat()
                y = parcel.readFloat()
                // readList fills the new list in place, with Float's class loader passed as the
                // loader argument.
                samples = ArrayList<Float>().also { parcel.readList(it, Float::class.java.classLoader) }
                level = parcel.readFloat()
                // The flag is stored as a boolean array and only element 0 is used; the array must
                // be non-null and non-empty, otherwise !! or the index throws.
                active = parcel.createBooleanArray()!![0]
            }

            // Decoding for kinds 10 and 11 is left entirely to their constructors.
            10 -> PointListData(parcel)
            11 -> ParcelableBlobData(parcel)
            // count is read after the constructor's own reads, so it must follow them in the
            // written data.
            12 -> CounterData(parcel).also { it.count = parcel.readInt() }

            // IndexedItemData holds an ItemListData, kind 14's type, which in turn holds
            // ItemEntryData entries, kind 15's type.
            13 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var itemList: ItemListData? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            // Decoded with ItemListData.CREATOR; itemList stays null when id 2 is
                            // absent.
                            itemList =
                                FieldNames.createParcelable(
                                    parcel,
                                    header,
                                    ItemListData.CREATOR
                                ) as ItemListData?
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                IndexedItemData(version, itemList)
            }

            // Field 2 becomes an ArrayList of ItemEntryData built with that type's CREATOR;
            // entries stays null if the field is absent.
            14 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var entries: ArrayList<ItemEntryData>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            entries = FieldNames.createTypedList(
                                parcel,
                                header,
                                ItemEntryData.CREATOR
                            )
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                ItemListData(version, entries)
            }

            // Ids 1 to 3 are version, name and value in constructor order, with the ints
            // defaulting to 0.
            15 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var name: String? = null
                var value = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0003' -> {
                            value = FieldNames.readInt(header, parcel)
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                ItemEntryData(version, name, value)
            }

            // Two required floats, then two optional ones, each preceded by an int presence flag:
            // 0 means null and no float is read. For example flags 0 then 1 followed by 9.5 give a
            // null third argument and 9.5 as the fourth.
            16 -> PriceRangeFilter(
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )

            // Arguments are evaluated in order, so the layout is string, long, string, an int read
            // as a boolean (non-zero is true), a count-prefixed option list, a string list, then a
            // flag-guarded PriceRangeFilter.
            17 -> UIFilter(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    val options = ArrayList<UIFilterOption>(count)
                    // Each option consumes its own bytes before the next, so count must equal the
                    // number written; a count of 0 yields an empty list.
                    repeat(count) { options.add(UIFilterOption.CREATOR.createFromParcel(parcel)) }
                    options
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else PriceRangeFilter.CREATOR.createFromParcel(parcel)
            )

            // A long, then two strings, in that order.
            18 -> UIFilterOption(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )

            // Layout: string, count-prefixed UISortOption list, an int read as a boolean, then a
            // UISortOption guarded by a presence flag where 0 means null.
            19 -> UISort(
                parcel.readString(),
                parcel.readInt().let { count ->
                    val options = ArrayList<UISortOption>(count)
                    // Options are read one after another from the shared parcel, each advancing
                    // the position for the next.
                    repeat(count) { options.add(UISortOption.CREATOR.createFromParcel(parcel)) }
                    options
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UISortOption.CREATOR.createFromParcel(
                    parcel
                )
            )

            // The third string must be non-null and name a ProductPageModeValue constant,
            // otherwise !! or valueOf throws.
            20 -> UISortOption(
                parcel.readString(),
                parcel.readString(),
                ProductPageModeValue.valueOf(parcel.readString()!!)
            )

            // Ids run version, name, submitter, but the constructor takes them in reverse order:
            // submitter, name, version.
            21 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var name: String? = null
                var submitter: SubmitterData? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0003' -> {
                            // Decoded with SubmitterData.CREATOR; submitter stays null when id 3
                            // is absent.
                            submitter =
                                FieldNames.createParcelable(
                                    parcel,
                                    header,
                                    SubmitterData.CREATOR
                                ) as SubmitterData?
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                PayloadWrapperData(submitter, name, version)
            }

            // Id 3 carries the name, yet the constructor takes version, name, groups, so id order
            // and parameter order differ.
            22 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var name: String? = null
                var version = 0
                var groups: ArrayList<GroupedItemData>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            // groups holds GroupedItemData, kind 23's type, whose records carry
                            // PayloadWrapperData lists, so one record can decode several nested
                            // levels.
                            groups = FieldNames.createTypedList(
                                parcel,
                                header,
                                GroupedItemData.CREATOR
                            )
                        }

                        '\u0003' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                TypedNamedListData(version, name, groups)
            }

            // Id 2 is the name and id 3 the payload list, matching the constructor order version,
            // name, payloads.
            23 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var payloads: ArrayList<PayloadWrapperData>? = null
                var name: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            name = FieldNames.createString(header, parcel)
                        }

                        '\u0003' -> {
                            payloads = FieldNames.createTypedList(
                                parcel,
                                header,
                                PayloadWrapperData.CREATOR
                            )
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                GroupedItemData(version, name, payloads)
            }

            // Field 2 holds raw parcel bytes that are copied out without decoding; field 3 is a
            // nested TypedNamedListData.
            24 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var version = 0
                var payload: Parcel? = null
                var nested: TypedNamedListData? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            version = FieldNames.readInt(header, parcel)
                        }

                        '\u0002' -> {
                            // Copy the embedded parcel bytes and skip past them
                            val size = FieldNames.readSize(header, parcel)
                            // Taken after readSize returns, so the copy starts wherever that call
                            // left the position.
                            val dataPosition = parcel.dataPosition()
                            // A size of 0 gives a null payload and moves nothing; for example size
                            // 16 at position 40 copies bytes 40 to 55 into a fresh Parcel and
                            // moves the source to 56.
                            if (size != 0) {
                                payload = Parcel.obtain()
                                payload!!.appendFrom(parcel, dataPosition, size)
                                // Without this jump the loop would read the copied bytes again as
                                // field headers.
                                parcel.setDataPosition(dataPosition + size)
                            } else {
                                // Also replaces a payload set by an earlier id 2 in the same
                                // record, so the later empty field wins.
                                payload = null
                            }
                        }

                        '\u0003' -> {
                            nested = FieldNames.createParcelable(
                                parcel,
                                header,
                                TypedNamedListData.CREATOR
                            ) as TypedNamedListData?
                        }

                        else -> {
                            FieldNames.skipUnknownField(header, parcel)
                        }
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                NestedParcelData(version, payload, nested)
            }

            // ParcelImpl's own constructor does all of the decoding from the parcel.
            25 -> ParcelImpl(parcel)
            26 -> {
                // A non-null string is required; !! throws on null.
                val str = parcel.readString()!!
                try {
                    // Compares the string with each constant's a. forEach is inline, so return
                    // exits createFromParcel itself with the first match.
                    Transport.values().forEach { transport: Transport ->
                        if (str == transport.a) {
                            return transport
                        }
                    }
                    // "hybrid" is accepted as HYBRID only after no constant's a has matched.
                    if (str == "hybrid") {
                        return Transport.HYBRID
                    }
                    // Thrown inside the try, so the catch below wraps it: an unmatched string
                    // reaches callers as a RuntimeException whose cause is this
                    // TransportException.
                    throw TransportException(BundleArgsHelper.concat("Transport ", str, " not supported"))
                } catch (error: TransportException) {
                    throw java.lang.RuntimeException(error)
                }
            }

            27 -> {
                // Unlike kind 26, the string may be null and is passed to fromString as it is.
                val str = parcel.readString()
                try {
                    // A TransportParseException from fromString is rethrown wrapped in a
                    // RuntimeException, so callers see only RuntimeException.
                    return TransportParser.fromString(str)
                } catch (e: TransportParseException) {
                    throw java.lang.RuntimeException(e)
                }
            }

            // A single boolean under id 1, false when absent; any other id is skipped.
            28 -> {
                val end = FieldNames.validateObjectHeader(parcel)
                var value = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            value = FieldNames.readBoolean(header, parcel)
                        }

                        else ->
                            FieldNames.skipUnknownField(header, parcel)
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                BooleanValueData(value)
            }

            else -> {
                // Every kind outside 0 to 28 decodes a single long under id 1, defaulting to 0,
                // which matches the LongValueData arrays returned by newArray for those kinds.
                val end = FieldNames.validateObjectHeader(parcel)
                var value = 0L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            value = FieldNames.readLong(header, parcel)
                        }

                        else -> FieldNames.skipUnknownField(header, parcel)
                    }
                }
                FieldNames.ensureAtEnd(end, parcel)
                LongValueData(value)
            }
        }
    }
}
