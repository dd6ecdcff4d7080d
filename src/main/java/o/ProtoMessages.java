/*
 * Defines a family of nested message types built on
 * CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1. ConsentSettings and its entry,
 * pair, string and enum types model consent data, and Report aggregates most of the other types as
 * fields or lists. Every message type follows one pattern: a static block creates and registers a
 * single shared default instance, and an extraCallback switch answers numbered requests by
 * returning a new instance, a new Builder, a field table, the default, or a lazily created parser.
 * The Item and Report builders change their held message through static access$ helpers, always
 * after calling updateVisuals. Object getters fall back to default instances and enum getters fall
 * back to UNSPECIFIED constants, so readers get neither null nor an unmapped code.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
      /**
       * Holds an enabled flag and four repeated fields: flags and options hold ConsentEntry
       * elements, history holds ConsentTypePair elements, and statuses holds StringEntry elements.
       * Instances come only from the static block or case 1 of extraCallback, because the
       * constructor is private.
       */
      public static final class ConsentSettings extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.ConsentSettings, ProtoMessages.ConsentSettings.Builder> {
            /**
             * Starts null and is filled on first demand by case 5 of extraCallback. It is volatile
             * so that the unlocked first read there sees a parser already published by another
             * thread.
             */
            private static volatile AppData<ProtoMessages.ConsentSettings> parser;
            private static final ProtoMessages.ConsentSettings defaultInstance;
            /**
             * Holds presence bits. Only bit 0 is read in this class, by hasBit1, and no code in
             * this class sets it.
             */
            private int bitField;
            private boolean enabled;
            /**
             * Each of the four list fields gets its own INotificationSideChannelStubProxy() call
             * at construction, so every instance, including the default, starts with its own list
             * objects rather than sharing one.
             */
            private getOsFile<ProtoMessages.ConsentSettings.ConsentEntry> flags = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private getOsFile<ProtoMessages.ConsentSettings.ConsentTypePair> history = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private getOsFile<ProtoMessages.ConsentSettings.StringEntry> statuses = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private getOsFile<ProtoMessages.ConsentSettings.ConsentEntry> options = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();

            static {
                  // The default is stored in the static field before it is passed to
                  // extraCallbackWithResult, so defaultInstance is already non-null while that
                  // registration call runs.
                  ConsentSettings consentSettings = new ConsentSettings();
                  defaultInstance = consentSettings;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(ConsentSettings.class, consentSettings);
            }

            /**
             * Returns the same object as the package-level defaultInstance().
             * Report.getConsentSettings uses it as the fallback when its field is null.
             */
            public static ConsentSettings getDefaultInstance() {
                  return defaultInstance;
            }

            /**
             * Dispatches on an index that is first translated through the
             * lambdaschedule0.extraCallback table. An i of 0, or an i above the table's length,
             * throws ArrayIndexOutOfBoundsException before the switch runs. The obj and obj2
             * arguments are ignored by every case here.
             */
            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new ConsentSettings();
                  case 2:
                        return new Builder();
                  case 3:
                        // The class entries appear in the same order as the element types of the
                        // flags, history, statuses and options fields: ConsentEntry,
                        // ConsentTypePair, StringEntry, ConsentEntry. Reordering the fields or
                        // this array would break that correspondence.
                        Object[] objArr = {"", "", ConsentEntry.class, "", ConsentTypePair.class, "", StringEntry.class, "", "", ConsentEntry.class};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        // Double-checked creation. The volatile field is read once into a local,
                        // and the lock is taken only while it is still null. The re-read inside
                        // the lock ensures that two threads racing on the first call end up
                        // sharing one parser instead of each storing its own.
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (ConsentSettings.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        // Case 6 answers with the byte 1 and case 7 with null, the same as in
                        // every other message class in this file.
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        // Reached for any table entry outside 1 to 7.
                        throw new UnsupportedOperationException();
                  }
            }

            /**
             * Returns the live internal list, not a copy or an unmodifiable view. This differs
             * from Report.Builder, which wraps its lists.
             */
            public final List<ConsentSettings.StringEntry> getStatuses() {
                  return this.statuses;
            }

            public final List<ConsentSettings.ConsentEntry> getFlags() {
                  return this.flags;
            }

            public final List<ConsentSettings.ConsentTypePair> getHistory() {
                  return this.history;
            }

            public final List<ConsentSettings.ConsentEntry> getOptions() {
                  return this.options;
            }

            /**
             * Private, so new instances can only come from code inside ProtoMessages.
             */
            private ConsentSettings() {
            }

            public final boolean isEnabled() {
                  return this.enabled;
            }

            /**
             * Tests bit 0 of bitField. For example, a bitField of 0b0101 gives true and 0b0100
             * gives false.
             */
            public final boolean hasBit1() {
                  return (this.bitField & 1) != 0;
            }

            /**
             * Package-level accessor used by the Builder constructor to seed the builder with the
             * shared default.
             */
            static ConsentSettings defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Pairs a consent type with a consent status, both stored as raw int codes.
             */
            public static final class ConsentEntry extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.ConsentSettings.ConsentEntry, ProtoMessages.ConsentSettings.ConsentEntry.Builder> {
                  private static volatile AppData<ProtoMessages.ConsentSettings.ConsentEntry> parser;
                  private static final ProtoMessages.ConsentSettings.ConsentEntry defaultInstance;
                  private int bitField;
                  /**
                   * These are kept as ints rather than enums, so a code that no enum constant
                   * matches is still held unchanged. Only the getters below map it to a constant.
                   */
                  private int type;
                  private int status;

                  static {
                        ConsentEntry consentEntry = new ConsentEntry();
                        defaultInstance = consentEntry;
                        CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(ConsentEntry.class, consentEntry);
                  }

                  /**
                   * An unmatched code falls back to UNSPECIFIED. For example, a status of 7 makes
                   * forNumber return null, so the result is CONSENT_STATUS_UNSPECIFIED. A stored 0
                   * gives the same result, so callers cannot tell an unknown code from an explicit
                   * 0 through this getter.
                   */
                  public final ConsentStatus getStatus() {
                        ConsentStatus consentStatus = ConsentStatus.forNumber(this.status);
                        return consentStatus == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : consentStatus;
                  }

                  /**
                   * Uses the same fallback as getStatus. A type of 4 gives AD_PERSONALIZATION,
                   * while 5 or -1 give CONSENT_TYPE_UNSPECIFIED.
                   */
                  public final ConsentType getType() {
                        ConsentType consentType = ConsentType.forNumber(this.type);
                        return consentType == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : consentType;
                  }

                  /**
                   * Same dispatch as ConsentSettings.extraCallback, but its field table carries
                   * the two enum verifiers instead of message classes.
                   */
                  @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
                  protected final Object extraCallback(int i, Object obj, Object obj2) {
                        switch (lambdaschedule0.extraCallback[i - 1]) {
                        case 1:
                              return new ConsentEntry();
                        case 2:
                              return new Builder();
                        case 3:
                              // The ConsentType verifier comes before the ConsentStatus verifier,
                              // matching the declaration order of the type and status fields.
                              Object[] objArr = {"", "", ConsentType.verifier(), "", ConsentStatus.verifier()};
                              return ICustomTabsCallback(defaultInstance, "", objArr);
                        case 4:
                              return defaultInstance;
                        case 5:
                              AppData refreshAppData = parser;
                              if (refreshAppData == null) {
                                    synchronized (ConsentEntry.class) {
                                          refreshAppData = parser;
                                          if (refreshAppData == null) {
                                                refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                                parser = refreshAppData;
                                          }
                                    }
                              }
                              return refreshAppData;
                        case 6:
                              return (byte) 1;
                        case 7:
                              return null;
                        default:
                              throw new UnsupportedOperationException();
                        }
                  }

                  /**
                   * Private constructor. It is used only by the static block and case 1.
                   */
                  private ConsentEntry() {
                  }

                  /**
                   * Supplies the shared default to this type's Builder constructor.
                   */
                  static ConsentEntry defaultInstance() {
                        return defaultInstance;
                  }

                  /**
                   * Builder with no setters of its own. It is only created by case 2 of
                   * extraCallback, from the default ConsentEntry.
                   */
                  public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.ConsentSettings.ConsentEntry, ProtoMessages.ConsentSettings.ConsentEntry.Builder> {
                        private Builder() {
                              super(ConsentEntry.defaultInstance());
                        }
                  }
            }

            /**
             * Builder for ConsentSettings. It adds no methods and is seeded with the shared
             * default through super.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.ConsentSettings, ProtoMessages.ConsentSettings.Builder> {
                  private Builder() {
                        super(ConsentSettings.defaultInstance());
                  }
            }

            /**
             * Holds two ConsentType codes, one for adStorage and one for analyticsStorage, stored
             * as ints and mapped to enums only on read.
             */
            public static final class ConsentTypePair extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.ConsentSettings.ConsentTypePair, ProtoMessages.ConsentSettings.ConsentTypePair.Builder> {
                  private static volatile AppData<ProtoMessages.ConsentSettings.ConsentTypePair> parser;
                  private static final ProtoMessages.ConsentSettings.ConsentTypePair defaultInstance;
                  private int bitField;
                  private int adStorage;
                  private int analyticsStorage;

                  static {
                        ConsentTypePair consentTypePair = new ConsentTypePair();
                        defaultInstance = consentTypePair;
                        CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(ConsentTypePair.class, consentTypePair);
                  }

                  /**
                   * An unmatched code gives CONSENT_TYPE_UNSPECIFIED instead of null. For example,
                   * analyticsStorage 2 gives ANALYTICS_STORAGE, and 9 gives UNSPECIFIED.
                   */
                  public final ConsentType getAnalyticsStorage() {
                        ConsentType consentType = ConsentType.forNumber(this.analyticsStorage);
                        return consentType == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : consentType;
                  }

                  /**
                   * Same mapping as getAnalyticsStorage, applied to the adStorage field.
                   */
                  public final ConsentType getAdStorage() {
                        ConsentType consentType = ConsentType.forNumber(this.adStorage);
                        return consentType == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : consentType;
                  }

                  /**
                   * Same dispatch pattern as the other message types. Its field table is the one
                   * place where ConsentType's verifier appears twice, once for each int field.
                   */
                  @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
                  protected final Object extraCallback(int i, Object obj, Object obj2) {
                        switch (lambdaschedule0.extraCallback[i - 1]) {
                        case 1:
                              return new ConsentTypePair();
                        case 2:
                              return new Builder();
                        case 3:
                              // Both verifier entries are ConsentType, because both fields hold
                              // ConsentType codes.
                              Object[] objArr = {"", "", ConsentType.verifier(), "", ConsentType.verifier()};
                              return ICustomTabsCallback(defaultInstance, "", objArr);
                        case 4:
                              return defaultInstance;
                        case 5:
                              AppData refreshAppData = parser;
                              if (refreshAppData == null) {
                                    synchronized (ConsentTypePair.class) {
                                          refreshAppData = parser;
                                          if (refreshAppData == null) {
                                                refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                                parser = refreshAppData;
                                          }
                                    }
                              }
                              return refreshAppData;
                        case 6:
                              return (byte) 1;
                        case 7:
                              return null;
                        default:
                              throw new UnsupportedOperationException();
                        }
                  }

                  /**
                   * Private constructor. It is reached only through the static block and case 1.
                   */
                  private ConsentTypePair() {
                  }

                  static ConsentTypePair defaultInstance() {
                        return defaultInstance;
                  }

                  /**
                   * Builder with no setters, seeded with the shared default ConsentTypePair.
                   */
                  public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.ConsentSettings.ConsentTypePair, ProtoMessages.ConsentSettings.ConsentTypePair.Builder> {
                        private Builder() {
                              super(ConsentTypePair.defaultInstance());
                        }
                  }
            }

            /**
             * Numeric status codes 0 to 2, exposed through extraCallback. For each constant c,
             * forNumber(c.extraCallback()) returns c.
             */
            public enum ConsentStatus implements getApplicationExitInto {
                  CONSENT_STATUS_UNSPECIFIED(0),
                  GRANTED(1),
                  DENIED(2);

                  /**
                   * The code fixed by each constant's constructor argument: 0, 1 or 2.
                   */
                  private final int value;

                  @Override // o.getApplicationExitInto
                  public final int extraCallback() {
                        return this.value;
                  }

                  /**
                   * Maps 0, 1 and 2 to their constants and returns null for anything else, such as
                   * -1 or 3. Callers must handle null, as the ConsentEntry getters do.
                   */
                  public static ConsentStatus forNumber(int i) {
                        if (i == 0) {
                              return CONSENT_STATUS_UNSPECIFIED;
                        }
                        if (i == 1) {
                              return GRANTED;
                        }
                        if (i != 2) {
                              return null;
                        }
                        return DENIED;
                  }

                  /**
                   * Returns the single ConsentStatusVerifier.INSTANCE object. ConsentEntry's field
                   * table uses it in case 3.
                   */
                  public static getMetadataFile verifier() {
                        return ConsentStatusVerifier.INSTANCE;
                  }

                  /**
                   * Joins the class name, the hex identity hash, the numeric code and the constant
                   * name. Because of the identity hash, the text differs between runs even for the
                   * same constant.
                   */
                  @Override
                  public final String toString() {
                        return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + this.value + "" + name() + "";
                  }

                  ConsentStatus(int value) {
                        this.value = value;
                  }
            }

            /**
             * Numeric consent type codes 0 to 4. Each constant's extraCallback value round-trips
             * through forNumber back to that constant.
             */
            public enum ConsentType implements getApplicationExitInto {
                  CONSENT_TYPE_UNSPECIFIED(0),
                  AD_STORAGE(1),
                  ANALYTICS_STORAGE(2),
                  AD_USER_DATA(3),
                  AD_PERSONALIZATION(4);

                  /**
                   * The code fixed per constant, from 0 for CONSENT_TYPE_UNSPECIFIED to 4 for
                   * AD_PERSONALIZATION.
                   */
                  private final int number;

                  @Override // o.getApplicationExitInto
                  public final int extraCallback() {
                        return this.number;
                  }

                  /**
                   * Checks 0 to 4 in order and returns null for any other value. For example, 3
                   * returns AD_USER_DATA and 5 returns null.
                   */
                  public static ConsentType forNumber(int i) {
                        if (i == 0) {
                              return CONSENT_TYPE_UNSPECIFIED;
                        }
                        if (i == 1) {
                              return AD_STORAGE;
                        }
                        if (i == 2) {
                              return ANALYTICS_STORAGE;
                        }
                        if (i == 3) {
                              return AD_USER_DATA;
                        }
                        if (i != 4) {
                              return null;
                        }
                        return AD_PERSONALIZATION;
                  }

                  /**
                   * Returns the single ConsentTypeVerifier.INSTANCE object, which both
                   * ConsentEntry and ConsentTypePair put in their field tables.
                   */
                  public static getMetadataFile verifier() {
                        return ConsentTypeVerifier.INSTANCE;
                  }

                  /**
                   * Formatted the same way as ConsentStatus.toString, so the output includes an
                   * identity hash that changes between runs.
                   */
                  @Override
                  public final String toString() {
                        return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + this.number + "" + name() + "";
                  }

                  ConsentType(int number) {
                        this.number = number;
                  }
            }

            /**
             * Holds a name and a value string, both starting as empty strings rather than null.
             * Only name has a getter here.
             */
            public static final class StringEntry extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.ConsentSettings.StringEntry, ProtoMessages.ConsentSettings.StringEntry.Builder> {
                  private static volatile AppData<ProtoMessages.ConsentSettings.StringEntry> parser;
                  private static final ProtoMessages.ConsentSettings.StringEntry defaultInstance;
                  private int bitField;
                  private String name = "";
                  private String value = "";

                  static {
                        StringEntry stringEntry = new StringEntry();
                        defaultInstance = stringEntry;
                        CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(StringEntry.class, stringEntry);
                  }

                  /**
                   * Same dispatch pattern as the other types. Its field table holds no classes or
                   * verifiers, because both fields are plain strings.
                   */
                  @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
                  protected final Object extraCallback(int i, Object obj, Object obj2) {
                        switch (lambdaschedule0.extraCallback[i - 1]) {
                        case 1:
                              return new StringEntry();
                        case 2:
                              return new Builder();
                        case 3:
                              Object[] objArr = {"", "", ""};
                              return ICustomTabsCallback(defaultInstance, "", objArr);
                        case 4:
                              return defaultInstance;
                        case 5:
                              AppData refreshAppData = parser;
                              if (refreshAppData == null) {
                                    synchronized (StringEntry.class) {
                                          refreshAppData = parser;
                                          if (refreshAppData == null) {
                                                refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                                parser = refreshAppData;
                                          }
                                    }
                              }
                              return refreshAppData;
                        case 6:
                              return (byte) 1;
                        case 7:
                              return null;
                        default:
                              throw new UnsupportedOperationException();
                        }
                  }

                  /**
                   * Returns the stored name. On the default instance this is the empty string from
                   * the field initializer.
                   */
                  public final String getName() {
                        return this.name;
                  }

                  private StringEntry() {
                  }

                  static StringEntry defaultInstance() {
                        return defaultInstance;
                  }

                  /**
                   * Builder seeded with the default StringEntry. It has no setters of its own.
                   */
                  public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.ConsentSettings.StringEntry, ProtoMessages.ConsentSettings.StringEntry.Builder> {
                        private Builder() {
                              super(StringEntry.defaultInstance());
                        }
                  }
            }
      }

      /**
       * Holds a verified flag, an email string and a list of KeyValue labels.
       */
      public static final class LabeledItem extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.LabeledItem, ProtoMessages.LabeledItem.Builder> {
            private static volatile AppData<ProtoMessages.LabeledItem> parser;
            private static final ProtoMessages.LabeledItem defaultInstance;
            private int bitField;
            private boolean verified;
            private String email = "";
            /**
             * Starts as a fresh list per instance, from INotificationSideChannelStubProxy.
             */
            private getOsFile<ProtoMessages.KeyValue> labels = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();

            static {
                  LabeledItem labeledItem = new LabeledItem();
                  defaultInstance = labeledItem;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(LabeledItem.class, labeledItem);
            }

            /**
             * Same dispatch pattern. The only class in its field table is KeyValue, the element
             * type of labels.
             */
            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new LabeledItem();
                  case 2:
                        return new Builder();
                  case 3:
                        Object[] objArr = {"", "", "", KeyValue.class, ""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (LabeledItem.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            /**
             * Returns the email field. It is the empty string unless set elsewhere, never null on
             * a default instance.
             */
            public final String getEmail() {
                  return this.email;
            }

            private LabeledItem() {
            }

            static LabeledItem defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Builder with no setters, seeded with the default LabeledItem.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.LabeledItem, ProtoMessages.LabeledItem.Builder> {
                  private Builder() {
                        super(LabeledItem.defaultInstance());
                  }
            }
      }

      /**
       * Holds active and deleted flags, a count and a title. Only the title can be changed here,
       * through access$1100 from the Builder.
       */
      public static final class Item extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.Item, ProtoMessages.Item.Builder> {
            private static volatile AppData<ProtoMessages.Item> parser;
            private static final ProtoMessages.Item defaultInstance;
            /**
             * Bit 0 marks that a title was set, through access$1100. Bits 1 to 3 are read by
             * hasBit2, hasBit4 and hasBit8, but nothing in this class sets them.
             */
            private int bitField;
            private boolean active;
            private boolean deleted;
            private int count;
            private String title = "";

            static {
                  Item item = new Item();
                  defaultInstance = item;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(Item.class, item);
            }

            public final int getCount() {
                  return this.count;
            }

            /**
             * Same dispatch pattern. Its field table has no class entries because all fields are
             * scalars or strings.
             */
            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new Item();
                  case 2:
                        return new Builder();
                  case 3:
                        Object[] objArr = {"", "", "", "", ""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (Item.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            /**
             * Returns the title, which starts as the empty string.
             */
            public final String getTitle() {
                  return this.title;
            }

            // Sets the title and marks it present in the bit field.
            static void access$1100(Item item, String title) {
                  // Throws NullPointerException on a null title before bitField or title changes,
                  // so a failed call leaves the item untouched.
                  title.getClass();
                  // Setting bit 0 leaves the other presence bits alone. For example, 0b0110
                  // becomes 0b0111.
                  item.bitField |= 1;
                  item.title = title;
            }

            private Item() {
            }

            public final boolean isActive() {
                  return this.active;
            }

            public final boolean isDeleted() {
                  return this.deleted;
            }

            /**
             * Tests mask 2, which is bit 1. For example, a bitField of 0b1010 gives true for this
             * method and for hasBit8, but false for hasBit4.
             */
            public final boolean hasBit2() {
                  return (this.bitField & 2) != 0;
            }

            /**
             * Tests mask 4, which is bit 2.
             */
            public final boolean hasBit4() {
                  return (this.bitField & 4) != 0;
            }

            /**
             * Tests mask 8, which is bit 3.
             */
            public final boolean hasBit8() {
                  return (this.bitField & 8) != 0;
            }

            /**
             * Gives the Builder constructor the shared default Item.
             */
            static Item defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Reads and writes the Item held in the inherited extraCallbackWithResult_3 field.
             * Every getter here simply forwards to that Item.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.Item, ProtoMessages.Item.Builder> {
                  public final int getCount() {
                        return ((Item) extraCallbackWithResult_3).getCount();
                  }

                  /**
                   * Calls updateVisuals before changing the held Item, the same order used by
                   * every mutating builder method in this file. A null title throws inside
                   * access$1100 after updateVisuals has already run.
                   */
                  public final Builder setTitle(String title) {
                        updateVisuals();
                        Item.access$1100((Item) extraCallbackWithResult_3, title);
                        return this;
                  }

                  /**
                   * Forwards to the held Item, so it reflects any earlier setTitle on this
                   * builder.
                   */
                  public final String getTitle() {
                        return ((Item) extraCallbackWithResult_3).getTitle();
                  }

                  /**
                   * Private constructor. Builders come from case 2 of Item.extraCallback.
                   */
                  private Builder() {
                        super(Item.defaultInstance());
                  }

                  public final boolean isActive() {
                        return ((Item) extraCallbackWithResult_3).isActive();
                  }

                  public final boolean isDeleted() {
                        return ((Item) extraCallbackWithResult_3).isDeleted();
                  }

                  public final boolean hasBit2() {
                        return ((Item) extraCallbackWithResult_3).hasBit2();
                  }

                  public final boolean hasBit4() {
                        return ((Item) extraCallbackWithResult_3).hasBit4();
                  }

                  public final boolean hasBit8() {
                        return ((Item) extraCallbackWithResult_3).hasBit8();
                  }
            }
      }

      /**
       * Aggregates most of the other types. It holds single ConsentSettings, BackoffSettings,
       * StatusMessage, KeyValue and StringList fields, lists of Attribute, Item, LabeledItem,
       * component and event messages, and several scalar and string fields.
       */
      public static final class Report extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.Report, ProtoMessages.Report.Builder> {
            private static volatile AppData<ProtoMessages.Report> parser;
            private static final ProtoMessages.Report defaultInstance;
            /**
             * Presence bits. Bits 0, 1, 7 and 9 are read by the hasBit methods, and none of the
             * code shown here sets them.
             */
            private int bitField;
            private long timestamp;
            private int type;
            private boolean flag;
            /**
             * These object fields start null. Only consentSettings and statusMessage have getters
             * here, and both replace null with the matching default instance.
             */
            private ProtoMessages.ConsentSettings consentSettings;
            private ProtoMessages.BackoffSettings backoffSettings;
            private ProtoMessages.StatusMessage statusMessage;
            private ProtoMessages.KeyValue keyValue;
            private ProtoMessages.StringList stringList;
            private String name = "";
            /**
             * Each list starts as its own INotificationSideChannelStubProxy() result. The items
             * and components lists are the ones that the access$ helpers change.
             */
            private getOsFile<ProtoMessages.Attribute> attributes = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private getOsFile<ProtoMessages.Item> items = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private getOsFile<ComponentProtos.Component> components = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private String label = "";
            private getOsFile<EventProtos.Event> events = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private getOsFile<ProtoMessages.LabeledItem> labeledItems = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            private String tag = "";
            private String note = "";

            static {
                  // Stores the default before registering it, as in every other message type here.
                  Report report = new Report();
                  defaultInstance = report;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(Report.class, report);
            }

            /**
             * The number of elements currently in the events list, which is 0 for the default
             * instance.
             */
            public final int getEventsCount() {
                  return this.events.size();
            }

            /**
             * Counts the items list. Report.Builder.getItemCount forwards here, so it shows the
             * builder's current list.
             */
            public final int getItemCount() {
                  return this.items.size();
            }

            public final long getTimestamp() {
                  return this.timestamp;
            }

            /**
             * Never returns null. An unset field yields the shared ConsentSettings default, so
             * callers cannot use null to tell whether the field was set.
             */
            public final ProtoMessages.ConsentSettings getConsentSettings() {
                  ProtoMessages.ConsentSettings consentSettings = this.consentSettings;
                  return consentSettings == null ? ProtoMessages.ConsentSettings.getDefaultInstance() : consentSettings;
            }

            /**
             * Reads straight from the live items list, so an index outside 0 to getItemCount()-1
             * fails in that list's get.
             */
            public final ProtoMessages.Item getItem(int i) {
                  return this.items.get(i);
            }

            /**
             * Obtains the builder from the shared default's write() method and casts the result to
             * Builder.
             */
            public static Builder newBuilder() {
                  return (Builder) defaultInstance.write();
            }

            public static Report getDefaultInstance() {
                  return defaultInstance;
            }

            /**
             * Like getConsentSettings, this substitutes the shared StatusMessage default for a
             * null field.
             */
            public final ProtoMessages.StatusMessage getStatusMessage() {
                  ProtoMessages.StatusMessage statusMessage = this.statusMessage;
                  return statusMessage == null ? ProtoMessages.StatusMessage.getDefaultInstance() : statusMessage;
            }

            /**
             * Same numbered dispatch as the other message types, but with the largest field table.
             */
            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new Report();
                  case 2:
                        return new Builder();
                  case 3:
                        // Class entries appear in the order Attribute, Item, Component, Event,
                        // LabeledItem. This matches the declaration order of the attributes,
                        // items, components, events and labeledItems list fields.
                        Object[] objArr = {"", "", "", "", "", Attribute.class, "", Item.class, "", ComponentProtos.Component.class, "", "", "", EventProtos.Event.class, "", LabeledItem.class, "", "", "", "", "", "", ""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (Report.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            public final String getName() {
                  return this.name;
            }

            public final String getTag() {
                  return this.tag;
            }

            /**
             * Like the other list getters here, this returns the internal list itself.
             * Report.Builder wraps the same lists before handing them out.
             */
            public final List<ComponentProtos.Component> getComponentsList() {
                  return this.components;
            }

            public final List<ProtoMessages.LabeledItem> getLabeledItemsList() {
                  return this.labeledItems;
            }

            public final List<EventProtos.Event> getEventsList() {
                  return this.events;
            }

            public final List<ProtoMessages.Attribute> getAttributesList() {
                  return this.attributes;
            }

            // Replaces the components list with an empty one.
            static void access$1100(Report report) {
                  // Swaps in a new list instead of clearing the old one. Any list previously
                  // returned by getComponentsList keeps its old contents.
                  report.components = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
            }

            // Copies the items list if it is not modifiable, then replaces the item at the index.
            static void access$1300(Report report, int index, ProtoMessages.Item item) {
                  // A null item throws here, before the list is touched or replaced.
                  item.getClass();
                  getOsFile<ProtoMessages.Item> items = report.items;
                  // When onActivityLayout() is false, the list is replaced by
                  // onActivityResized(items), and the set below goes to that replacement. The new
                  // list is stored in the field first so that the change is not lost.
                  if (!items.onActivityLayout()) {
                        report.items = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.onActivityResized(items);
                  }
                  report.items.set(index, item);
            }

            private Report() {
            }

            /**
             * Tests mask 0x80, which is bit 7. For example, a bitField of 0x81 gives true here and
             * in hasBit1, but false in hasBit2.
             */
            public final boolean hasBit128() {
                  return (this.bitField & 0x80) != 0;
            }

            /**
             * Tests mask 2, which is bit 1.
             */
            public final boolean hasBit2() {
                  return (this.bitField & 2) != 0;
            }

            /**
             * Tests mask 0x200, which is bit 9. It is independent of the 0x80 bit read by
             * hasBit128.
             */
            public final boolean hasBit512() {
                  return (this.bitField & 0x200) != 0;
            }

            /**
             * Tests bit 0.
             */
            public final boolean hasBit1() {
                  return (this.bitField & 1) != 0;
            }

            static Report defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Works on the Report held in the inherited extraCallbackWithResult_3 field. Reads
             * forward to it, and the two mutators change it through Report's access$ helpers.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.Report, ProtoMessages.Report.Builder> {
                  public final int getItemCount() {
                        return ((Report) extraCallbackWithResult_3).getItemCount();
                  }

                  /**
                   * Returns the element at index i of the held report's live items list.
                   */
                  public final ProtoMessages.Item getItem(int i) {
                        return ((Report) extraCallbackWithResult_3).getItem(i);
                  }

                  /**
                   * Runs updateVisuals, then has the held report swap in a new empty components
                   * list. Views obtained earlier from getComponentsList still wrap the old list.
                   */
                  public final Builder clearComponents() {
                        updateVisuals();
                        Report.access$1100((Report) extraCallbackWithResult_3);
                        return this;
                  }

                  /**
                   * The stored item is whatever setEngagementSignalsCallback returns for the given
                   * Item.Builder, cast to Item. A null itemBuilder throws before the report
                   * changes, but only after updateVisuals has run.
                   */
                  public final Builder setItem(int i, ProtoMessages.Item.Builder itemBuilder) {
                        updateVisuals();
                        Report.access$1300((Report) extraCallbackWithResult_3, i, (ProtoMessages.Item) (CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1) itemBuilder.setEngagementSignalsCallback());
                        return this;
                  }

                  public final String getTag() {
                        return ((Report) extraCallbackWithResult_3).getTag();
                  }

                  /**
                   * Wraps the current list in an unmodifiable view. Callers cannot add or remove
                   * elements through it, but the view does track later changes to that same list
                   * object.
                   */
                  public final List<ComponentProtos.Component> getComponentsList() {
                        return Collections.unmodifiableList(((Report) extraCallbackWithResult_3).getComponentsList());
                  }

                  /**
                   * Same unmodifiable wrapping as getComponentsList, applied to the labeledItems
                   * list.
                   */
                  public final List<ProtoMessages.LabeledItem> getLabeledItemsList() {
                        return Collections.unmodifiableList(((Report) extraCallbackWithResult_3).getLabeledItemsList());
                  }

                  /**
                   * Private constructor. The instance comes from case 2 of Report.extraCallback,
                   * which newBuilder reaches through write().
                   */
                  private Builder() {
                        super(Report.defaultInstance());
                  }
            }
      }

      /**
       * Holds a single list of strings and nothing else. It has no bitField, since there are no
       * presence bits to track.
       */
      public static final class StringList extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.StringList, ProtoMessages.StringList.Builder> {
            private static volatile AppData<ProtoMessages.StringList> parser;
            private static final ProtoMessages.StringList defaultInstance;
            /**
             * A fresh list per instance, from INotificationSideChannelStubProxy.
             */
            private getOsFile<String> values = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();

            static {
                  StringList stringList = new StringList();
                  defaultInstance = stringList;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(StringList.class, stringList);
            }

            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new StringList();
                  case 2:
                        return new Builder();
                  // Its field table has one entry and no class references, because the only field
                  // is a list of plain strings.
                  case 3:
                        Object[] objArr = {""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (StringList.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            private StringList() {
            }

            static StringList defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Builder with no setters, seeded with the default StringList.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.StringList, ProtoMessages.StringList.Builder> {
                  private Builder() {
                        super(StringList.defaultInstance());
                  }
            }
      }

      /**
       * Holds three int settings whose initial values are set by field initializers rather than
       * left at 0.
       */
      public static final class BackoffSettings extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.BackoffSettings, ProtoMessages.BackoffSettings.Builder> {
            private static volatile AppData<ProtoMessages.BackoffSettings> parser;
            private static final ProtoMessages.BackoffSettings defaultInstance;
            private int bitField;
            /**
             * These initializers run for every instance, including the static default, so an unset
             * BackoffSettings reads 14, 11 and 60 rather than zeros.
             */
            private int initialBackoff = 14;
            private int multiplier = 11;
            private int maxBackoff = 60;

            static {
                  BackoffSettings backoffSettings = new BackoffSettings();
                  defaultInstance = backoffSettings;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(BackoffSettings.class, backoffSettings);
            }

            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new BackoffSettings();
                  case 2:
                        return new Builder();
                  // Four table entries, none of which are class references, since all fields are
                  // ints.
                  case 3:
                        Object[] objArr = {"", "", "", ""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (BackoffSettings.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            private BackoffSettings() {
            }

            static BackoffSettings defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Builder with no setters, seeded with the default BackoffSettings.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.BackoffSettings, ProtoMessages.BackoffSettings.Builder> {
                  private Builder() {
                        super(BackoffSettings.defaultInstance());
                  }
            }
      }

      /**
       * Holds a key string and a value string, both starting empty. LabeledItem lists it, and
       * Report holds a single instance of it.
       */
      public static final class KeyValue extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.KeyValue, ProtoMessages.KeyValue.Builder> {
            private static volatile AppData<ProtoMessages.KeyValue> parser;
            private static final ProtoMessages.KeyValue defaultInstance;
            private int bitField;
            private String key = "";
            private String value = "";

            static {
                  KeyValue keyValue = new KeyValue();
                  defaultInstance = keyValue;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(KeyValue.class, keyValue);
            }

            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new KeyValue();
                  case 2:
                        return new Builder();
                  // Field table without class entries, since both fields are strings.
                  case 3:
                        Object[] objArr = {"", "", ""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (KeyValue.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            private KeyValue() {
            }

            static KeyValue defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Builder with no setters, seeded with the default KeyValue.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.KeyValue, ProtoMessages.KeyValue.Builder> {
                  private Builder() {
                        super(KeyValue.defaultInstance());
                  }
            }
      }

      /**
       * A name and value string pair, used as the element type of Report's attributes list.
       */
      public static final class Attribute extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.Attribute, ProtoMessages.Attribute.Builder> {
            private static volatile AppData<ProtoMessages.Attribute> parser;
            private static final ProtoMessages.Attribute defaultInstance;
            private int bitField;
            private String name = "";
            private String value = "";

            static {
                  Attribute attribute = new Attribute();
                  defaultInstance = attribute;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(Attribute.class, attribute);
            }

            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new Attribute();
                  case 2:
                        return new Builder();
                  // Field table without class entries, because both fields are strings.
                  case 3:
                        Object[] objArr = {"", "", ""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (Attribute.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            /**
             * Returns the name, which starts as an empty string rather than null.
             */
            public final String getName() {
                  return this.name;
            }

            /**
             * Returns the value, which is also empty until set.
             */
            public final String getValue() {
                  return this.value;
            }

            private Attribute() {
            }

            static Attribute defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Builder with no setters, seeded with the default Attribute.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.Attribute, ProtoMessages.Attribute.Builder> {
                  private Builder() {
                        super(Attribute.defaultInstance());
                  }
            }
      }

      /**
       * Holds a count plus code, message and hint strings. Report.getStatusMessage returns the
       * shared default of this type when its own field is null.
       */
      public static final class StatusMessage extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<ProtoMessages.StatusMessage, ProtoMessages.StatusMessage.Builder> {
            private static volatile AppData<ProtoMessages.StatusMessage> parser;
            private static final ProtoMessages.StatusMessage defaultInstance;
            private int bitField;
            private int count;
            private String code = "";
            private String message = "";
            private String hint = "";

            static {
                  StatusMessage statusMessage = new StatusMessage();
                  defaultInstance = statusMessage;
                  CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(StatusMessage.class, statusMessage);
            }

            /**
             * Returns the count, which is 0 on the default instance.
             */
            public final int getCount() {
                  return this.count;
            }

            /**
             * Returns the same object as defaultInstance(). It is public so that Report can use it
             * as its fallback.
             */
            public static StatusMessage getDefaultInstance() {
                  return defaultInstance;
            }

            @Override // o.CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
            protected final Object extraCallback(int i, Object obj, Object obj2) {
                  switch (lambdaschedule0.extraCallback[i - 1]) {
                  case 1:
                        return new StatusMessage();
                  case 2:
                        return new Builder();
                  // Five table entries and no class references, because the fields are one int and
                  // three strings.
                  case 3:
                        Object[] objArr = {"", "", "", "", ""};
                        return ICustomTabsCallback(defaultInstance, "", objArr);
                  case 4:
                        return defaultInstance;
                  case 5:
                        AppData refreshAppData = parser;
                        if (refreshAppData == null) {
                              synchronized (StatusMessage.class) {
                                    refreshAppData = parser;
                                    if (refreshAppData == null) {
                                          refreshAppData = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(defaultInstance);
                                          parser = refreshAppData;
                                    }
                              }
                        }
                        return refreshAppData;
                  case 6:
                        return (byte) 1;
                  case 7:
                        return null;
                  default:
                        throw new UnsupportedOperationException();
                  }
            }

            /**
             * Returns the message text. It is empty on the default instance, so a Report without a
             * status yields the empty string here.
             */
            public final String getMessage() {
                  return this.message;
            }

            /**
             * Returns the code string, which is also empty on the default instance.
             */
            public final String getCode() {
                  return this.code;
            }

            private StatusMessage() {
            }

            static StatusMessage defaultInstance() {
                  return defaultInstance;
            }

            /**
             * Builder with no setters, seeded with the default StatusMessage.
             */
            public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<ProtoMessages.StatusMessage, ProtoMessages.StatusMessage.Builder> {
                  private Builder() {
                        super(StatusMessage.defaultInstance());
                  }
            }
      }
}
