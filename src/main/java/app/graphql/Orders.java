/*
 * Immutable order listing that bundles the items, page-number paging info and a total count, with
 * value equality over all three.
 */
package app.graphql;

import java.util.ArrayList;

import hashing.HashUtils;

public final class Orders {
    public final ArrayList items;
    public final PageNumberInfo pageInfo;
    public final int totalCount;

    public Orders(ArrayList arrayList, PageNumberInfo pageInfo, int i) {
        this.items = arrayList;
        this.pageInfo = pageInfo;
        this.totalCount = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both object fields must be non-null because their equals methods are called
            // directly; the count compares by value.
            return (obj instanceof Orders) && this.items.equals(((Orders) obj).items) && this.pageInfo.equals(((Orders) obj).pageInfo) && this.totalCount == ((Orders) obj).totalCount;
        }
        return true;
    }

    public final int hashCode() {
        // Polynomial hash with multiplier 31: an items hash of 1, a page info hash of 2 and a
        // count of 3 give (1*31+2)*31+3 = 1026, and int overflow wraps silently.
        return (((this.items.hashCode() * 31) + this.pageInfo.hashCode()) * 31) + this.totalCount;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Orders(items=");
        sb.append(this.items);
        sb.append(", page_info=");
        sb.append(this.pageInfo);
        sb.append(", total_count=");
        return HashUtils.appendTail(this.totalCount, ")", sb);
    }
}
