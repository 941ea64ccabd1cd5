/*
 * Final message type forwarding c1_2 to V0_2, typed through ProtoMessageGammaInterface rather than
 * L1_2 directly.
 */
package app.proto.messages;

import com.google.protobuf.V0_2;
import com.google.protobuf.c1_2;

public final class ProtoMessageGamma extends V0_2 implements ProtoMessageGammaInterface {
    public ProtoMessageGamma(c1_2 instance) {
        super(instance);
    }
}
