/*
 * Builds a lookup table once, at class initialisation, mapping each constant's ordinal to a switch
 * case number from 1 to 4. The constants map as POLICY to 1, GRANTED to 2, DENIED to 3 and
 * UNINITIALIZED to 4.
 */
package o;

final class AutoValue_CrashlyticsReport_SessionBuilder {
    /**
     * Sized to the enum's constant count so every ordinal has a slot. Slots never set stay 0,
     * which matches no case.
     */
    static final int[] $SwitchMap$o$AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder = new int[AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.values().length];

    static {
        // Each assignment has its own try block. A constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the rest are still filled.
        try {
            $SwitchMap$o$AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder[AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.POLICY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder[AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder[AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder[AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.UNINITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
