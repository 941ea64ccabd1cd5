/*
 * Marks account types as ViewState values; it adds no members of its own.
 */
package app.account;

import app.cart4.ViewState;

public interface AccountIntent extends ViewState {
}
