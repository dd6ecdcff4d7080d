/*
 * Holds one JSON response that Gson fills by reflection through the no-argument constructor,
 * matching each object key to the field whose SerializedName carries it. The getters only read
 * those values back, and nothing in the class changes them afterwards.
 */
package it.aruba.otp.core.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The key in SerializedName is the field name in lower case. For example, returnValue carries
 * "returnvalue" and stepSize carries "stepsize". Keep this pairing when adding or renaming a
 * field.
 */
public class NetworkCodeResponseImpl {

    /**
     * Expose matters only to a Gson instance built with excludeFieldsWithoutExposeAnnotation. With
     * such an instance, a field without it is neither read nor written, so each new field needs
     * both annotations.
     */
    @Expose
    @SerializedName("returnvalue")
    private int returnValue;

    @Expose
    @SerializedName("seed")
    private String seed;

    @Expose
    @SerializedName("counter")
    private String counter;

    @Expose
    @SerializedName("returncode")
    private String returnCode;

    @Expose
    @SerializedName("resetstatus")
    private String resetStatus;

    @Expose
    @SerializedName("stepsize")
    private int stepSize;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("tokentype")
    private String tokenType;

    @Expose
    @SerializedName("digit")
    private int digit;

    public NetworkCodeResponseImpl() {
    }

    /**
     * Sets only the return code and token type. returnValue, stepSize and digit stay 0, and the
     * other strings stay null.
     */
    public NetworkCodeResponseImpl(String returnCode, String tokenType) {
        this.returnCode = returnCode;
        this.tokenType = tokenType;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getDescription() {
        return description;
    }

    public int getReturnValue() {
        return returnValue;
    }

    public String getSeed() {
        return seed;
    }

    public int getDigit() {
        return digit;
    }

    public int getStepSize() {
        return stepSize;
    }

    public String getCounter() {
        return counter;
    }

    public String getResetStatus() {
        return resetStatus;
    }
}
