/*
 * Final message type whose constructor only forwards its c1_2 argument to the V0_2 superclass.
 */
package app.proto.messages;

import com.google.protobuf.L1_2;
import com.google.protobuf.V0_2;
import com.google.protobuf.c1_2;

public final class ProtoMessageAlpha extends V0_2 implements L1_2 {
    public ProtoMessageAlpha(c1_2 instance) {
        super(instance);
    }
}
