/*
 * Lazy value whose compute step runs the given supplier through a getter registered with a
 * LazyFactory. The supplier is wrapped in SupplierAdapter, so a result that is itself an
 * AbstractLazy gets resolved before it is returned.
 */
package o;

public final class LazyValue extends AbstractLazy {
  private final Getter<ResultValue> lazy;

  /**
   * Routes the one-argument public constructor to Contracts.defaultFactory.
   */
  private LazyValue(final Supplier<? extends ResultValue> blocking, final byte blank) {
    this(Contracts.defaultFactory, blocking);
  }

  public LazyValue(final LazyFactory factory, final Supplier<? extends ResultValue> blocking) {
    super();
    NullChecks.checkNotNull(factory, "");
    NullChecks.checkNotNull(blocking, "");
    this.lazy = factory.register(new SupplierAdapter(blocking));
  }

  public LazyValue(Supplier<? extends ResultValue> blocking) {
    this(blocking, (byte)0);
  }

  @Override
  protected final ResultValue compute() {
    return (ResultValue)lazy.invoke();
  }
}
