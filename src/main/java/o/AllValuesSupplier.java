/*
 * Singleton supplier that builds a one-entry map from a freshly created key to the string value
 * "Deprecated in Java". AllValueArguments registers it to produce its argument map.
 */
package o;

import java.util.Collections;
import java.util.Map;

final class AllValuesSupplier extends AbstractSupplier implements Supplier {

  public static final AllValuesSupplier INSTANCE;
  static {
    INSTANCE = new AllValuesSupplier();
  }

  AllValuesSupplier() {
    super(0);
  }

  @Override
  public final Object invoke() {
    final Key key = KeyFactory.instance.createKey();
    final StringValue value = new StringValue("Deprecated in Java");

    final Pair tuple = new Pair(key, value);
    NullChecks.checkNotNull(tuple, "");

    final Map map = Collections.singletonMap(tuple.first, tuple.second);
    NullChecks.checkResultNotNull(map, "");

    return map;
  }
}
