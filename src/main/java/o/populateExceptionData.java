/*
 * Interface adding no members of its own to the single interface it extends.
 */
package o;

public interface populateExceptionData extends AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionSignalEncoder {
}
