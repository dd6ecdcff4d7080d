package it.aruba.otp.core.model.request;

import shared.Exposed;
import shared.JsonKey;

/**
 * Sends the activation identifiers together with two OTP values.
 */
public class ActivationValidationModel {

    @Exposed
    @JsonKey(name = "activationcode")
    private String activationCode;
    @Exposed
    @JsonKey(name = "applicationcode")
    private String applicationCode;
    @Exposed
    @JsonKey(name = "authtoken")
    private String authToken;
    /**
     * The first OTP goes out under key "otp1" and the second under "otp2", in constructor order.
     */
    @Exposed
    @JsonKey(name = "otp1")
    private String firstOtp;
    @Exposed
    @JsonKey(name = "otp2")
    private String secondOtp;

    /**
     * Leaves every field null.
     */
    public ActivationValidationModel() {
    }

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
