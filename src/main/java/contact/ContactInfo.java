/*
 * Immutable contact detail with an id, a label, a value and an image resource; equals, hashCode
 * and toString each use all four fields.
 */
package contact;

import helpers.DataClassHelpers;

public final class ContactInfo {
    public final int infoId;
    public final String label;
    public final String value;
    public final int imageRes;

    /**
     * Argument order is id, imageRes, label, value, unlike the field order; label and value are
     * both strings, so passing them swapped still compiles.
     */
    public ContactInfo(int infoId, int imageRes, String label, String value) {
        this.infoId = infoId;
        this.label = label;
        this.value = value;
        this.imageRes = imageRes;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactInfo) {
                ContactInfo that = (ContactInfo) other;
                if (this.infoId != that.infoId) return false;
                if (!this.label.equals(that.label)) return false;
                if (!this.value.equals(that.value)) return false;
                if (this.imageRes != that.imageRes) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int h = DataClassHelpers.addHashAndMultiply(this.infoId * 31, 31, this.label);
        // Folds value into the running hash the same way as label, then adds imageRes last.
        return (DataClassHelpers.addHashAndMultiply(h, 31, this.value)) + this.imageRes;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactInfo(id=");
        sb.append(this.infoId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", image=");
        return DataClassHelpers.appendAndBuild(this.imageRes, ")", sb);
    }
}
