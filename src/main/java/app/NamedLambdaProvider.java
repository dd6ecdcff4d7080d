package app;

/**
 * Binds one fixed name in each scope it creates; the parent Scope is shared across calls.
 */
final class NamedLambdaProvider
  implements ScopeFactory {
  private final Scope factory;
  private final String name;

  public NamedLambdaProvider(Scope factory, String name) {
    this.factory = factory;
    this.name = name;
  }

  // Creates a child scope in which this provider's name is bound to the given value.
  @Override
  public final Scope createScope(Value value) {
    Scope lambda = this.factory.createChild();
    lambda.define(this.name, value);
    return lambda;
  }
}
