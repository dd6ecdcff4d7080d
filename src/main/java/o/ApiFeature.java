/*
 * Holds an optional API name as client options, created through Builder and converted to a Bundle
 * for transport. Two instances are equal when both names are null or are equal strings, and
 * hashCode covers the same single field.
 */
package o;

import android.os.Bundle;

import java.util.Arrays;

public final class ApiFeature implements ClientOptions {
    private final String api;
    ApiFeature(String api) {
        this.api = api;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null name leaves the Bundle empty, so EMPTY produces a Bundle with no "api" key.
        if (this.api != null) {
            bundle.putString("api", this.api);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiFeature)) {
            return false;
        }
        ApiFeature other = (ApiFeature) obj;
        String api = this.api;
        String otherApi = other.api;
        if (api == otherApi || (api != null && api.equals(otherApi))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.api});
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        String api;

        public final Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public final ApiFeature build() {
            return new ApiFeature(this.api);
        }

        private Builder() {
        }
    }

    /**
     * Built without any setApi call, so its name is null.
     */
    public static final ApiFeature EMPTY = new Builder().build();
}
