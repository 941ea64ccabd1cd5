/*
 * Immutable paging descriptor of current page, total pages and page size, compared field by field
 * and hashed in that same order.
 */
package app.graphql;

import hashing.HashUtils;

public final class PageNumberInfo {
    public final int currentPage;
    public final int pageSize;
    public final int totalPages;

    /**
     * Arguments arrive as current page, total pages, then page size, which is not the field
     * declaration order, so callers must pass them in this order.
     */
    public PageNumberInfo(int i, int i2, int i3) {
        this.currentPage = i;
        this.totalPages = i2;
        this.pageSize = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageNumberInfo)) {
            return false;
        }
        PageNumberInfo pageNumberInfo = (PageNumberInfo) obj;
        int i = pageNumberInfo.currentPage;
        int i2 = this.currentPage;
        if (i2 != i) {
            return false;
        }
        if (this.totalPages != pageNumberInfo.totalPages) {
            return false;
        }
        return this.pageSize == pageNumberInfo.pageSize;
    }

    public final int hashCode() {
        // For example, current page 2, total pages 5 and page size 20 hash to (2*31+5)*31+20 =
        // 2097.
        return (((this.currentPage * 31) + this.totalPages) * 31) + this.pageSize;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Page_info(current_page=");
        sb.append(this.currentPage);
        sb.append(", total_pages=");
        sb.append(this.totalPages);
        sb.append(", page_size=");
        return HashUtils.appendTail(this.pageSize, ")", sb);
    }
}
