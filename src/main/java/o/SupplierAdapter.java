package o;

/**
 * Resolves the supplied value when it is itself a lazy value.
 */
final class SupplierAdapter extends AbstractSupplier implements Supplier {
  private Supplier<ResultValue> delegate;

  SupplierAdapter(final Supplier<? extends ResultValue> blocking) {
    super(0);
    this.delegate = (Supplier<ResultValue>)blocking;
  }

  @Override
  public final Object invoke() {
    final ResultValue value = this.delegate.invoke();
    // Unwraps one level. A lazy result is resolved; any other value, including null, is returned
    // unchanged.
    return (value instanceof AbstractLazy ? ((AbstractLazy)value).resolve() : value);
  }
}
