/*
 * Writes object identifiers during serialization for one generator. write emits the stored id only
 * when an id exists and either this writer or the context asks for ids. writeAsId marks this
 * writer as always using ids and writes the id natively, or as a reference followed by the
 * serialized id.
 */
package o;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;

public final class ObjectIdWriter {
  public final ObjectIdGenerator<?> generator;
  public Object idValue;
  private boolean alwaysAsId = false;

  public ObjectIdWriter(final ObjectIdGenerator<?> generator) {
    this.generator = generator;
  }

  public final boolean write(final Emitter gen, final SerializerProvider provider,
                             final WriteContext context) {
    try {
      if (this.idValue == null) {
        return false;
      }

      if (!this.alwaysAsId && !context.alwaysAsId) {
        return false;
      }

      // When the emitter reports native object-id support, this path throws instead of
      // serializing.
      if (gen.canWriteObjectId()) {
        throw new ProcessingException("No native support for writing Object Ids", gen);
      }

      context.serializer.serialize(this.idValue, gen, provider);
      return true;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final void writeAsId(final Emitter gen, final SerializerProvider provider,
                              final WriteContext context) {
    this.alwaysAsId = true;

    if (gen.canWriteObjectId()) {
      // The id is written in its String.valueOf form; a missing id is passed as null.
      gen.writeObjectId(this.idValue == null ? (Object) null : (Object) String.valueOf(this.idValue));
    } else {
      final IdentityRef ref = context.identityRef;
      if (ref != null) {
        gen.writeObjectRef(ref);
        context.serializer.serialize(this.idValue, gen, provider);
      }
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so checked throwables pass through
    // undeclared; no value is ever returned.
    throw (T) thrown;
  }
}
