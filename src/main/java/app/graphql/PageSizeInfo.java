/*
 * Immutable paging descriptor with the same three fields as PageNumberInfo but keyed first by page
 * size. Because of the instanceof checks, an instance of one class never equals an instance of the
 * other.
 */
package app.graphql;

import hashing.HashUtils;

public final class PageSizeInfo {
    public final int currentPage;
    public final int pageSize;
    public final int totalPages;

    /**
     * Arguments arrive as page size, current page, then total pages, which differs from
     * PageNumberInfo's constructor even though the fields match.
     */
    public PageSizeInfo(int i, int i2, int i3) {
        this.pageSize = i;
        this.currentPage = i2;
        this.totalPages = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSizeInfo)) {
            return false;
        }
        PageSizeInfo pageSizeInfo = (PageSizeInfo) obj;
        int i = pageSizeInfo.pageSize;
        int i2 = this.pageSize;
        if (i2 != i) {
            return false;
        }
        if (this.currentPage != pageSizeInfo.currentPage) {
            return false;
        }
        return this.totalPages == pageSizeInfo.totalPages;
    }

    public final int hashCode() {
        // For example, page size 20, current page 2 and total pages 5 hash to (20*31+2)*31+5 =
        // 19287.
        return (((this.pageSize * 31) + this.currentPage) * 31) + this.totalPages;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Page_info(page_size=");
        sb.append(this.pageSize);
        sb.append(", current_page=");
        sb.append(this.currentPage);
        sb.append(", total_pages=");
        return HashUtils.appendTail(this.totalPages, ")", sb);
    }
}
