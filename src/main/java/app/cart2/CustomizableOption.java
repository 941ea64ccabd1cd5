/*
 * Bundles a label, an option uid and a list of CustomizableValue entries into one value that is
 * compared, hashed and printed by those three fields. The constructor takes the label first and
 * the uid second, the reverse of the field declaration order.
 */
package app.cart2;

import java.util.ArrayList;

public final class CustomizableOption {
    public final String customizableOptionUid;
    public final String label;
    public final ArrayList<CustomizableValue> values;

    public CustomizableOption(String str, String str2, ArrayList arrayList) {
        this.label = str;
        this.customizableOptionUid = str2;
        this.values = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares label, then uid, then values, stopping at the first mismatch; any null
            // field makes this throw NullPointerException.
            return (obj instanceof CustomizableOption) && this.label.equals(((CustomizableOption) obj).label) && this.customizableOptionUid.equals(((CustomizableOption) obj).customizableOptionUid) && this.values.equals(((CustomizableOption) obj).values);
        }
        return true;
    }

    public final int hashCode() {
        // The label hash, already multiplied by 31, goes to HashUtils.combine together with the
        // uid, and the list hash is added to that result.
        return this.values.hashCode() + hashing.HashUtils.combine(this.label.hashCode() * 31, 31, this.customizableOptionUid);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomizableOption(label=");
        sb.append(this.label);
        sb.append(", customizable_option_uid=");
        sb.append(this.customizableOptionUid);
        sb.append(", values=");
        return com.google.protobuf.Q2_2.n(")", sb, this.values);
    }
}
