package o;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/**
 * Interface for wrapper classes.
 *
 * <p>The JCE primitives are requested through these wrapper classes.
 *
 * <p>For example, instead of using {@link java.security.Signature} directly, we would have a
 * Signature wrapper class.
 *
 * <p>The advantage of the wrapper classes is that they provide us with a uniform way to request an
 * instance of the appropriate JCE primitive, either from the default provider order or from a
 * specific provider.
 */
public interface FirebaseMessagingRegistrar<T> {
  /**
   * A null provider means the platform's default provider order is used.
   */
  T getInstance(String algorithm, java.security.Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException;

  /** Wrapper class for {@link Cipher}. */
  final class CipherInstance implements  FirebaseMessagingRegistrar<Cipher> {
    @Override
    public final Cipher getInstance(String algorithm, java.security.Provider provider)
        throws NoSuchAlgorithmException, NoSuchPaddingException {
      // Only Cipher can throw NoSuchPaddingException, which is why the interface method declares
      // it for every wrapper.
      return (provider == null)
          ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
  }

  /** Wrapper class for {@link Mac}. */
  final class MacInstance implements  FirebaseMessagingRegistrar<Mac> {
    @Override
    public final Mac getInstance(String algorithm, java.security.Provider provider)
        throws NoSuchAlgorithmException {
      // This has the same null-provider rule as the other wrappers, so callers can treat every
      // primitive alike.
      return (provider == null)
          ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }
  }

  /** Wrapper class for {@link Signature}. */
  final class SignatureInstance implements  FirebaseMessagingRegistrar<Signature> {
    @Override
    public final Signature getInstance(String algorithm, java.security.Provider provider)
        throws NoSuchAlgorithmException {
      // Any NoSuchAlgorithmException from the chosen provider passes straight to the caller.
      return (provider == null)
          ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }
  }

  /** Wrapper class for {@link MessageDigest}. */
  final class MessageDigestInstance implements  FirebaseMessagingRegistrar<MessageDigest> {
    @Override
    public final MessageDigest getInstance(String algorithm, java.security.Provider provider)
        throws NoSuchAlgorithmException {
      // An explicit provider is used alone; no other provider is tried here.
      return (provider == null)
          ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }
  }

  /** Wrapper class for {@link KeyAgreement}. */
  final class KeyAgreementInstance implements  FirebaseMessagingRegistrar<KeyAgreement> {
    @Override
    public final KeyAgreement getInstance(String algorithm, java.security.Provider provider)
        throws NoSuchAlgorithmException {
      // Falling back to the default order is the getter's job, not the wrapper's.
      return (provider == null)
          ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }
  }

  /** Wrapper class for {@link KeyPairGenerator}. */
  final class KeyPairGeneratorInstance implements  FirebaseMessagingRegistrar<KeyPairGenerator> {
    @Override
    public final KeyPairGenerator getInstance(String algorithm, java.security.Provider provider)
        throws NoSuchAlgorithmException {
      // This wrapper holds no state, so one instance can serve any number of requests.
      return (provider == null)
          ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }
  }

  /** Wrapper class for {@link KeyFactory}. */
  final class KeyFactoryInstance implements  FirebaseMessagingRegistrar<KeyFactory> {
    @Override
    public final KeyFactory getInstance(String algorithm, java.security.Provider provider)
        throws NoSuchAlgorithmException {
      // This follows the same pattern as the wrappers above; only the JCA class differs.
      return (provider == null)
          ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }
  }
}
