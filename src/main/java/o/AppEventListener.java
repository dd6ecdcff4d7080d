/*
 * Callback interface that receives one named event with its origin, parameter bundle and
 * timestamp.
 */
package o;

import android.os.Bundle;

public interface AppEventListener {

    public void onEvent(String name, String origin, Bundle params, long timestamp);
}
