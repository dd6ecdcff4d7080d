/*
 * Combines three parent interfaces and adds one no-argument method, onMinimized.
 */
package o;

public interface setOnSeekBarChangeListener extends getSharedFlowClosingForm, setTextHigh, setTextLow {
    UsabillaInternal onMinimized();
}
