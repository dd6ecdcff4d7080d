/*
 * Stateless transformer that turns a Component into its iterable of components; any other input
 * fails the cast.
 */
package o;

final class ComponentIterables
  implements IterableTransforms.Transformer
{
  public static final ComponentIterables INSTANCE = new ComponentIterables();
  
  @Override
  public final Iterable transform(Object value)
  {
    return ComponentUtil.getComponents((Component)value);
  }
  
  public ComponentIterables() {}
}
