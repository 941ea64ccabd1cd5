/*
 * Paging data whose fields, constructor parameters, hash and text run currentPage, totalPages,
 * pageSize.
 */
package app.graphql;

public final class PageInfoReordered {
   public final int currentPage;
   public final int totalPages;
   public final int pageSize;

   /**
    * The second parameter is totalPages and the third is pageSize, so positional callers must
    * follow this order.
    */
   public PageInfoReordered(int currentPage, int totalPages, int pageSize) {
      this.currentPage = currentPage;
      this.totalPages = totalPages;
      this.pageSize = pageSize;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof PageInfoReordered) {
         PageInfoReordered other = (PageInfoReordered)obj;
         if (this.currentPage == other.currentPage && this.totalPages == other.totalPages && this.pageSize == other.pageSize) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int result = this.currentPage;
      // Because totalPages is folded in before pageSize, (2,5,20) hashes to (2*31+5)*31+20 = 2097,
      // not PageInfo4's 2547 for the same page.
      result = result * 31 + this.totalPages;
      result = result * 31 + this.pageSize;
      return result;
   }

   public final String toString() {
      return "Page_info(current_page=" + this.currentPage + ", total_pages=" + this.totalPages + ", page_size=" + this.pageSize + ")";
   }
}
