/*
 * Adapts a ConfigSortPolicy into a raw java.util.Comparator: each compare passes the policy and
 * both objects to FirebaseRemoteConfigInfoImpl1.access$1100.
 */
package o;

import java.util.Comparator;

final class ConfigStorageClient implements Comparator
{
    private final ConfigSortPolicy comparator;

    @Override
    public final int compare(Object first, Object second)
    {
        return FirebaseRemoteConfigInfoImpl1.access$1100(comparator, first, second);
    }
    
    public ConfigStorageClient(ConfigSortPolicy policy)
    {
        super();
        this.comparator = policy;
    }
}
