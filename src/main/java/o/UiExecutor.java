/*
 * Decodes the protocol-buffer wire format from a byte array: varints, little-endian fixed 32- and
 * 64-bit values, length-prefixed bytes and strings, nested and group-encoded messages, repeated
 * and packed fields, and unknown fields. Most readers return the position just past what they
 * consumed and leave the decoded value in the shared workOnQueue argument. Its extraCallback field
 * holds 32-bit results, onActivityResized holds 64-bit ones and ICustomTabsCallback holds objects,
 * so a caller must read that field before the next call overwrites it. A tag holds the field
 * number above its low three bits and the wire type in them. Nested message and group reads raise
 * a depth counter in the same argument and fail at the limit held in the static field.
 */
package o;

final class UiExecutor {
    /**
     * Maximum nesting depth. The depth check fails once the raised counter reaches this value, so
     * with 100 the level at depth 100 is rejected and depth 99 still passes. Being volatile, a
     * change made on one thread is seen by later checks on other threads.
     */
    private static volatile int extraCallback = 100;

    /**
     * Reinterprets the eight little-endian bytes at position as a double bit pattern, e.g. 00 00
     * 00 00 00 00 F0 3F gives 1.0.
     */
    static double ICustomTabsCallback(byte[] data, int position) {
        return Double.longBitsToDouble(extraCallbackWithResult(data, position));
    }

    /**
     * Does the same for four bytes as a float, e.g. 00 00 80 3F gives 1.0f.
     */
    static float extraCallback(byte[] data, int position) {
        return Float.intBitsToFloat(onActivityResized(data, position));
    }

    /**
     * Reads a varint length prefix and then that many bytes, as a value built by
     * getDeferredBreadcrumbSource, into registers.ICustomTabsCallback. Returns the position after
     * the bytes.
     */
    static int onActivityLayout(byte[] data, int offset, workOnQueue registers) throws onRolloutsStateChanged {
        int position = extraCallback(data, offset, registers);
        int length = registers.extraCallback;
        // A varint with its top bit set decodes as negative and is rejected with a different
        // exception than an overrun.
        if (length < 0) {
            throw onRolloutsStateChanged.onMessageChannelReady();
        }
        // Comparing against data.length - position avoids the int overflow that position + length
        // could hit. The bound here is the array end, not a caller limit.
        if (length > data.length - position) {
            throw onRolloutsStateChanged.onRelationshipValidationResult();
        }
        // An empty payload reuses the shared getDeferredBreadcrumbSource.onActivityLayout value
        // instead of building a new one.
        if (length == 0) {
            registers.ICustomTabsCallback = getDeferredBreadcrumbSource.onActivityLayout;
            return position;
        }
        registers.ICustomTabsCallback = getDeferredBreadcrumbSource.ICustomTabsCallback(data, position, length);
        return position + length;
    }

    /**
     * Handles a field the message's schema does not know. registers.onActivityLayout is queried
     * with the containing type and the field number (tag >>> 3).
     */
    static int ICustomTabsCallback(int tag, byte[] data, int position, int limit, Object message, lambdasetupListener0 containingType, getReportsEndpointFilename<getStream, getStream> schema, workOnQueue registers) throws onRolloutsStateChanged {
        if (((CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.onMessageChannelReady) registers.onActivityLayout.extraCallbackWithResult(containingType, tag >>> 3)) != null) {
            CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.ICustomTabsCallback extendableMessage = (CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.ICustomTabsCallback) message;
            extendableMessage.onActivityResized();
            FirebaseCrashlyticsExternalSyntheticLambda0 extensions = extendableMessage.extensions;
            throw new NoSuchMethodError();
        }
        // When that lookup yields null, the field is stored among the message's unknown fields by
        // the general parser below.
        return extraCallback(tag, data, position, limit, BlockingAnalyticsEventLogger.ICustomTabsCallback(message), registers);
    }

