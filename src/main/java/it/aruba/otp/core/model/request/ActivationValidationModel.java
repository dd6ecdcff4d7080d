/*
 * Request body for confirming an activation: the same activation code, application code and auth
 * token as ActivationSeed, plus two one-time codes sent under the keys otp1 and otp2. Gson maps
 * fields to those keys through @SerializedName.
 */
package it.aruba.otp.core.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationValidationModel {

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
    @SerializedName("otp1")
    private String firstOtp;
    @Expose
    @SerializedName("otp2")
    private String secondOtp;

    /**
     * Lets Gson create an instance when reading JSON.
     */
    public ActivationValidationModel() {
    }

    /**
     * Values are stored without checks, so null arguments give null fields in the request.
     */
    public ActivationValidationModel(String activationCode, String applicationCode, String authToken, String firstOtp, String secondOtp) {
        this.activationCode = activationCode;
        this.applicationCode = applicationCode;
        this.authToken = authToken;
        this.firstOtp = firstOtp;
        this.secondOtp = secondOtp;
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

    public String getFirstOtp() {
        return firstOtp;
    }

    public String getSecondOtp() {
        return secondOtp;
    }
}
