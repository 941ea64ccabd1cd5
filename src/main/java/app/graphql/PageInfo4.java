/*
 * Paging data made of current page, page size and total pages. All three ints feed equality and a
 * 31-based hash in that order.
 */
package app.graphql;

public final class PageInfo4 {
   public final int currentPage;
   public final int pageSize;
   public final int totalPages;

   public PageInfo4(
      int currentPage,
      int pageSize,
      int totalPages
   ) {
      this.currentPage = currentPage;
      this.pageSize = pageSize;
      this.totalPages = totalPages;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof PageInfo4) {
         PageInfo4 other = (PageInfo4)obj;
         // The nested checks compare currentPage, pageSize and totalPages in order. Failing any
         // one falls through to return false.
         if (this.currentPage == other.currentPage) {
            if (this.pageSize == other.pageSize) {
               if (this.totalPages == other.totalPages) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Example: currentPage 2, pageSize 20 and totalPages 5 give (2*31+20)*31+5 = 2547.
      int result = this.currentPage;
      result = result * 31 + this.pageSize;
      result = result * 31 + this.totalPages;
      return result;
   }

   public final String toString() {
      return "Page_info(current_page=" + this.currentPage + ", page_size=" + this.pageSize + ", total_pages=" + this.totalPages + ")";
   }
}