    // Reads a little-endian 32-bit value.
    static int onActivityResized(byte[] data, int position) {
        // Each byte is masked with 0xff before shifting so that a negative byte does not
        // sign-extend over the higher bytes, e.g. 01 02 00 00 gives 0x0201 = 513.
        return (data[position] & 0xff) | ((data[position + 1] & 0xff) << 8) | ((data[position + 2] & 0xff) << 16) | ((data[position + 3] & 0xff) << 24);
    }

    /**
     * Builds one group-encoded message. A new instance from the schema is filled until endGroup,
     * handed back to the schema, and then left in registers.ICustomTabsCallback.
     */
    private static int ICustomTabsCallback(BackgroundPriorityRunnable schema, byte[] data, int position, int limit, int endGroup, workOnQueue registers) throws onRolloutsStateChanged {
        Object instance = schema.extraCallbackWithResult();
        int newPosition = extraCallbackWithResult(instance, schema, data, position, limit, endGroup, registers);
        schema.extraCallbackWithResult(instance);
        registers.ICustomTabsCallback = instance;
        return newPosition;
    }

    static int onActivityLayout(BackgroundPriorityRunnable schema, int tag, byte[] data, int position, int limit, getOsFile<?> list, workOnQueue registers) throws onRolloutsStateChanged {
        // Turns the start-group tag into its matching end-group tag by replacing the wire type
        // with 4. For field 2 the start tag is 19 (2 << 3 | 3), 19 & -8 = 16, and 16 | 4 = 20.
        int endGroup = (tag & (-8)) | 4;
        int current = ICustomTabsCallback(schema, data, position, limit, endGroup, registers);
        ((getOsFile) list).add(registers.ICustomTabsCallback);
        while (current < limit) {
            int next = extraCallback(data, current, registers);
            // A different tag ends the run. current, not next, is returned, so the caller reads
            // that tag again itself.
            if (tag != registers.extraCallback) {
                break;
            }
            current = ICustomTabsCallback(schema, data, next, limit, endGroup, registers);
            ((getOsFile) list).add(registers.ICustomTabsCallback);
        }
        return current;
    }

    /**
     * Reads one length-prefixed message into a new instance from the schema, hands it back to the
     * schema after parsing, and leaves it in registers.ICustomTabsCallback.
     */
    static int extraCallback(BackgroundPriorityRunnable schema, byte[] data, int position, int limit, workOnQueue registers) throws onRolloutsStateChanged {
        Object instance = schema.extraCallbackWithResult();
        int newPosition = ICustomTabsCallback(instance, schema, data, position, limit, registers);
        schema.extraCallbackWithResult(instance);
        registers.ICustomTabsCallback = instance;
        return newPosition;
    }

    /**
     * Collects repeated length-prefixed messages that share one tag, stopping on the first other
     * tag in the same way as repeated groups.
     */
    static int extraCallback(BackgroundPriorityRunnable<?> schema, int tag, byte[] data, int position, int limit, getOsFile<?> list, workOnQueue registers) throws onRolloutsStateChanged {
        int current = extraCallback(schema, data, position, limit, registers);
        ((getOsFile) list).add(registers.ICustomTabsCallback);
        while (current < limit) {
            int next = extraCallback(data, current, registers);
            if (tag != registers.extraCallback) {
                break;
            }
            current = extraCallback(schema, data, next, limit, registers);
            ((getOsFile) list).add(registers.ICustomTabsCallback);
        }
        return current;
    }

    /**
     * Reads a packed run of varints: one length prefix, then values until that many bytes are
     * used.
     */
    static int extraCallback(byte[] data, int position, getOsFile<?> list, workOnQueue registers) throws onRolloutsStateChanged {
        lambdaprepareNativeSession1 intList = (lambdaprepareNativeSession1) list;
        int current = extraCallback(data, position, registers);
        int end = registers.extraCallback + current;
        while (current < end) {
            current = extraCallback(data, current, registers);
            intList.extraCallbackWithResult(registers.extraCallback);
        }
        // The last varint must end exactly on the boundary. For example, with length 3 and bytes
        // 01 AC 02 the read ends at end, while length 2 would overshoot by one and be rejected.
        if (current == end) {
            return current;
        }
        throw onRolloutsStateChanged.onRelationshipValidationResult();
    }

