/*
 * Service registered as internal.platform that maps getVersion to a MethodInvoker and resolves
 * every call to defaultBinding.
 */
package o;

import java.util.List;

public final class PlatformService extends ServiceBase {

    @Override
    public Binding resolve(Scope scope, List<Binding> arguments) {
        return defaultBinding;
    }

    public PlatformService() {
        super("internal.platform");
        this.methods.put("getVersion", new MethodInvoker(this, "getVersion"));
    }
}
