package o;

/**
 * Two syntax levels, ordered as declared.
 */
public enum ProtoSyntax {
   PROTO2,
   PROTO3;
}
