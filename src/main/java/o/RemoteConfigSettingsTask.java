/*
 * Package-private BaseTask subclass that adds no state or behavior of its own.
 */
package o;

class RemoteConfigSettingsTask extends BaseTask {

    public RemoteConfigSettingsTask() {
    }
}
