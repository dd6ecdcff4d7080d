/*
 * Subclasses Jackson's ObjectMapper and builds it on a new Features instance. It adds a builder
 * entry point and a copy that keeps the subclass type.
 */
package o;

import com.fasterxml.jackson.databind.ObjectMapper;

public class nonDefaultContentNulls extends ObjectMapper {
    private nonDefaultContentNulls(nonDefaultContentNulls source) {
        super(source);
    }

    public nonDefaultContentNulls() {
        this(new Features());
    }

    private nonDefaultContentNulls(Features features) {
        super(features);
    }

    public static Builder builder() {
        return new Builder(new nonDefaultContentNulls());
    }

    @Override
    public onRequestFailed version() {
        return enabled.VERSION;
    }

    @Override
    public Features getFactory() {
        return extraCallback_3;
    }

    @Override
    public ObjectMapper copy() {
        // Jackson's _checkInvalidCopy throws unless the runtime class is exactly
        // nonDefaultContentNulls, so any further subclass must override copy itself.
        _checkInvalidCopy(nonDefaultContentNulls.class);
        return new nonDefaultContentNulls(this);
    }

    /**
     * Builder wraps a freshly constructed mapper, and builder creates one for each call.
     */
    public static final class Builder extends hasId<nonDefaultContentNulls, Builder> {
        public Builder(nonDefaultContentNulls mapper) {
            super(mapper);
        }
    }
}
