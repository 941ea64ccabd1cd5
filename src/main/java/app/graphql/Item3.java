/*
 * Wraps an int id. Two instances are equal exactly when their ids match, and the hash is the id
 * itself, so id 42 hashes to 42.
 */
package app.graphql;

public final class Item3 {
   public final int id;

   public Item3(int id) {
      this.id = id;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof Item3) {
         Item3 other = (Item3)obj;
         if (this.id == other.id) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return this.id;
   }

   public final String toString() {
      return "Item(id=" + this.id + ")";
   }
}
