/*
 * Immutable contact category holding an id, a title and an image resource. Equality and the hash
 * use all three fields, so two categories built from equal values compare equal.
 */
package contact;

import helpers.DataClassHelpers;

public final class ContactCategory {
    public final int categoryId;
    public final String title;
    public final int imageRes;

    public ContactCategory(int categoryId, String title, int imageRes) {
        this.categoryId = categoryId;
        this.title = title;
        this.imageRes = imageRes;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactCategory) {
                ContactCategory that = (ContactCategory) other;
                if (this.categoryId != that.categoryId) return false;
                // Calls equals on this title, so title must be non-null here.
                if (!this.title.equals(that.title)) return false;
                if (this.imageRes != that.imageRes) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from categoryId times 31, folds in the title through
        // DataClassHelpers.addHashAndMultiply, then adds imageRes unmultiplied.
        return DataClassHelpers.addHashAndMultiply(this.categoryId * 31, 31, this.title) + this.imageRes;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactCategory(id=");
        sb.append(this.categoryId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        return DataClassHelpers.appendAndBuild(this.imageRes, ")", sb);
    }
}
