/*
 * Holds one provisioned seed with its counter, digit count, milliseconds value, description, sort
 * position and optional username and activation code. The seed bytes are stored as text through
 * HexCodec when the profile is built. getSeed turns that text back into bytes, and getSeedString
 * returns it as stored. The counter changes in place through increaseCounter and decrementCounter,
 * so callers share that state through the one instance.
 */
package it.aruba.otp.core.model.provisioning;

import o.HexCodec;

public class ProvisioningProfile {

    private String username;
    private String description;
    /**
     * Held in the string form produced by HexCodec; getSeed decodes it again on each call.
     */
    private String seed;
    private String activationCode;
    private long counter;
    private int digits;
    private int milliseconds;
    private int sortIndex;

    /**
     * Leaves username null until setUsernameAndUsage is called.
     */
    public ProvisioningProfile(String description, byte[] seed,
                               long counter, int digits, int milliseconds, int sortIndex) {
        this.description = description;
        this.seed = HexCodec.toHex(seed);
        this.counter = counter;
        this.digits = digits;
        this.milliseconds = milliseconds;
        this.sortIndex = sortIndex;
    }

    public ProvisioningProfile(String username, String description, byte[] seed,
                               long counter, int digits, int milliseconds, int sortIndex) {
        this.username = username;
        this.description = description;
        this.seed = HexCodec.toHex(seed);
        this.counter = counter;
        this.digits = digits;
        this.milliseconds = milliseconds;
        this.sortIndex = sortIndex;
    }

    /**
     * The usage value replaces the description, so any earlier description is lost.
     */
    public void setUsernameAndUsage(String username, String usage) {
        this.username = username;
        this.description = usage;
    }

    public void setDescription(String description) {
        this.description=description;
    }

    public String getUsername() {
        return username;
    }

    public byte[] getSeed() {
        return HexCodec.fromHex(seed);
    }

    public String getSeedString() {
        return seed;
    }

    public long getCounter() {
        return counter;
    }

    /**
     * Post-decrement returns the value before the change, for example a counter of 5 returns 5 and
     * leaves 4 stored.
     */
    public long decrementCounter() {
        return counter--;
    }

    public int getDigits() {
        return digits;
    }

    public String getDescription() {
        return description;
    }

    public void increaseCounter() {
        counter++;
    }

    public int getMilliseconds() {
        return milliseconds;
    }

    /**
     * Null unless setActivationCode was called, since neither constructor sets it.
     */
    public String getActivationCode() { return activationCode; }

    public void setActivationCode(String activationCode) { this.activationCode = activationCode; }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int i) {
        sortIndex=i;
    }
}
