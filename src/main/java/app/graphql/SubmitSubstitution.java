/*
 * Wraps the int id of a submitted substitution. Equality is by id and the hash is the id itself.
 */
package app.graphql;

public final class SubmitSubstitution {
   public final int id;

   public SubmitSubstitution(int id) {
      this.id = id;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof SubmitSubstitution) {
         SubmitSubstitution other = (SubmitSubstitution)obj;
         // Two instances with the same id are equal regardless of how they were created.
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
      return "SubmitSubstitution(id=" + this.id + ")";
   }
}
