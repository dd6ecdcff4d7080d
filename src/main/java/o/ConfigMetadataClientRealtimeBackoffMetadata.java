/*
 * Extends ConfigBackoffBase with a name, a ConfigRealtimeListener and a list of
 * ConfigMetadataEntry items.
 */
package o;

import java.util.List;

public interface ConfigMetadataClientRealtimeBackoffMetadata extends ConfigBackoffBase
{
    String getName();

   	ConfigRealtimeListener getListener();
    
   	List<ConfigMetadataEntry> getEntries();
}
