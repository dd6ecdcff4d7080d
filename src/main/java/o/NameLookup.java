/*
 * Looks up functions, properties and classifiers by name, and lists the names of each kind as well
 * as all names together. EmptyNameLookup is a stateless singleton. Its getFunctions and name sets
 * return shared constants from startLoadingConfigsFromDisk and updateAbtWithActivatedExperiments,
 * and its getProperty and getClassifier return null.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface NameLookup
{
    Collection<getNumberOfStars> getFunctions(final UbColors name);
    
    Set<UbColors> getNames();
    
    setMax getProperty(final UbColors name);
    
    Set<UbColors> getPropertyNames();
    
    getCurrentAnnotationPlugin getClassifier(final UbColors name);
    
    Set<UbColors> getClassifierNames();
    
    public static final class EmptyNameLookup implements NameLookup
    {
        /**
         * The single shared instance, created in the static initializer; the private constructor
         * keeps any other instance from being made.
         */
        public static final EmptyNameLookup INSTANCE;
        
        private EmptyNameLookup() {
        }
        
        @Override
        public final Collection getFunctions(final UbColors ubColors) {
            // The name still goes through the argument check, even though the result never depends
            // on it.
            createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
            return (List) startLoadingConfigsFromDisk.onActivityLayout;
        }
        
        @Override
        public final Set<UbColors> getNames() {
            // getNames, getPropertyNames and getClassifierNames all return this same object.
            return (Set) updateAbtWithActivatedExperiments.ICustomTabsCallback;
        }
        
        @Override
        public final Set<UbColors> getPropertyNames() {
            return (Set) updateAbtWithActivatedExperiments.ICustomTabsCallback;
        }
        
        @Override
        public final Set<UbColors> getClassifierNames() {
            return (Set) updateAbtWithActivatedExperiments.ICustomTabsCallback;
        }
        
        @Override
        public final getCurrentAnnotationPlugin getClassifier(final UbColors ubColors) {
            createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
            // null stands for "no classifier of that name", so callers must handle a null result.
            return null;
        }
        
        @Override
        public final setMax getProperty(final UbColors ubColors) {
            createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
            return null;
        }
        
        static {
            INSTANCE = new EmptyNameLookup();
        }
    }
}