    /**
     * Reads a varint length and decodes that many bytes through populateSequenceNumber into
     * registers.ICustomTabsCallback. A zero length yields the empty string without that call.
     */
    static int ICustomTabsCallback(byte[] data, int offset, workOnQueue registers) throws onRolloutsStateChanged {
        int position = extraCallback(data, offset, registers);
        int length = registers.extraCallback;
        if (length < 0) {
            throw onRolloutsStateChanged.onMessageChannelReady();
        }
        if (length == 0) {
            registers.ICustomTabsCallback = "";
            return position;
        }
        registers.ICustomTabsCallback = populateSequenceNumber.ICustomTabsCallback(data, position, length);
        return position + length;
    }

    /**
     * Stores one unknown field, whose tag is already read, in unknownFields keyed by the full tag,
     * and returns the position after it.
     */
    static int extraCallback(int tag, byte[] data, int position, int limit, getStream unknownFields, workOnQueue registers) throws onRolloutsStateChanged {
        // Field number 0 is invalid in this format.
        if ((tag >>> 3) == 0) {
            throw onRolloutsStateChanged.ICustomTabsCallback();
        }
        // Wire type 0 is a varint kept as a Long, 1 is a fixed 64-bit Long, 2 is length-prefixed
        // bytes, 3 starts a group and 5 is a fixed 32-bit Integer. Type 4 (a stray end-group), 6
        // and 7 reach the exception.
        int wireType = tag & 7;
        if (wireType == 0) {
            int newPosition = onActivityResized(data, position, registers);
            unknownFields.ICustomTabsCallback(tag, Long.valueOf(registers.onActivityResized));
            return newPosition;
        }
        if (wireType == 1) {
            unknownFields.ICustomTabsCallback(tag, Long.valueOf(extraCallbackWithResult(data, position)));
            return position + 8;
        }
        if (wireType == 2) {
            int start = extraCallback(data, position, registers);
            int length = registers.extraCallback;
            if (length < 0) {
                throw onRolloutsStateChanged.onMessageChannelReady();
            }
            if (length > data.length - start) {
                throw onRolloutsStateChanged.onRelationshipValidationResult();
            }
            if (length == 0) {
                unknownFields.ICustomTabsCallback(tag, getDeferredBreadcrumbSource.onActivityLayout);
            } else {
                unknownFields.ICustomTabsCallback(tag, getDeferredBreadcrumbSource.ICustomTabsCallback(data, start, length));
            }
            return start + length;
        }
        if (wireType != 3) {
            if (wireType != 5) {
                throw onRolloutsStateChanged.ICustomTabsCallback();
            }
            unknownFields.ICustomTabsCallback(tag, Integer.valueOf(onActivityResized(data, position)));
            return position + 4;
        }
        // A group is collected into its own getStream by recursing for each inner field, with the
        // depth counter raised so that deep nesting fails at the limit.
        getStream group = getStream.ICustomTabsCallback();
        int endGroup = (tag & (-8)) | 4;
        registers.extraCallbackWithResult++;
        extraCallbackWithResult(registers.extraCallbackWithResult);
        int lastTag = 0;
        while (true) {
            if (position >= limit) {
                break;
            }
            int next = extraCallback(data, position, registers);
            lastTag = registers.extraCallback;
            if (lastTag == endGroup) {
                position = next;
                break;
            }
            position = extraCallback(lastTag, data, next, limit, group, registers);
        }
        registers.extraCallbackWithResult--;
        // The group counts only if the loop stopped on the matching end-group tag within limit;
        // running out of data first is an error. The counter is lowered before this check.
        if (position <= limit && lastTag == endGroup) {
            unknownFields.ICustomTabsCallback(tag, group);
            return position;
        }
        throw onRolloutsStateChanged.onMinimized();
    }

