/*
 * Checks bytes[index, limit) for well-formed UTF-8. It returns 0 when every sequence is complete
 * and valid, -1 when one is malformed, or, when the range ends mid-sequence, a nonzero value
 * packing the bytes seen (lead, XOR second << 8, XOR third << 16).
 */
package o;

final class Utf8Validator {
  public static int validate(byte[] bytes, int index, int limit) {
    int i;
    // Skip the leading ASCII bytes.
    for (i = index; i < limit && bytes[i] >= 0; i++) {}
    return (i >= limit) ? 0 : validateFrom(bytes, i, limit);
  }
  
  private static int validateFrom(byte[] bytes, int index, int limit) {
    while (index < limit) {
      int i = index + 1;
      int lead = bytes[index];
      if (lead >= 0) {
        index = i;
        continue;
      } 
      // Two-byte lead (0xC0 to 0xDF signed). Leads below -62 (0xC2) are overlong, and the second
      // byte must be a continuation at most -65 (0xBF). For example, -61 followed by -87 passes.
      if (lead < -32) {
        if (i >= limit)
          return lead; 
        if (lead < -62 || bytes[i] > -65)
          return -1; 
        index = i + 1;
        continue;
      } 
      // Three-byte lead. After 0xE0 (-32) the second byte must be at least 0xA0, ruling out
      // overlong forms; after 0xED (-19) it must be below 0xA0, ruling out surrogates.
      if (lead < -16) {
        if (i >= limit - 1)
          return validateTail(bytes, i, limit); 
        byte b = bytes[i];
        if (b > -65 || (lead == -32 && b < -96) || (lead == -19 && b >= -96))
          return -1; 
        i++;
        if (bytes[i] > -65)
          return -1; 
        index = i + 1;
        continue;
      } 
      if (i >= limit - 2)
        return validateTail(bytes, i, limit); 
      byte b = bytes[i];
      // Four-byte lead. The shifted sum rejects lead and second-byte pairs outside the allowed
      // code point range, and all three following bytes must be continuations.
      if (b > -65 || (lead << 28) + b + 112 >> 30 != 0 || bytes[i + 1] > -65 || bytes[i + 2] > -65)
        return -1; 
      index = i + 3;
    } 
    return 0;
  }
  
  private static int validateTail(byte[] bytes, int index, int limit) {
    // remaining counts the bytes present after the lead, from 0 to 2. A lead above -12 (0xF4) is
    // invalid whatever follows.
    byte b = bytes[index - 1];
    int remaining = limit - index;
    if (remaining != 0 && remaining != 1 && remaining != 2)
      throw new AssertionError();
    return (remaining == 0) ? ((b > -12) ? -1 : b) : ((remaining != 1) ? combine3(b, bytes[index], bytes[index + 1]) : ((b > -12 || bytes[index] > -65) ? -1 : (b ^ bytes[index] << 8)));
  }
  
  static int combine3(int first, int second, int third) {
    return (first > -12 || second > -65 || third > -65) ? -1 : (first ^ second << 8 ^ third << 16);
  }
}
