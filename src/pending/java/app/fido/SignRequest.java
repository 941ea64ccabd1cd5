/*
 * Parcelable request that pairs a KeyDescriptor with an optional challenge and app id. equals and
 * hashCode combine the challenge, the descriptor and the app id, and allow either string to be
 * null. toString builds a JSON object from the descriptor's key handle, version and transports
 * plus the two strings. writeToParcel writes the descriptor and both strings under tags 2 to 4.
 */
package app.fido;

import creators.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.common.internal.K_2;

import model.ParcelableBase;
import app.core.loader.AppHelpers;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignRequest extends ParcelableBase {

    public static final Parcelable.Creator<SignRequest> CREATOR = new IndexedCreator(14);
    public final KeyDescriptor keyHandle;
    public final String challenge;
    public final String appId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignRequest)) {
            return false;
        }
        SignRequest signRequest = (SignRequest) obj;
        String str = this.challenge;
        // Two null challenges count as equal; null against non-null does not.
        if (str == null) {
            if (signRequest.challenge != null) {
                return false;
            }
        } else if (!str.equals(signRequest.challenge)) {
            return false;
        }
        // Descriptor equality is decided entirely by KeyDescriptor.equals.
        if (!this.keyHandle.equals(signRequest.keyHandle)) {
            return false;
        }
        String str2 = this.appId;
        if (str2 == null) {
            if (signRequest.appId != null) {
                return false;
            }
        } else if (!str2.equals(signRequest.appId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.challenge;
        int iHashCode = str == null ? 0 : str.hashCode();
        // With a null challenge the first term is (0 + 31) * 31 = 961, then the descriptor hash is
        // added, and the sum is multiplied by 31 before the app id hash (or 0) is added.
        int iHashCode2 = this.keyHandle.hashCode() + ((iHashCode + 31) * 31);
        String str2 = this.appId;
        return (iHashCode2 * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        KeyDescriptor keyDescriptor = this.keyHandle;
        try {
            JSONObject jSONObject = new JSONObject();
            byte[] bArr = keyDescriptor.keyHandle;
            // Flag 11 is Base64.URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1) combined, which gives
            // an unpadded, single-line, URL-safe string.
            jSONObject.put("keyHandle", Base64.encodeToString(bArr, 11));
            ProtocolVersion protocolVersion = keyDescriptor.version;
            // An UNKNOWN version is left out of the JSON instead of being written.
            if (protocolVersion != ProtocolVersion.UNKNOWN) {
                jSONObject.put("version", protocolVersion.value);
            }
            ArrayList arrayList = keyDescriptor.transports;
            if (arrayList != null) {
                // Transports are stored as the list's toString text, not as a JSON array.
                jSONObject.put("transports", arrayList.toString());
            }
            String str = this.challenge;
            // A null challenge or app id leaves its key out of the object.
            if (str != null) {
                jSONObject.put("challenge", str);
            }
            String str2 = this.appId;
            if (str2 != null) {
                jSONObject.put("appId", str2);
            }
            return jSONObject.toString();
        } catch (JSONException e3) {
            // JSONException is wrapped in an unchecked exception because toString cannot declare
            // checked exceptions.
            throw new RuntimeException(e3);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int iBeginHeader = AppHelpers.beginHeader(20293, parcel);
        // The descriptor is written as a nested parcelable under tag 2, passing on the caller's
        // flags.
        AppHelpers.writeParcelableOptional(parcel, 2, this.keyHandle, flags, false);
        AppHelpers.writeStringOptional(parcel, 3, this.challenge, false);
        AppHelpers.writeStringOptional(parcel, 4, this.appId, false);
        AppHelpers.finishHeader(iBeginHeader, parcel);
    }

    public SignRequest(KeyDescriptor keyDescriptor, String str, String str2) {
        K_2.j(keyDescriptor);
        this.keyHandle = keyDescriptor;
        this.challenge = str;
        this.appId = str2;
    }
}