    /**
     * Reads a 32-bit varint into registers.extraCallback. A first byte of 0 to 127 is the whole
     * value, and a negative byte (high bit set) hands off to the continuation reader.
     */
    static int extraCallback(byte[] data, int position, workOnQueue registers) {
        int next = position + 1;
        byte b = data[position];
        if (b < 0) {
            return extraCallbackWithResult(b, data, next, registers);
        }
        registers.extraCallback = b;
        return next;
    }

    // Continues a 32-bit varint whose first byte has already been read.
    static int extraCallbackWithResult(int firstByte, byte[] data, int position, workOnQueue registers) {
        // Each byte adds its low 7 bits at the next multiple of 7, and a non-negative byte ends
        // the value. E.g. for AC 02, 0xAC & 127 = 44 and 2 << 7 = 256, giving 300.
        int bits7 = firstByte & 127;
        int afterByte2 = position + 1;
        byte byte2 = data[position];
        if (byte2 >= 0) {
            registers.extraCallback = bits7 | (byte2 << 7);
            return afterByte2;
        }
        int bits14 = bits7 | ((byte2 & Byte.MAX_VALUE) << 7);
        int afterByte3 = afterByte2 + 1;
        byte byte3 = data[afterByte2];
        if (byte3 >= 0) {
            registers.extraCallback = bits14 | (byte3 << 14);
            return afterByte3;
        }
        int bits21 = bits14 | ((byte3 & Byte.MAX_VALUE) << 14);
        int afterByte4 = afterByte3 + 1;
        byte byte4 = data[afterByte3];
        if (byte4 >= 0) {
            registers.extraCallback = bits21 | (byte4 << 21);
            return afterByte4;
        }
        int bits28 = bits21 | ((byte4 & Byte.MAX_VALUE) << 21);
        int afterByte5 = afterByte4 + 1;
        byte byte5 = data[afterByte4];
        if (byte5 >= 0) {
            registers.extraCallback = bits28 | (byte5 << 28);
            return afterByte5;
        }
        // Past five bytes, only the low 4 bits of the fifth byte fit in 32 bits. Further
        // continuation bytes, as written for sign-extended negative ints, are skipped without
        // adding to the value.
        int current = afterByte5;
        while (true) {
            int next = current + 1;
            if (data[current] >= 0) {
                registers.extraCallback = bits28 | ((byte5 & Byte.MAX_VALUE) << 28);
                return next;
            }
            current = next;
        }
    }

    /**
     * Reads unpacked repeated varints that share one tag. The first tag is already consumed, and
     * the run stops before any other tag.
     */
    static int ICustomTabsCallback(int tag, byte[] data, int position, int limit, getOsFile<?> list, workOnQueue registers) {
        lambdaprepareNativeSession1 intList = (lambdaprepareNativeSession1) list;
        int current = extraCallback(data, position, registers);
        intList.extraCallbackWithResult(registers.extraCallback);
        while (current < limit) {
            int next = extraCallback(data, current, registers);
            if (tag != registers.extraCallback) {
                break;
            }
            current = extraCallback(data, next, registers);
            intList.extraCallbackWithResult(registers.extraCallback);
        }
        return current;
    }

    /**
     * Reads a 64-bit varint into registers.onActivityResized, with a one-byte fast path like the
     * 32-bit reader.
     */
    static int onActivityResized(byte[] data, int position, workOnQueue registers) {
        int next = position + 1;
        long value = data[position];
        if (value >= 0) {
            registers.onActivityResized = value;
            return next;
        }
        int current = next + 1;
        byte b = data[next];
        long result = (value & 127) | ((b & Byte.MAX_VALUE) << 7);
        int shift = 7;
        // Each further byte is widened to long before shifting so that bits at 32 and above are
        // kept.
        while (b < 0) {
            b = data[current];
            shift += 7;
            result |= ((long) (b & Byte.MAX_VALUE)) << shift;
            current++;
        }
        registers.onActivityResized = result;
        return current;
    }

