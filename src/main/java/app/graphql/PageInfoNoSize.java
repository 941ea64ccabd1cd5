/*
 * Paging data with only current page and total pages. It has no page size.
 */
package app.graphql;

public final class PageInfoNoSize {
   public final int currentPage;
   public final int totalPages;

   public PageInfoNoSize(int currentPage, int totalPages) {
      this.currentPage = currentPage;
      this.totalPages = totalPages;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof PageInfoNoSize) {
         PageInfoNoSize other = (PageInfoNoSize)obj;
         // Both ints must match for equality.
         if (this.currentPage == other.currentPage && this.totalPages == other.totalPages) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Example: currentPage 1 and totalPages 4 give 1*31+4 = 35.
      int result = this.currentPage;
      result = result * 31 + this.totalPages;
      return result;
   }

   public final String toString() {
      return "Page_info(current_page=" + this.currentPage + ", total_pages=" + this.totalPages + ")";
   }
}
