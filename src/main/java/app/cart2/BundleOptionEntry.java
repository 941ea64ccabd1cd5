/*
 * Holds a uid and a list of UidValue items as one value; equality checks the uid first and the
 * list only if the uids match, element by element in order.
 */
package app.cart2;

import java.util.ArrayList;

public final class BundleOptionEntry {
    public final String uid;
    public final ArrayList<UidValue> values;

    public BundleOptionEntry(String str, ArrayList arrayList) {
        this.uid = str;
        this.values = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BundleOptionEntry) && this.uid.equals(((BundleOptionEntry) obj).uid) && this.values.equals(((BundleOptionEntry) obj).values);
        }
        return true;
    }

    public final int hashCode() {
        // The uid hash times 31 plus the list hash, so equal entries hash alike; a null uid or
        // list makes this throw NullPointerException.
        return this.values.hashCode() + (this.uid.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Bundle_option(uid=");
        sb.append(this.uid);
        sb.append(", values=");
        return com.google.protobuf.Q2_2.n(")", sb, this.values);
    }
}
