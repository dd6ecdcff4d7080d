/*
 * Wraps a Class object as a type model. onActivityResized returns the class itself. extraCallback
 * looks up a value by the class's name. The collection and the flag are fixed.
 */
package o;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public final class JavaClassType extends SessionConfigs implements getOnPluginFinishedCallback {
    private final Collection<loadFeedbackForm> items;
    private final Class<?> type;
    /**
     * Private and never assigned in this class, so it keeps its default of false, and L_ always
     * returns false.
     */
    private boolean flag;

    public JavaClassType(final Class<?> type) {
        super();
        createExceptionWithGenericMessage.ICustomTabsCallback(type, "");
        this.type = type;
        // Every instance refers to the same shared list taken from
        // startLoadingConfigsFromDisk.onActivityLayout.
        items = (Collection) (List) startLoadingConfigsFromDisk.onActivityLayout;
    }

    @Override
    public final Type onActivityResized() {
        return type;
    }

    @Override
    public final getSessionSamplingRate extraCallback() {
        getSessionSamplingRate samplingRate;
        // void.class has no entry, so the result is null. For other classes, the onUnminimized
        // value found by the type's name is returned. When that value is null,
        // MyViewPagerAdapter.onActivityLayout(10) is called first.
        if (createExceptionWithGenericMessage.onActivityResized(type, void.class))
            samplingRate = null;
        else {
            samplingRate = MyViewPagerAdapter.ICustomTabsCallback(type.getName()).onUnminimized;
            if (samplingRate == null) {
                MyViewPagerAdapter.onActivityLayout(10);
            }
        }
        return samplingRate;
    }

    @Override
    public final Collection<loadFeedbackForm> K_() {
        return items;
    }

    @Override
    public final boolean L_() {
        return flag;
    }
}
