/*
 * Parcelable identifier whose ChannelIdType decides which string field is meaningful. equals and
 * hashCode look only at the field the type uses: ordinal 0 compares the type alone, ordinal 1
 * stringValue and ordinal 2 secondaryValue. typeFromValue maps a stored int back to a type, and
 * the three-argument constructor turns its failure into IllegalArgumentException. writeToParcel
 * writes the type value and both strings under tags 2 to 4.
 */
package app.fido;

import creators.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import model.ParcelableBase;
import text.HashUtils;
import app.core.loader.AppHelpers;

public final class ChannelId extends ParcelableBase {

    public static final Parcelable.Creator<ChannelId> CREATOR = new IndexedCreator(9);
    public final ChannelIdType type;
    public final String stringValue;
    public final String secondaryValue;

    static {
        new ChannelId("unavailable");
        new ChannelId("unused");
    }

    /**
     * Scans every type in declaration order and returns the first whose value matches; if none
     * matches, it throws ChannelIdValueException with the value in the message.
     */
    public static ChannelIdType typeFromValue(int value) throws ChannelIdValueException {
        for (ChannelIdType channelIdType : ChannelIdType.values()) {
            if (value == channelIdType.value) {
                return channelIdType;
            }
        }
        throw new ChannelIdValueException(HashUtils.formatMessage(value, "ChannelIdValueType ", " not supported"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelId)) {
            return false;
        }
        ChannelId channelId = (ChannelId) obj;
        // The types must be equal before any string is compared, so ids of different types are
        // never equal, even when their strings match.
        if (!this.type.equals(channelId.type)) {
            return false;
        }
        int iOrdinal = this.type.ordinal();
        // For ordinal 0 no string is compared, which matches hashCode using the type alone in that
        // case.
        if (iOrdinal == 0) {
            return true;
        }
        if (iOrdinal != 1) {
            return iOrdinal == 2 && this.secondaryValue.equals(channelId.secondaryValue);
        }
        return this.stringValue.equals(channelId.stringValue);
    }

    @Override
    public final int hashCode() {
        // For ordinal 1 the result is (type.hashCode() + 31) * 31 + stringValue.hashCode(), built
        // from the same field that equals compares for that ordinal.
        int iHashCode = this.type.hashCode() + 31;
        int iOrdinal = this.type.ordinal();
        int iHashCode2;
        if (iOrdinal != 1) {
            if (iOrdinal != 2) {
                return iHashCode;
            }
            iHashCode2 = this.secondaryValue.hashCode();
        } else {
            iHashCode2 = this.stringValue.hashCode();
        }
        return (iHashCode * 31) + iHashCode2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All fields are written between beginHeader and finishHeader, and finishHeader takes the
        // position that beginHeader returned.
        int iBeginHeader = AppHelpers.beginHeader(20293, parcel);
        int typeValue = this.type.value;
        // The type is written as its value field, not its ordinal; that value is the number
        // typeFromValue accepts.
        AppHelpers.writeHeader(parcel, 2, 4);
        parcel.writeInt(typeValue);
        AppHelpers.writeStringOptional(parcel, 3, this.stringValue, false);
        AppHelpers.writeStringOptional(parcel, 4, this.secondaryValue, false);
        AppHelpers.finishHeader(iBeginHeader, parcel);
    }

    public ChannelId(String str) {
        this.stringValue = str;
        // The string constructor fixes the type to STRING and leaves secondaryValue null.
        this.type = ChannelIdType.STRING;
        this.secondaryValue = null;
    }

    public ChannelId(int typeValue, String str, String str2) {
        // An unknown type value is rethrown as IllegalArgumentException, so callers of this
        // constructor do not handle a checked exception.
        try {
            this.type = typeFromValue(typeValue);
            this.stringValue = str;
            this.secondaryValue = str2;
        } catch (ChannelIdValueException e3) {
            throw new IllegalArgumentException(e3);
        }
    }
}
