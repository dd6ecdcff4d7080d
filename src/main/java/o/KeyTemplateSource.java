/*
 * Abstract type whose one deprecated method supplies a key template.
 */
package o;

public abstract class KeyTemplateSource
{
  @Deprecated
  public abstract setterEnabled keyTemplate();
}
