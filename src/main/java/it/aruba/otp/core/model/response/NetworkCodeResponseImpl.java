package it.aruba.otp.core.model.response;

import o.eventToProto;
import o.getComposerId;

/**
 * The key in eventToProto is the field name in lower case. For example, returnValue carries
 * "returnvalue" and stepSize carries "stepsize". Keep this pairing when adding or renaming a
 * field.
 */
public class NetworkCodeResponseImpl {

    @getComposerId
    @eventToProto(ICustomTabsCallback = "returnvalue")
    private int returnValue;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "seed")
    private String seed;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "counter")
    private String counter;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "returncode")
    private String returnCode;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "resetstatus")
    private String resetStatus;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "stepsize")
    private int stepSize;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "description")
    private String description;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "tokentype")
    private String tokenType;

    @getComposerId
    @eventToProto(ICustomTabsCallback = "digit")
    private int digit;

    public NetworkCodeResponseImpl() {
    }

    /**
     * Only returnCode and tokenType are set here. The int fields stay 0 and the other strings stay
     * null, so a 0 from getReturnValue or getDigit does not show that a value was supplied.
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
