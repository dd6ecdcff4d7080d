/*
 * Singleton value whose fields are all fixed at false or null, so every instance compares equal to
 * every other.
 */
package o;

import java.util.Arrays;

public final class setCores implements setMenuItemsAnimated {
    public static final setCores ICustomTabsCallback = new setCores();

    private final boolean firstFlag = false;
    private final boolean secondFlag = false;
    private final String firstText = null;
    private final boolean thirdFlag = false;
    private final boolean fourthFlag = false;
    private final String secondText = null;
    private final String thirdText = null;
    private final Long firstNumber = null;
    private final Long secondNumber = null;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof setCores))
            return false;
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The array mirrors the field values in declaration order, giving every instance the same
        // hash, which matches equals.
        return Arrays.hashCode((Object[]) (new Object[]{Boolean.valueOf(false), Boolean.valueOf(false), null, Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null}));
    }

    /**
     * Package-private, so code outside package o reaches this type through the static instance.
     */
    setCores() {
    }
}
