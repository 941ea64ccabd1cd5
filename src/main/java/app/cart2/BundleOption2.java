/*
 * Pairs a uid string with a list of UidValue3 entries and compares, hashes and prints the pair as
 * one value; both fields must be non-null, since equals and hashCode call methods on them.
 */
package app.cart2;

import java.util.ArrayList;

public final class BundleOption2 {
    public final String uid;
    public final ArrayList<UidValue3> values;

    public BundleOption2(String str, ArrayList arrayList) {
        this.uid = str;
        this.values = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BundleOption2) && this.uid.equals(((BundleOption2) obj).uid) && this.values.equals(((BundleOption2) obj).values);
        }
        return true;
    }

    public final int hashCode() {
        // 31 times the uid hash plus the list hash: uid "a" with an empty list gives 97 * 31 + 1 =
        // 3008.
        return this.values.hashCode() + (this.uid.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Bundle_option(uid=");
        sb.append(this.uid);
        sb.append(", values=");
        return com.google.protobuf.Q2_2.n(")", sb, this.values);
    }
}
