package app.result2;

/**
 * Marker for screen states; BaseState, StatusState and Idle implement it. It has no members.
 */
public interface UiState {}
