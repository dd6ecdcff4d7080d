/*
 * Abstract class adding no members to getFirstOtp; subclasses inherit its members.
 */
package o;

public abstract class SecondOtp extends getFirstOtp {
}
