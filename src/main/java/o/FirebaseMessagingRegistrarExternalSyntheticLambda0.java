/*
 * Picks, once per factory when it is built, how JCE primitives are obtained: a strict list of
 * named providers, the Android providers followed by the default order, or the default JCA order
 * alone. Each strategy holds a FirebaseMessagingRegistrar wrapper and calls its getInstance with
 * either a specific Provider or null, which means the default order. Callers reach the chosen
 * strategy through the instanceGetter field of the shared CIPHER or MAC factory. getProviders
 * turns provider names into installed providers for the first two strategies.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/**
 * Factory for instances of JCE primitives through {@link FirebaseMessagingRegistrar}-classes that
 * chooses the providers to try depending on the platform.
 */
public final class FirebaseMessagingRegistrarExternalSyntheticLambda0<
    T_WRAPPER extends  FirebaseMessagingRegistrar<JcePrimitiveT>, JcePrimitiveT> {
  /**
   * Names that Security.getProvider cannot resolve are dropped, so the list keeps the order of the
   * names but may be shorter or empty; for ("A", "B") with only B installed it holds just B.
   */
  public static List<java.security.Provider> getProviders(String... names) {
    List<java.security.Provider> providers = new ArrayList<>();
    for (String name : names) {
      java.security.Provider provider = Security.getProvider(name);
      if (provider != null) {
        providers.add(provider);
      }
    }
    return providers;
  }

  /** Get an instance with the given interface instance. */
  public interface InstanceGetter<JcePrimitiveT> {
    JcePrimitiveT getInstance(String algorithm) throws GeneralSecurityException;
  }

  /**
   * Strictly require one of the GmsCore_OpenSSL, AndroidOpenSSL or Conscrypt providers. Fail if
   * none of them works.
   */
  static final class StrictProviderGetter<JcePrimitiveT> implements  InstanceGetter<JcePrimitiveT> {

    private final  FirebaseMessagingRegistrar<JcePrimitiveT> registrar;

    private StrictProviderGetter( FirebaseMessagingRegistrar<JcePrimitiveT> registrar) {
      this.registrar = registrar;
    }

    @Override
    public final JcePrimitiveT getInstance(String algorithm) throws GeneralSecurityException {
      // Only the first failure is kept, as the cause of the thrown exception; errors from later
      // providers are discarded.
      Exception firstException = null;
      // If none of the three providers is installed, the loop body never runs and the exception
      // below is thrown with a null cause.
      for (java.security.Provider p : getProviders("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")) {
        try {
          // The first provider that yields an instance wins, and providers later in the list are
          // not tried.
          return registrar.getInstance(algorithm, p);
        } catch (Exception ex) {
          if (firstException == null) {
            firstException = ex;
          }
        }
      }
      throw new GeneralSecurityException("No good Provider found.", firstException);
    }
  }

  /**
   * On Android, try GmsCore_OpenSSL and AndroidOpenSSL first, and fall back to the default
   * provider order if neither works.
   */
  static final class FallbackProviderGetter<JcePrimitiveT> implements  InstanceGetter<JcePrimitiveT> {

    private final  FirebaseMessagingRegistrar<JcePrimitiveT> registrar;

    private FallbackProviderGetter( FirebaseMessagingRegistrar<JcePrimitiveT> registrar) {
      this.registrar = registrar;
    }

    @Override
    public final JcePrimitiveT getInstance(String algorithm)
        throws NoSuchAlgorithmException, NoSuchPaddingException {
      Exception firstException = null;

      // First try GmsCore_OpenSSL and AndroidOpenSSL.
      for (java.security.Provider p : getProviders("GmsCore_OpenSSL", "AndroidOpenSSL")) {
        try {
          // A failing preferred provider is skipped, so an exception here never reaches the
          // caller; only the default-order call below can throw.
          return registrar.getInstance(algorithm, p);
        } catch (Exception ex) {
          if (firstException == null) {
            firstException = ex;
          }
        }
      }

      // Then try whatever is first in the list and hope it works.
      return registrar.getInstance(algorithm, null);
    }
  }

  /** Defers to the default JCA ordering if not on Android. */
  static final class DefaultProviderGetter<JcePrimitiveT> implements  InstanceGetter<JcePrimitiveT> {

    private final  FirebaseMessagingRegistrar<JcePrimitiveT> registrar;

    private DefaultProviderGetter( FirebaseMessagingRegistrar<JcePrimitiveT> registrar) {
      this.registrar = registrar;
    }

    @Override
    public final JcePrimitiveT getInstance(String algorithm)
        throws NoSuchAlgorithmException, NoSuchPaddingException {
      // With a null provider the wrapper uses the default JCA order, so NoSuchAlgorithmException
      // or NoSuchPaddingException reaches the caller directly.
      return registrar.getInstance(algorithm, null);
    }
  }

  /**
   * The strategy is fixed when this class initializes, so a later change to the strict flag or the
   * java.vendor property does not affect CIPHER or MAC.
   */
  public static final  FirebaseMessagingRegistrarExternalSyntheticLambda0< FirebaseMessagingRegistrar.CipherInstance, Cipher>
      CIPHER =
          new  FirebaseMessagingRegistrarExternalSyntheticLambda0<>(new  FirebaseMessagingRegistrar.CipherInstance());

  public static final  FirebaseMessagingRegistrarExternalSyntheticLambda0< FirebaseMessagingRegistrar.MacInstance, Mac> MAC =
      new  FirebaseMessagingRegistrarExternalSyntheticLambda0<>(new  FirebaseMessagingRegistrar.MacInstance());

  // Factories for the remaining wrappers are created but not kept.
  static {
    new  FirebaseMessagingRegistrarExternalSyntheticLambda0<>(new  FirebaseMessagingRegistrar.SignatureInstance());
    new  FirebaseMessagingRegistrarExternalSyntheticLambda0<>(new  FirebaseMessagingRegistrar.MessageDigestInstance());
    new  FirebaseMessagingRegistrarExternalSyntheticLambda0<>(new  FirebaseMessagingRegistrar.KeyAgreementInstance());
    new  FirebaseMessagingRegistrarExternalSyntheticLambda0<>(new  FirebaseMessagingRegistrar.KeyPairGeneratorInstance());
    new  FirebaseMessagingRegistrarExternalSyntheticLambda0<>(new  FirebaseMessagingRegistrar.KeyFactoryInstance());
  }

  /**
   * Public and final, so callers use it directly, for example
   * CIPHER.instanceGetter.getInstance(algorithm).
   */
  public final  InstanceGetter<JcePrimitiveT> instanceGetter;

  private FirebaseMessagingRegistrarExternalSyntheticLambda0(T_WRAPPER instance) {
    // Strict mode is checked first and overrides platform detection: even when java.vendor is "The
    // Android Project", a true result gives the strict getter; otherwise Android gets the fallback
    // getter and any other vendor the default one.
    if (getBytesFromUUID.useOnlyStrictProviders()) {
      this.instanceGetter = new StrictProviderGetter<>(instance);
    } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      this.instanceGetter = new FallbackProviderGetter<>(instance);
    } else {
      this.instanceGetter = new DefaultProviderGetter<>(instance);
    }
  }
}
