package o;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the value a screen hands back to whoever observes it (the scanned code of
 * BarcodeCaptureActivity).
 */
public class ResultHolder<T> extends MutableLiveData<T> {
}
