/*
 * Binder interface with one callback method that receives a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface EncodingException extends IInterface {
    void deliverBundle(Bundle bundle);
}
