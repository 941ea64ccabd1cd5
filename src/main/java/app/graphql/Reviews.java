/*
 * One page of reviews: an item list plus PageInfoNoSize paging, compared and hashed together.
 */
package app.graphql;

import java.util.ArrayList;

public final class Reviews {
   public final ArrayList items;
   public final PageInfoNoSize pageInfo;

   public Reviews(ArrayList items, PageInfoNoSize pageInfo) {
      this.items = items;
      this.pageInfo = pageInfo;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof Reviews) {
         Reviews other = (Reviews)obj;
         // Both the list and the page info must be equal, and both must be non-null.
         if (this.items.equals(other.items) && this.pageInfo.equals(other.pageInfo)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Items hash 1 (an empty list) and page-info hash 35 give 1*31+35 = 66.
      int result = this.items.hashCode();
      result = result * 31 + this.pageInfo.hashCode();
      return result;
   }

   public final String toString() {
      return "Reviews(items=" + this.items + ", page_info=" + this.pageInfo + ")";
   }
}
