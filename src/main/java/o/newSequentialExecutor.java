/*
 * Exposes one shared value, built lazily from a default builder with no settings applied.
 */
package o;

public final class newSequentialExecutor {
    public static final Protobuf<ProtobufEncoderBuilderExternalSyntheticLambda0<String, String>> CONFIG = ProtoEnum.lazy(() -> new ProtobufEncoderBuilderExternalSyntheticLambda0.Builder<>()
            .build());
}
