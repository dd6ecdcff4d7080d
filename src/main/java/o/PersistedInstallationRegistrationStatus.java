/*
 * Immutable RegistrationStatus carrying an auth token, an error, an RPC object and a response
 * code, all fixed at construction. getClearedAuthToken and getRpc return the stored token and RPC
 * as they are, and builder() gives a Builder whose token, error and response code start out null.
 */
package o;

public final class PersistedInstallationRegistrationStatus extends RegistrationStatus {
    private final AuthTokenValue authToken;
    private final SendError error;
    private final GmsRpc rpc;
    private final Integer responseCode;

    /**
     * The byte marker is ignored; this package-private overload lets other classes in the package
     * reach the private constructor.
     */
    PersistedInstallationRegistrationStatus(AuthTokenValue authToken, SendError error, GmsRpc rpc, Integer responseCode, byte marker) {
        this(authToken, error, rpc, responseCode);
    }

    private PersistedInstallationRegistrationStatus(AuthTokenValue authToken, SendError error, GmsRpc rpc, Integer responseCode) {
        super();
        this.authToken = authToken;
        this.error = error;
        this.rpc = rpc;
        this.responseCode = responseCode;
    }

    public static PersistedInstallationRegistrationStatus.Builder builder() {
        PersistedInstallationRegistrationStatus.Builder builder = new PersistedInstallationRegistrationStatus.Builder((byte)0);
        return builder;
    }

    @Override
    public final AuthTokenResult getClearedAuthToken() {
        return this.authToken;
    }

    @Override
    public final GmsRpc getRpc() {
        return this.rpc;
    }

    public static final class Builder {
        AuthTokenValue authToken;
        SendError error;
        Integer responseCode;

        Builder(byte marker) {
            this();
        }

        private Builder() {
            // A part the caller never sets stays null.
            this.authToken = null;
            this.error = null;
            this.responseCode = null;
        }
    }
}
