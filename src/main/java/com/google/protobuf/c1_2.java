package com.google.protobuf;

/**
 * The instance a message wrapper in app.proto.messages is built around.
 */
public class c1_2 {
}
