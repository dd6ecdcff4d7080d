/*
 * Groups per-domain configurations with a cleartext flag and a set of pinned certificates, and
 * refuses to build when two configurations name the same domain.
 */
package o;

import java.security.cert.Certificate;
import java.util.HashSet;
import java.util.Set;

public final class NetworkPolicy {
    public final boolean cleartextPermitted;
    public final Set<DomainConfig> domainConfigs;
    public final Set<Certificate> pins;

    protected NetworkPolicy(Set<DomainConfig> domainConfigs) {
        // The one-argument form forbids cleartext and sets pins to null.
        this(domainConfigs, false, null);
    }

    protected NetworkPolicy(Set<DomainConfig> domainConfigs, boolean cleartextPermitted, Set<Certificate> pins) {
        Set<String> domains = new HashSet<>();
        for (DomainConfig dc : domainConfigs) {
            // Domains are compared with equals through a HashSet, and the first repeat aborts
            // construction. The caller's set is then stored as given, so later changes to it are
            // not checked again.
            if (domains.contains(dc.domain)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Policy contains the same domain defined twice: ");
                sb.append(dc.domain);
                throw new PolicyException(sb.toString());
            }
            domains.add(dc.domain);
        }
        this.domainConfigs = domainConfigs;
        this.cleartextPermitted = cleartextPermitted;
        this.pins = pins;
    }
}
