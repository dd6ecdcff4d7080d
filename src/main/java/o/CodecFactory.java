/*
 * Abstract source that hands out a decoder, encoder, resolver, validator and type id.
 */
package o;

public abstract class CodecFactory
{
  public abstract Decoder<?> decoder();
  
  public abstract Encoder<?> encoder();
  
  public abstract Resolver resolver();
  
  public abstract TypeId typeId();
  
  public abstract Validator<?> validator();
}
