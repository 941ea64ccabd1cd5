/*
 * An ApolloException subtype that passes its message and cause unchanged to the parent.
 */
package app.error3;

import com.apollographql.apollo3.exception.ApolloException;

public final class WrappedException extends ApolloException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
