/*
 * Public interface that adds nothing to the raw java.util.List type.
 */
package o;

import java.util.List;

public interface RequestDeduplicatorGetTokenRequest extends List {
}
