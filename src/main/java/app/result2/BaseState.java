/*
 * Abstract UiState base that adds no members of its own.
 */
package app.result2;

public abstract class BaseState implements UiState {}
