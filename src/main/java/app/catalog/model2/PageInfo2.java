/*
 * Immutable holder for the three paging numbers behind the PageDetails getters: current page, page
 * size and total pages. Equality compares all three fields.
 */
package app.catalog.model2;

import helpers.DataClassHelpers;

import paging.PageDetails;

public final class PageInfo2 implements PageDetails {
    public final int currentPage;
    public final int pageSize;
    public final int totalPages;

    public PageInfo2(int currentPage, int pageSize, int totalPages) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.totalPages = totalPages;
    }

    @Override // paging.PageDetails
    public final int getCurrentPage() {
        return this.currentPage;
    }

    @Override // paging.PageDetails
    public final int getPageSize() {
        return this.pageSize;
    }

    @Override // paging.PageDetails
    public final int getTotalPages() {
        return this.totalPages;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo2)) {
            return false;
        }
        PageInfo2 pageInfo2 = (PageInfo2) other;
        if (this.currentPage != pageInfo2.currentPage || this.pageSize != pageInfo2.pageSize || this.totalPages != pageInfo2.totalPages) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. For example, page 2, size 10 and
     * total 5 give (2*31+10)*31+5 = 72*31+5 = 2237.
     */
    public final int hashCode() {
        return (((this.currentPage * 31) + this.pageSize) * 31) + this.totalPages;
    }

    public final String toString() {
        // The label reads PageInfo, not the class name. The last value and the closing text are
        // handed to DataClassHelpers.appendAndBuild together with the builder.
        StringBuilder s = new StringBuilder("PageInfo(currentPage=").append(this.currentPage).append(", pageSize=").append(this.pageSize).append(", totalPages=");
        return DataClassHelpers.appendAndBuild(this.totalPages, ")", s);
    }
}
