/*
 * Describes a provider that adds synthetic members to a target class for a given owner. Each kind
 * of member comes as a pair: one method lists the names, and a matching generate method appends
 * the members for one of those names into a collection the caller supplies. Constructors are the
 * one kind with no name step. The companion exposes one shared default instance.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface SyntheticMemberProvider {
    public static final Companion Companion = SyntheticMemberProvider.Companion.INSTANCE;

    List<UbColors> getFunctionNames(isMutable owner, getComponentslambda0 target);

    /**
     * Results are appended to the caller's collection rather than returned, so several providers
     * can fill the same one.
     */
    void generateFunctions(isMutable owner, getComponentslambda0 target, UbColors name, Collection<SessionDatastoreImplupdateSessionId11> result);

    List<UbColors> getStaticFunctionNames(isMutable owner, getComponentslambda0 target);

    /**
     * Constructors are generated without a name argument, unlike the other generate methods.
     */
    void generateConstructors(isMutable owner, getComponentslambda0 target, List<getComponentslambda4> result);

    void generateNestedClass(isMutable owner, getComponentslambda0 target, UbColors name, List<getComponentslambda0> result);

    void generateStaticFunctions(isMutable owner, getComponentslambda0 target, UbColors name, Collection<SessionDatastoreImplupdateSessionId11> result);

    List<UbColors> getNestedClassNames(isMutable owner, getComponentslambda0 target);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * Built once when the companion class initializes, from a list read from
         * startLoadingConfigsFromDisk, so getDefault returns the same instance every time.
         */
        private static final getTokenType DEFAULT = new getTokenType((List) startLoadingConfigsFromDisk.onActivityLayout);

        private Companion() {}

        public static getTokenType getDefault() {
            return DEFAULT;
        }
    }
}
