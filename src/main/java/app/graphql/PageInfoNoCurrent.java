/*
 * Paging data of current page, page size and total pages, compared and hashed field by field in
 * that order.
 */
package app.graphql;

public final class PageInfoNoCurrent {
   public final int currentPage;
   public final int pageSize;
   public final int totalPages;

   public PageInfoNoCurrent(int currentPage, int pageSize, int totalPages) {
      this.currentPage = currentPage;
      this.pageSize = pageSize;
      this.totalPages = totalPages;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof PageInfoNoCurrent) {
         PageInfoNoCurrent other = (PageInfoNoCurrent)obj;
         // All three ints must match. The && chain stops at the first mismatch.
         if (this.currentPage == other.currentPage && this.pageSize == other.pageSize && this.totalPages == other.totalPages) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Example: currentPage 1, pageSize 10 and totalPages 3 give (1*31+10)*31+3 = 1274.
      int result = this.currentPage;
      result = result * 31 + this.pageSize;
      result = result * 31 + this.totalPages;
      return result;
   }

   public final String toString() {
      return "Page_info(current_page=" + this.currentPage + ", page_size=" + this.pageSize + ", total_pages=" + this.totalPages + ")";
   }
}
