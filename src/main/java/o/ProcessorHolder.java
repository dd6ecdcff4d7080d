/*
 * Shares one Processor, initially a DefaultProcessor; the volatile field lets readers on any
 * thread see its current value.
 */
package o;

public final class ProcessorHolder {
    private static volatile Processor processor = new DefaultProcessor();

    public static Processor getProcessor() {
        return processor;
    }
}
