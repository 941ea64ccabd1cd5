/*
 * UiState with no fields, exposed through a shared INSTANCE.
 */
package app.result2;

public final class Idle implements UiState {
    public static final Idle INSTANCE = new Idle();
}
