/*
 * Interface adding no members to L1_2, implemented by ProtoMessageGamma.
 */
package app.proto.messages;

import com.google.protobuf.L1_2;

public interface ProtoMessageGammaInterface extends L1_2 {}
