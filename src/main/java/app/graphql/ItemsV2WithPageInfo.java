/*
 * One page of items whose paging data is a PageInfoNoCurrent rather than a PageInfo4. Equality,
 * hash and text combine both fields.
 */
package app.graphql;

import java.util.ArrayList;

public final class ItemsV2WithPageInfo {
    public final ArrayList items;
    public final PageInfoNoCurrent pageInfo;

    public ItemsV2WithPageInfo(
            ArrayList items,
            PageInfoNoCurrent pageInfo) {
        this.items = items;
        this.pageInfo = pageInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparison short-circuits on identity, then requires the same class and equal items and
        // pageInfo. A null field throws NullPointerException.
        if (this != obj) {
            if (obj instanceof ItemsV2WithPageInfo) {
                ItemsV2WithPageInfo other = (ItemsV2WithPageInfo) obj;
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
        // The list hash is multiplied by 31 before the page-info hash is added, so swapping the
        // two fields' values changes the result.
        result = result * 31 + this.pageInfo.hashCode();
        return result;
    }

    public final String toString() {
        // The printed label is the same Items_v2 text that ItemsV2 uses.
        return "Items_v2(items=" + this.items + ", page_info=" + this.pageInfo + ")";
    }
}
