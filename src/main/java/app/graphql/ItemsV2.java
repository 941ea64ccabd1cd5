/*
 * One page of items: an item list plus PageInfo4 paging data. Equality and hashing cover both
 * fields, items first.
 */
package app.graphql;

import java.util.ArrayList;

public final class ItemsV2 {
    public final ArrayList items;
    public final PageInfo4 pageInfo;

    public ItemsV2(
            ArrayList items,
            PageInfo4 pageInfo) {
        this.items = items;
        this.pageInfo = pageInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true. Otherwise the argument must be an ItemsV2 with equal items and
        // equal pageInfo. A null field throws NullPointerException.
        if (this != obj) {
            if (obj instanceof ItemsV2) {
                ItemsV2 other = (ItemsV2) obj;
                if (this.items.equals(other.items)
                        && this.pageInfo.equals(other.pageInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result;
        result = this.items.hashCode();
        // Items hash 3 and pageInfo hash 2547 give 3*31+2547 = 2640.
        result = result * 31 + this.pageInfo.hashCode();
        return result;
    }

    public final String toString() {
        // String concatenation calls toString on the list and on the page info.
        return "Items_v2(items=" + this.items + ", page_info=" + this.pageInfo + ")";
    }
}
