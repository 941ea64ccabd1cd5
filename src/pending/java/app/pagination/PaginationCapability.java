/*
 * Singleton PaginationStatus value: any PaginationCapability equals it, its hash is a fixed
 * constant, and toString gives CanPaginate.
 */
package app.pagination;

public final class PaginationCapability implements PaginationStatus {
    public static final PaginationCapability instance = new PaginationCapability();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PaginationCapability);
    }

    @Override
    public final int hashCode() {
        return 841810694;
    }

    @Override
    public final String toString() {
        return "CanPaginate";
    }
}
