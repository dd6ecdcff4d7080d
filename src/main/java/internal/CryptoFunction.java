/*
 * A contract for turning a byte array and a size into bytes.
 */
package internal;

import java.security.GeneralSecurityException;

public interface CryptoFunction {
  byte[] process(byte[] data, int size) throws GeneralSecurityException;
}
