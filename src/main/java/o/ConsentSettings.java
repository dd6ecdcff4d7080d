/*
 * Holds one status per consent type in an EnumMap and round-trips it through a compact string.
 * toString writes '1' and then one character per ConsentType in enum order, and fromString reads
 * that form back. Types never set read as UNSET, both from getStatus and when serialized.
 */
package o;

import java.util.EnumMap;

import o.Consent.ConsentType;

final class ConsentSettings {

  private final EnumMap<ConsentType, ConsentStatus> values = new EnumMap(ConsentType.class);

  public final ConsentStatus getStatus(ConsentType consentType) {
    ConsentStatus status = this.values.get(consentType);
    return status == null ? ConsentStatus.UNSET : status;
  }

  // Serialized form: '1' followed by one status character per consent type.
  public static ConsentSettings fromString(String serialized) {
    EnumMap consentTypes = new EnumMap(ConsentType.class);
    // The string must start with '1' and be longer than the number of consent types: one prefix
    // plus one character each. With three types, for example, at least four characters are needed.
    // Anything shorter, including an empty string, yields empty settings, and extra trailing
    // characters are ignored.
    if (serialized.length() > ConsentType.values().length && serialized.charAt(0) == '1') {
      int c = 1;
      for (ConsentType ct : ConsentType.values()) {
        consentTypes.put(ct, ConsentStatus.fromChar(serialized.charAt(c)));
        ++c;
      }
      return new ConsentSettings(consentTypes);
    }
    return new ConsentSettings();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('1');
    for (ConsentType ct : ConsentType.values()) {
      ConsentStatus status = this.values.get(ct);
      if (status == null) {
        status = ConsentStatus.UNSET;
      }
      sb.append(ConsentStatus.toChar(status));
    }
    return sb.toString();
  }

  ConsentSettings() {}

  /**
   * Entries are copied into this instance's own map, so later changes to the passed map don't
   * reach it.
   */
  private ConsentSettings(EnumMap<ConsentType, ConsentStatus> values) {
    this.values.putAll(values);
  }

  public final void setStatusFromCode(ConsentType consentType, int statusCode) {
    ConsentStatus status;
    // Both 0 and -20 map to API. Any unlisted code, such as 10, falls back to UNSET rather than
    // failing.
    switch (statusCode) {
      case 0:
      case -20:
        status = ConsentStatus.API;
        break;
      case -10:
        status = ConsentStatus.MANIFEST;
        break;
      case 30:
        status = ConsentStatus.INITIALIZATION;
        break;
      case -30:
        status = ConsentStatus.TCF;
        break;
      default:
        status = ConsentStatus.UNSET;
    }
    values.put(consentType, status);
  }

  public final void setStatus(ConsentType consentType, ConsentStatus status) {
    this.values.put(consentType, status);
  }
}
