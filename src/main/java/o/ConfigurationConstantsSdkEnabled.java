/*
 * Serializable config node that reports enablement, a rate limit, a label, attributes and an
 * ArrayList of child nodes of its own type, and can be matched against another node.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public interface ConfigurationConstantsSdkEnabled extends Serializable
{
    boolean isEnabled();
    
    ConfigurationConstantsRateLimitSec getRateLimit();
    
    boolean matches(ConfigurationConstantsSdkEnabled config);
    
    ArrayList<ConfigurationConstantsSdkEnabled> getChildren();

	List<GlobalLibraryVersionRegistrar<String, Object>> getAttributes();

	String getLabel();
}
