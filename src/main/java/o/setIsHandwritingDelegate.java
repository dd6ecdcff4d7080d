package o;

import java.security.cert.X509Certificate;

/**
 * Maps one certificate to another; implementations decide which.
 */
public interface setIsHandwritingDelegate {
  X509Certificate onActivityResized(X509Certificate certificate);
}
