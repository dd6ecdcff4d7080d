/*
 * The four member kinds: function, property, getter and setter.
 */
package o;

public enum MemberKind {
   FUNCTION,
   PROPERTY,
   PROPERTY_GETTER,
   PROPERTY_SETTER;
}
