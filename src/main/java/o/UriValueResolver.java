/*
 * Looks up a value in a two-level map, first by uri string, or by package name when the uri is
 * null, then by key.
 */
package o;

import android.net.Uri;

/** Resolves values for uri options. */
public final class UriValueResolver implements ValueResolver {
  private final NestedMap<String, NestedMap<String, String>> values;

  UriValueResolver(NestedMap<String, NestedMap<String, String>> values) {
    this.values = values;
  }

  @Override
  public String resolve(Uri uri, String packageName, String prefix, String key) {
    String uriString = uri != null ? uri.toString() : packageName;
    NestedMap<String, String> values = uriString != null && this.values != null
        ? this.values.get(uriString)
        : null;
    if (values == null) {
      // No values are known for this uri or package.
      return null;
    }
    // Prefix and key are joined without a separator: prefix "a." and key "b" look up "a.b".
    return values.get(prefix != null ? prefix + key : key);
  }
}
