/*
 * Describes a substitution as an id, a remaining-time count and a list of items. All three take
 * part in equality, hashing and the printed form.
 */
package app.graphql;

import java.util.ArrayList;

public final class CustomerSubstitution3 {
    public final int id;
    public final int timeLeft;
    public final ArrayList items;

    /**
     * The parameters run items, id, timeLeft, unlike the field order, so positional callers must
     * pass the list first.
     */
    public CustomerSubstitution3(
            ArrayList items,
            int id,
            int timeLeft) {
        this.id = id;
        this.timeLeft = timeLeft;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerSubstitution3) {
                CustomerSubstitution3 other = (CustomerSubstitution3) obj;
                // The two int comparisons run before the list walk, so a differing id or timeLeft
                // returns false without touching items.
                if (this.id == other.id
                        && this.timeLeft == other.timeLeft
                        && this.items.equals(other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, id 3, timeLeft 10 and an empty list (hash 1) give (3*31+10)*31+1 = 3194.
        int result = this.id;
        result = result * 31 + this.timeLeft;
        return result * 31 + this.items.hashCode();
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(
                ")",
                new StringBuilder()
                        .append("CustomerSubstitution(id=")
                        .append(this.id)
                        .append(", time_left=")
                        .append(this.timeLeft)
                        .append(", items="),
                this.items);
    }
}
