/*
 * Declares a sink that is also a NIO WritableByteChannel; its write methods all return ByteSink,
 * so calls can be chained.
 */
package o

import java.nio.channels.WritableByteChannel

/**
 * Extending WritableByteChannel lets this sink be passed to NIO code that writes through a
 * channel.
 */
interface ByteSink : Sink, WritableByteChannel {
    fun writeByte(b: Int): ByteSink

    fun write(source: ByteString): ByteSink

    fun buffer(): Buffer

    fun writeShort(s: Int): ByteSink

    fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): ByteSink

    fun writeUtf8(string: String): ByteSink

    fun write(source: ByteArray): ByteSink
    override fun flush()

    fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    fun emit(): ByteSink

    fun writeInt(i: Int): ByteSink

    fun writeLong(v: Long): ByteSink

    fun writeDecimalLong(v: Long): ByteSink
}
