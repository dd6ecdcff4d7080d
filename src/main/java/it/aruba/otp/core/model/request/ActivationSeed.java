/*
 * Request body carrying activation code, application code and auth token, plus an optional device
 * status that lists activation codes. Gson maps each field to the JSON key in its @SerializedName,
 * and @Expose marks it for serializers that filter on that annotation.
 */
package it.aruba.otp.core.model.request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationSeed {

    @Expose
    @SerializedName("activationcode")
    private String activationCode;

    @Expose
    @SerializedName("applicationcode")
    private String applicationCode;

    @Expose
    @SerializedName("authtoken")
    private String authToken;

    @Expose
    @SerializedName("deviceStatus")
    private DeviceStatus deviceStatus;

    /**
     * Lets Gson build an instance when reading JSON.
     */
    public ActivationSeed() {
    }

    public ActivationSeed(
            String activationCode,
            String applicationCode,
            String authToken,
            ArrayList<String> activationCodesDevice) {
        this.activationCode = activationCode;
        this.applicationCode = applicationCode;
        this.authToken = authToken;
        // With a null list deviceStatus stays null, and Gson by default leaves null fields out of
        // the output.
        if (activationCodesDevice != null) {
            deviceStatus = new DeviceStatus();
            // The caller's list is assigned directly, so later changes to it appear in what is
            // serialized.
            deviceStatus.activationCodes = activationCodesDevice;
        }
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Nests the codes so the JSON reads as "deviceStatus": {"activationCodes": [...]}.
     */
    static class DeviceStatus {
        @Expose
        @SerializedName("activationCodes")
        ArrayList<String> activationCodes;
    }
}
