/*
 * Looks up a withOverrides registered for the request's type and returns the passed fallback when
 * none is mapped.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;

public final class newForSerialization extends withIsGetterVisibility.extraCallback implements Serializable {

    private HashMap<readerForArrayOf, withOverrides> overridesByType = new HashMap<>();

    @Override
    public final withOverrides extraCallbackWithResult(NetworkImageView imageView, ImageRequest imageRequest, withOverrides fallback) {
        // The key is a new readerForArrayOf, so lookups depend on its equals and hashCode.
        withOverrides found = overridesByType.get(new readerForArrayOf(imageRequest.onActivityLayout.onRelationshipValidationResult()));
        return found != null
            ? found
            : fallback;
    }
}
