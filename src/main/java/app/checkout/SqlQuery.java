/*
 * Pairs SQL text with a step that binds its arguments onto an SqlStatement.
 */
package app.checkout;

public interface SqlQuery {
    void bindTo(SqlStatement statement);
    String getSql();
}
