/*
 * Keeps a process-wide list of key management clients. It returns the first registered client
 * whose supports check accepts a given string, and throws GeneralSecurityException naming that
 * string when none does.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {

    /**
     * The copy-on-write list lets add run during lookups without locking. Duplicates are kept, and
     * lookups follow registration order.
     */
    private static final CopyOnWriteArrayList<KeyManagementClient> CLIENTS = new CopyOnWriteArrayList<>();

    public static void add(KeyManagementClient client) {
        CLIENTS.add(client);
    }

    public static KeyManagementClient clientFor(String str) throws GeneralSecurityException {
        Iterator<KeyManagementClient> it = CLIENTS.iterator();
        while (it.hasNext()) {
            KeyManagementClient next = it.next();
            if (next.supports(str)) {
                return next;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No KMS client does support: ");
        sb.append(str);
        throw new GeneralSecurityException(sb.toString());
    }
}
