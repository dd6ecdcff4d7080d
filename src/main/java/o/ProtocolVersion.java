/*
 * Enumerates two protocol syntax variants, PROTO2 and PROTO3.
 */
package o;

public enum ProtocolVersion
{
    PROTO2, 
    PROTO3;
}
