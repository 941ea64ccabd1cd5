package com.google.protobuf;

/**
 * Marker interface of the app's message wrappers in app.proto.messages.
 */
public interface L1_2 {
}
