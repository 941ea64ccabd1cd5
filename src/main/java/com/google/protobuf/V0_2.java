package com.google.protobuf;

/**
 * Base of the app's message wrappers in app.proto.messages: holds the instance it was built
 * around.
 */
public abstract class V0_2 {
    protected final c1_2 instance;

    protected V0_2(c1_2 instance) {
        this.instance = instance;
    }
}
