/*
 * Immutable page of items plus its page-size paging info, with value equality over both fields.
 */
package app.graphql;

import java.util.ArrayList;

public final class HomeItems {
    public final ArrayList items;
    public final PageSizeInfo pageInfo;

    public HomeItems(ArrayList arrayList, PageSizeInfo pageInfo) {
        this.items = arrayList;
        this.pageInfo = pageInfo;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HomeItems) && this.items.equals(((HomeItems) obj).items) && this.pageInfo.equals(((HomeItems) obj).pageInfo);
        }
        return true;
    }

    public final int hashCode() {
        // Field order matters because items is weighted by 31: an items hash of 1 and a pageInfo
        // hash of 2 give 33, while swapping them gives 63.
        return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "HomeItems(items=" + this.items + ", page_info=" + this.pageInfo + ")";
    }
}
