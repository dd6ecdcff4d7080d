/*
 * Profile that keeps the caller's counter and fixes the milliseconds value at zero.
 */
package it.aruba.otp.core.model.provisioning;

public class HotpProvisioningProfile extends ProvisioningProfile {

    public HotpProvisioningProfile(String description, byte[] seed, long counter, int digit, int sortIndex) {
        super(description, seed, counter, digit, 0, sortIndex);
    }
}