    /**
     * Parses a group body into instance through the BlockingAnalyticsEventLogger schema until
     * endGroup, with the depth counter raised around the call.
     */
    static int extraCallbackWithResult(Object instance, BackgroundPriorityRunnable schema, byte[] data, int position, int limit, int endGroup, workOnQueue registers) throws onRolloutsStateChanged {
        BlockingAnalyticsEventLogger messageSchema = (BlockingAnalyticsEventLogger) schema;
        registers.extraCallbackWithResult++;
        extraCallbackWithResult(registers.extraCallbackWithResult);
        int newPosition = messageSchema.ICustomTabsCallback(instance, data, position, limit, endGroup, registers);
        registers.extraCallbackWithResult--;
        registers.ICustomTabsCallback = instance;
        return newPosition;
    }

    /**
     * Parses a length-prefixed message body into instance. The length has a one-byte fast path,
     * and the schema parses exactly the range from position to end.
     */
    static int ICustomTabsCallback(Object instance, BackgroundPriorityRunnable schema, byte[] data, int offset, int limit, workOnQueue registers) throws onRolloutsStateChanged {
        int position = offset + 1;
        int length = data[offset];
        if (length < 0) {
            position = extraCallbackWithResult(length, data, position, registers);
            length = registers.extraCallback;
        }
        // The bound is the caller's limit, so a nested message cannot extend past its enclosing
        // one.
        if (length < 0 || length > limit - position) {
            throw onRolloutsStateChanged.onRelationshipValidationResult();
        }
        registers.extraCallbackWithResult++;
        extraCallbackWithResult(registers.extraCallbackWithResult);
        int end = length + position;
        schema.onActivityResized(instance, data, position, end, registers);
        registers.extraCallbackWithResult--;
        registers.ICustomTabsCallback = instance;
        return end;
    }

    // Skips over a field whose tag has already been read.
    static int extraCallbackWithResult(int tag, byte[] data, int position, int limit, workOnQueue registers) throws onRolloutsStateChanged {
        if ((tag >>> 3) == 0) {
            throw onRolloutsStateChanged.ICustomTabsCallback();
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            return onActivityResized(data, position, registers);
        }
        if (wireType == 1) {
            return position + 8;
        }
        if (wireType == 2) {
            // For length-prefixed fields, the varint length is added to the position just after
            // it.
            return extraCallback(data, position, registers) + registers.extraCallback;
        }
        if (wireType != 3) {
            if (wireType == 5) {
                return position + 4;
            }
            throw onRolloutsStateChanged.ICustomTabsCallback();
        }
        // A group is skipped by skipping each inner field recursively until the matching end-group
        // tag.
        int endGroup = (tag & (-8)) | 4;
        int lastTag = 0;
        while (true) {
            if (position >= limit) {
                break;
            }
            position = extraCallback(data, position, registers);
            lastTag = registers.extraCallback;
            if (lastTag == endGroup) {
                break;
            }
            position = extraCallbackWithResult(lastTag, data, position, limit, registers);
        }
        if (position <= limit && lastTag == endGroup) {
            return position;
        }
        throw onRolloutsStateChanged.onMinimized();
    }

    // Reads a little-endian 64-bit value.
    static long extraCallbackWithResult(byte[] data, int position) {
        // Masking with 0xffL widens each byte to long, so shifts of 32 and above land in the upper
        // half.
        return (data[position] & 0xffL) | ((data[position + 1] & 0xffL) << 8) | ((data[position + 2] & 0xffL) << 16) | ((data[position + 3] & 0xffL) << 24) | ((data[position + 4] & 0xffL) << 32) | ((data[position + 5] & 0xffL) << 40) | ((data[position + 6] & 0xffL) << 48) | ((data[position + 7] & 0xffL) << 56);
    }

    /**
     * Callers raise the counter first and pass the new depth.
     */
    private static void extraCallbackWithResult(int depth) throws onRolloutsStateChanged {
        if (depth < extraCallback) {
            return;
        }
        throw onRolloutsStateChanged.onNavigationEvent();
    }
}
