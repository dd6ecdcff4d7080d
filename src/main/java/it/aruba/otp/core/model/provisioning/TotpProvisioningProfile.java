/*
 * Profile whose counter is fixed at -1 and whose milliseconds value comes from the caller.
 */
package it.aruba.otp.core.model.provisioning;

public class TotpProvisioningProfile extends ProvisioningProfile {

    public TotpProvisioningProfile(String description, byte[] seed, int digit, int milliseconds, int sortIndex) {
        super(description, seed, -1, digit, milliseconds, sortIndex);
    }
}
