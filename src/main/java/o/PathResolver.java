/*
 * Declares path operations: encoding a string, resolving a string against a file, and normalizing
 * a path, optionally with an Encoder and Options.
 */
package o;

import java.io.File;

public interface PathResolver {
    String encode(String str, Encoder encoder);

    String resolve(File file, String str);

    String resolve(File file, String str, Encoder encoder);

    String normalize(String path);

    String normalize(String str, Encoder encoder, Options options);
}
