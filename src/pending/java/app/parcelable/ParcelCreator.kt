/*
 * Rebuilds objects from a Parcel for one of thirteen classes, chosen by the type number the
 * creator is built with: 0 to 11 each map to one class, and any other number maps to
 * ProductAttributes2. createFromParcel and newArray switch on the same numbers, so a new class
 * needs a matching branch in both. Most branches read a tagged format. validateHeader yields an
 * end position, each field starts with a header int whose tag picks the target variable, and
 * unknown tags are skipped. Branches 6 to 10 instead read fixed fields directly or pass the parcel
 * to a constructor.
 */
package app.parcelable

import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.attributes.ProductAttributes
import app.attributes.ProductAttributes2
import app.credential.CredentialParcel
import app.holder.ParcelableHolder
import app.parcelable.PendingIntentOnlyParcelable
import app.parcelable.ProductParcelable
import app.product.ProductParcelable2
import app.product.UserInfo
import app.safeparcel.ParcelReader
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest
import java.util.ArrayList

/**
 * type is fixed for each instance and results are typed Any?, so the concrete class is known only
 * from that number.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
        override fun createFromParcel(input: Parcel): Any? {
            // Any number outside 0 to 11, negative ones included, falls to the else branch and is
            // read as ProductAttributes2.
            return when (type) {
                0 -> {
                    // The returned end position bounds the loop. Fields are matched by tag, so
                    // their order in the parcel does not matter: a missing field keeps its null or
                    // zero default, and a repeated tag keeps the last value read.
                    val int = ParcelReader.validateHeader(input)
                    var length: PendingIntent? = null
                    var description: String? = null
                    var username: String? = null
                    var password: ArrayList<String>? = null
                    var service: String? = null
                    var chunkSize = 0
                    // For an unknown tag, skipField is what moves the position past the field, so
                    // the loop still reaches the end.
                    while (input.dataPosition() < int) {
                        // Int.toChar keeps only the low 16 bits, so the tag match uses those bits
                        // while the full header goes to ParcelReader for the read. For example, a
                        // header whose low 16 bits are 3 fills username.
                        val primitive = input.readInt()
                        (primitive.toChar()).let {
                            when (it) {
                                '\u0001' -> length = ParcelReader.readParcelable(input, primitive, PendingIntent.CREATOR) as PendingIntent?
                                '\u0002' -> description = ParcelReader.readString(primitive, input)
                                '\u0003' -> username = ParcelReader.readString(primitive, input)
                                '\u0004' -> password = ParcelReader.readStringList(primitive, input)
                                '\u0005' -> service = ParcelReader.readString(primitive, input)
                                '\u0006' -> chunkSize = ParcelReader.readInt(primitive, input)
                                else -> ParcelReader.skipField(primitive, input)
                            }
                        }
                    }
                    // Runs once after the loop, with the same end value that bounded it.
                    ParcelReader.ensureAtEnd(int, input)
                    // Tags 1 to 6 map to the constructor arguments in the same order.
                    return SaveAccountLinkingTokenRequest(
                        length,
                        description,
                        username,
                        password,
                        service,
                        chunkSize
                    )
                }
                // Same tagged format with a single PendingIntent under tag 1. Every other tag is
                // skipped, so a body without tag 1 yields KeyHolderParcel(null).
                1 -> {
                    val int = ParcelReader.validateHeader(input)
                    var number: PendingIntent? = null
                    while (input.dataPosition() < int) {
                        val field = input.readInt()
                        when ((field.toChar())) {
                            '\u0001' -> number = ParcelReader.readParcelable(input, field, PendingIntent.CREATOR) as PendingIntent?
                            else -> ParcelReader.skipField(field, input)
                        }
                    }
                    ParcelReader.ensureAtEnd(int, input)
                    return KeyHolderParcel(number)
                }
                // The tag 1 field is a nested parcelable read through ShareParcelable.CREATOR, so
                // that creator builds the nested object.
                2 -> {
                    val int = ParcelReader.validateHeader(input)
                    var length: ShareParcelable? = null
                    var description: String? = null
                    var username = 0
                    while (input.dataPosition() < int) {
                        val primitive = input.readInt()
                        (primitive.toChar()).let {
                            when (it) {
                                '\u0001' -> length = ParcelReader.readParcelable(input, primitive, ShareParcelable.CREATOR) as ShareParcelable?
                                '\u0002' -> description = ParcelReader.readString(primitive, input)
                                '\u0003' -> username = ParcelReader.readInt(primitive, input)
                                else -> ParcelReader.skipField(primitive, input)
                            }
                        }
                    }
                    ParcelReader.ensureAtEnd(int, input)
                    // Arguments follow tag order 1, 2, 3; the int stays 0 when tag 3 is absent.
                    return TypedParcel(length, description, username)
                }
                // Same layout as branch 1, but it returns GiftCardEvent.
                3 -> {
                    val int = ParcelReader.validateHeader(input)
                    var number: PendingIntent? = null
                    while (input.dataPosition() < int) {
                        val field = input.readInt()
                        when ((field.toChar())) {
                            '\u0001' -> number = ParcelReader.readParcelable(input, field, PendingIntent.CREATOR) as PendingIntent?
                            else -> ParcelReader.skipField(field, input)
                        }
                    }
                    ParcelReader.ensureAtEnd(int, input)
                    return GiftCardEvent(number)
                }
                // Nine optional fields; all but tags 5 and 9 are strings.
                4 -> {
                    val int = ParcelReader.validateHeader(input)
                    var emailId: String? = null
                    var uri: String? = null
                    var file: String? = null
                    var emailSubject: String? = null
                    var uri2: Uri? = null
                    var emailMessage: String? = null
                    var account: String? = null
                    var name: String? = null
                    var password: CredentialParcel? = null
                    while (input.dataPosition() < int) {
                        val field = input.readInt()
                        // '\b' and '\t' are the escape forms of characters 8 and 9, so they serve
                        // as tags 8 and 9 here.
                        when ((field.toChar())) {
                            '\u0001' -> emailId = ParcelReader.readString(field, input)
                            '\u0002' -> uri = ParcelReader.readString(field, input)
                            '\u0003' -> file = ParcelReader.readString(field, input)
                            '\u0004' -> emailSubject = ParcelReader.readString(field, input)
                            '\u0005' -> uri2 = ParcelReader.readParcelable(input, field, Uri.CREATOR) as Uri?
                            '\u0006' -> emailMessage = ParcelReader.readString(field, input)
                            '\u0007' -> account = ParcelReader.readString(field, input)
                            '\b' -> name = ParcelReader.readString(field, input)
                            '\t' -> password = ParcelReader.readParcelable(input, field, CredentialParcel.CREATOR) as CredentialParcel?
                            else -> ParcelReader.skipField(field, input)
                        }
                    }
                    ParcelReader.ensureAtEnd(int, input)
                    // Arguments are passed in tag order 1 to 9.
                    return LinkParcelable(
                        emailId,
                        uri,
                        file,
                        emailSubject,
                        uri2,
                        emailMessage,
                        account,
                        name,
                        password
                    )
                }
                // Two string fields under tags 1 and 2, passed in that order.
                5 -> {
                    val int = ParcelReader.validateHeader(input)
                    var length: String? = null
                    var description: String? = null
                    while (input.dataPosition() < int) {
                        val primitive = input.readInt()
                        (primitive.toChar()).let {
                            when (it) {
                                '\u0001' -> length = ParcelReader.readString(primitive, input)
                                '\u0002' -> description = ParcelReader.readString(primitive, input)
                                else -> ParcelReader.skipField(primitive, input)
                            }
                        }
                    }
                    ParcelReader.ensureAtEnd(int, input)
                    return ShareParcelable(length, description)
                }
                // No header or tags here: an int id and then a parcelable are read in that fixed
                // order, so the parcel must have been written in the same order.
                6 -> {
                    val writableScratch = ParcelableHolder()
                    writableScratch.id = input.readInt()
                    // The payload is loaded with the class loader of ParcelableHolder's class.
                    writableScratch.payload = input.readParcelable(ParcelableHolder::class.java.classLoader)
                    return writableScratch as Any?
                }
                // Reading is left entirely to the ProductParcelable constructor.
                7 -> {
                    return ProductParcelable(input)
                }
                8 -> {
                    val parcel = input
                    // Three ints and then four strings are read by position. The last three
                    // constructor arguments are fixed to null, null and false, so they never come
                    // from the parcel.
                    return ProductParcelable2(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        null,
                        null,
                        false
                    ) as Any?
                }
                // Reading is left entirely to the UserInfo constructor.
                9 -> {
                    return UserInfo(input) as Any?
                }
                10 -> {
                    // PendingIntentOnlyParcelable
                    return PendingIntentOnlyParcelable(input) as Any?
                }
                11 -> {
                    val int = ParcelReader.validateHeader(input)
                    var givenName: String? = null
                    var code = 0
                    var vehiclePlate: ByteArray? = null
                    var value: Long = 0
                    var array: Bundle? = null
                    var length = 0
                    while (input.dataPosition() < int) {
                        val primitive = input.readInt()
                        (primitive.toChar()).let {
                            when (it) {
                                '\u0001' -> givenName = ParcelReader.readString(primitive, input)
                                '\u0002' -> code = ParcelReader.readInt(primitive, input)
                                '\u0003' -> value = ParcelReader.readLong(primitive, input)
                                '\u0004' -> vehiclePlate = ParcelReader.readByteArray(primitive, input)
                                '\u0005' -> array = ParcelReader.readBundle(primitive, input)
                                '\u03e8' -> length = ParcelReader.readInt(primitive, input)
                                else -> ParcelReader.skipField(primitive, input)
                            }
                        }
                    }
                    ParcelReader.ensureAtEnd(int, input)
                    return ProductAttributes(
                        length,
                        givenName,
                        code,
                        value,
                        vehiclePlate,
                        array
                    ) as Any?
                }
                else -> {
                    // Six fields, tagged like branch 11 but with different types under tags 1 to
                    // 3.
                    val int = ParcelReader.validateHeader(input)
                    var number: PendingIntent? = null
                    var array: Bundle? = null
                    var array2: ByteArray? = null
                    var url = 0
                    var identifierCount = 0
                    var permissionCount = 0
                    while (input.dataPosition() < int) {
                        val primitive = input.readInt()
                        (primitive.toChar()).let {
                            when (it) {
                                '\u0001' -> identifierCount = ParcelReader.readInt(primitive, input)
                                '\u0002' -> number = ParcelReader.readParcelable(input, primitive, PendingIntent.CREATOR) as PendingIntent?
                                '\u0003' -> permissionCount = ParcelReader.readInt(primitive, input)
                                '\u0004' -> array = ParcelReader.readBundle(primitive, input)
                                '\u0005' -> array2 = ParcelReader.readByteArray(primitive, input)
                                '\u03e8' -> url = ParcelReader.readInt(primitive, input)
                                else -> ParcelReader.skipField(primitive, input)
                            }
                        }
                    }
                    ParcelReader.ensureAtEnd(int, input)
                    return ProductAttributes2(
                        url,
                        identifierCount,
                        number,
                        permissionCount,
                        array,
                        array2
                    ) as Any?
                }
            }
        }

        /**
         * The suppression covers the casts below. On the JVM an array of any of these classes is
         * assignable to Array<Any?>, so each cast succeeds, but storing an object of another type
         * into such an array throws ArrayStoreException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<Any?> {
            // The numbers match the branches of createFromParcel one for one, including the
            // fallback to ProductAttributes2.
            when (type) {
                0 -> return arrayOfNulls<SaveAccountLinkingTokenRequest?>(size) as Array<Any?>
                1 -> return arrayOfNulls<KeyHolderParcel?>(size) as Array<Any?>
                2 -> return arrayOfNulls<TypedParcel?>(size) as Array<Any?>
                3 -> return arrayOfNulls<GiftCardEvent?>(size) as Array<Any?>
                4 -> return arrayOfNulls<LinkParcelable?>(size) as Array<Any?>
                5 -> return arrayOfNulls<ShareParcelable?>(size) as Array<Any?>
                6 -> return arrayOfNulls<ParcelableHolder?>(size) as Array<Any?>
                7 -> return arrayOfNulls<ProductParcelable?>(size) as Array<Any?>
                8 -> return arrayOfNulls<ProductParcelable2?>(size) as Array<Any?>
                9 -> return arrayOfNulls<UserInfo?>(size) as Array<Any?>
                10 -> return arrayOfNulls<PendingIntentOnlyParcelable?>(size) as Array<Any?>
                11 -> return arrayOfNulls<ProductAttributes?>(size) as Array<Any?>
                else -> return arrayOfNulls<ProductAttributes2?>(size) as Array<Any?>
            }
        }
    }
