/*
 * Parcelable holder for a key's type code, protocol version, key bytes and optional descriptor.
 * The constructor parses the version from a string and rethrows a parse failure as
 * IllegalArgumentException. equals and hashCode use the key bytes by content, the version and the
 * descriptor, but not the type code. writeToParcel writes the four fields under tags 1 to 4, with
 * the version as its string value.
 */
package app.fido;

import creators.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import model.ParcelableBase;
import app.core.loader.AppHelpers;

import java.util.Arrays;

public final class KeyInfo extends ParcelableBase {

    public static final Parcelable.Creator<KeyInfo> CREATOR = new IndexedCreator(12);
    public final int typeCode;
    public final ProtocolVersion version;
    public final byte[] keyData;
    public final String descriptor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyInfo)) {
            return false;
        }
        KeyInfo keyInfo = (KeyInfo) obj;
        // Arrays.equals compares the bytes by content, so separate arrays holding the same bytes
        // count as equal, while the version is compared by reference.
        if (Arrays.equals(this.keyData, keyInfo.keyData) && this.version == keyInfo.version) {
            String str = keyInfo.descriptor;
            String str2 = this.descriptor;
            // Two null descriptors count as equal; a null descriptor against a non-null one does
            // not.
            if (str2 == null) {
                if (str != null) {
                    return false;
                }
            } else if (!str2.equals(str)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((Arrays.hashCode(keyData) + 31) * 31 + version.hashCode()) * 31 plus the
        // descriptor's hash, or 0 when it is null; typeCode is left out, in line with equals.
        int iHashCode = this.version.hashCode() + ((Arrays.hashCode(this.keyData) + 31) * 31);
        String str = this.descriptor;
        return (iHashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int iBeginHeader = AppHelpers.beginHeader(20293, parcel);
        AppHelpers.writeHeader(parcel, 1, 4);
        // The type code goes in as a plain int under tag 1, ahead of the version, key bytes and
        // descriptor.
        parcel.writeInt(this.typeCode);
        AppHelpers.writeStringOptional(parcel, 2, this.version.value, false);
        AppHelpers.writeByteArrayOptional(parcel, 3, this.keyData, false);
        AppHelpers.writeStringOptional(parcel, 4, this.descriptor, false);
        AppHelpers.finishHeader(iBeginHeader, parcel);
    }

    public KeyInfo(int typeCode, String str, byte[] bArr, String str2) {
        this.typeCode = typeCode;
        try {
            // The version is parsed before the other fields are assigned; if parsing fails, the
            // constructor throws and no instance is produced.
            this.version = ProtocolVersion.fromString(str);
            this.keyData = bArr;
            this.descriptor = str2;
        } catch (InvalidValueException e3) {
            throw new IllegalArgumentException(e3);
        }
    }
}
