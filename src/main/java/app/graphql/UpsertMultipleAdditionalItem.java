/*
 * Wraps the int id returned for an upserted additional item. Equality is by id and the hash is the
 * id, so id 7 hashes to 7.
 */
package app.graphql;

public final class UpsertMultipleAdditionalItem {
   public final int id;

   public UpsertMultipleAdditionalItem(int id) {
      this.id = id;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof UpsertMultipleAdditionalItem) {
         UpsertMultipleAdditionalItem other = (UpsertMultipleAdditionalItem)obj;
         // Any other UpsertMultipleAdditionalItem with the same id is equal, and any other type is
         // not.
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
      return "UpsertMultipleAdditionalItem(id=" + this.id + ")";
   }
}
