/*
 * Holds the mutable per-app record for one fixed appId: counters, ids, names, flags, a byte
 * payload and a list of relationship strings. It also records whether any of them changed. Every
 * method, the constructor included, asserts through the host's worker that it runs on the worker
 * thread, so all access is confined to that one thread. Setters compare the old value with the new
 * one and OR the result into dirty, so writing an unchanged value never clears a pending change. A
 * caller can check isDirty after a series of writes and reset it with clearDirty. The bundle and
 * delivery indices are counters kept within Integer.MAX_VALUE by the advance methods, which wrap
 * them and log a warning naming the appId.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class AppSessionState {
  /**
   * Supplies both the worker used for every thread check and the log that receives the index
   * overflow warnings.
   */
  private final ServiceHost logger;

  /**
   * Fixed at construction and checked to be non-empty; it is the only value that appears in the
   * overflow warnings.
   */
  private final String appId;

  /**
   * Never negative: setBundleIndex rejects negative values, and both advance methods wrap it
   * before it can pass Integer.MAX_VALUE.
   */
  private long bundleIndex;
  /**
   * Advanced by exactly one per advanceIndices call; setDeliveryIndex can set it directly with no
   * range check.
   */
  private long deliveryIndex;

  private long launchUrl;
  private long extraCallbackResult;
  private long engagementCallbackId;
  private long mayLaunchUrlId;
  private long unminimizedId;
  private long callbackParcelId;
  private long serviceParcelId;
  private long warmupCompletedId;
  private long postMessageId;
  private long receiveFileId;
  private long postMessageChannelId;
  private long transactId;
  private long binderId;
  private long commandId;
  private long engagementApiAvailable;
  /**
   * Boxed so that null can mean not set; the setters compare with Objects.equals, so null to null
   * leaves dirty unchanged.
   */
  private Long activityResized;
  private Long activityLayout;
  private long serviceStubId;
  private long serviceStubProxyId;

  /**
   * Holds a private copy made by setRelationships, but getRelationships hands out this stored list
   * itself.
   */
  private List<String> relationships;

  /**
   * Three states: null, true or false, compared with Objects.equals in setWarmup.
   */
  private Boolean warmup;

  private String callbackName;

  private String serviceName;

  private String serviceDefaultName;

  private String minimizedName;

  private String label;

  private String relationshipName;

  private String typedObjectName;

  private String visualsName;

  private String extraName;

  private String fileName;

  private String sessionName;

  /**
   * Stored by reference. Passing the same array instance again leaves dirty as it was, even if the
   * array's contents were changed in between.
   */
  private byte[] postMessageData;
  /**
   * These int fields start at zero and report a change only when a setter supplies a different
   * number.
   */
  private int engagementSignal;
  private int navigationEvent;
  private int relationshipValidationResult;
  // Set whenever a value changes, cleared by clearDirty().
  private boolean dirty;
  private boolean enabled;
  private boolean flagWithExtras;
  private boolean typedList;
  private boolean flag;

  public final int getEngagementSignal() {
    logger.getWorker().checkOnWorkerThread();
    return engagementSignal;
  }

  public final int getNavigationEvent() {
    logger.getWorker().checkOnWorkerThread();
    return navigationEvent;
  }

  public final int getRelationshipValidationResult() {
    logger.getWorker().checkOnWorkerThread();
    return relationshipValidationResult;
  }

  // Always 0.
  public final long getReservedValue() {
    logger.getWorker().checkOnWorkerThread();
    return 0L;
  }

  public final byte[] getPostMessageData() {
    logger.getWorker().checkOnWorkerThread();
    return postMessageData;
  }

  public final long getBundleIndex() {
    logger.getWorker().checkOnWorkerThread();
    return bundleIndex;
  }

  public final long getLaunchUrl() {
    logger.getWorker().checkOnWorkerThread();
    return launchUrl;
  }

  public final long getExtraCallbackResult() {
    logger.getWorker().checkOnWorkerThread();
    return extraCallbackResult;
  }

  public final long getMayLaunchUrlId() {
    logger.getWorker().checkOnWorkerThread();
    return mayLaunchUrlId;
  }

  public final long getUnminimizedId() {
    logger.getWorker().checkOnWorkerThread();
    return unminimizedId;
  }

  public final long getReceiveFileId() {
    logger.getWorker().checkOnWorkerThread();
    return receiveFileId;
  }

  public final long getWarmupCompletedId() {
    logger.getWorker().checkOnWorkerThread();
    return warmupCompletedId;
  }

  public final long getPostMessageId() {
    logger.getWorker().checkOnWorkerThread();
    return postMessageId;
  }

  public final long getPostMessageChannelId() {
    logger.getWorker().checkOnWorkerThread();
    return postMessageChannelId;
  }

  public final long getTransactId() {
    logger.getWorker().checkOnWorkerThread();
    return transactId;
  }

  public final long getBinderId() {
    logger.getWorker().checkOnWorkerThread();
    return binderId;
  }

  public final long getEngagementCallbackId() {
    logger.getWorker().checkOnWorkerThread();
    return engagementCallbackId;
  }

  public final long getServiceStubId() {
    logger.getWorker().checkOnWorkerThread();
    return serviceStubId;
  }

  public final long getCallbackParcelId() {
    logger.getWorker().checkOnWorkerThread();
    return callbackParcelId;
  }

  public final long getDeliveryIndex() {
    logger.getWorker().checkOnWorkerThread();
    return deliveryIndex;
  }

  public final long getCommandId() {
    logger.getWorker().checkOnWorkerThread();
    return commandId;
  }

  public final long getServiceParcelId() {
    logger.getWorker().checkOnWorkerThread();
    return serviceParcelId;
  }

  public final long getServiceStubProxyId() {
    logger.getWorker().checkOnWorkerThread();
    return serviceStubProxyId;
  }

  public final long getEngagementApiAvailable() {
    logger.getWorker().checkOnWorkerThread();
    return engagementApiAvailable;
  }

  public final Boolean getWarmup() {
    logger.getWorker().checkOnWorkerThread();
    return warmup;
  }

  public final Long getActivityResized() {
    logger.getWorker().checkOnWorkerThread();
    return activityResized;
  }

  public final Long getActivityLayout() {
    logger.getWorker().checkOnWorkerThread();
    return activityLayout;
  }

  public final String getServiceDefaultName() {
    logger.getWorker().checkOnWorkerThread();
    return serviceDefaultName;
  }

  /**
   * Resets only the change flag. Every stored value stays as it is.
   */
  public final void clearDirty() {
    logger.getWorker().checkOnWorkerThread();
    dirty = false;
  }

  // Wraps the bundle index back to zero once it leaves the int range.
  public final void advanceBundleIndex() {
    logger.getWorker().checkOnWorkerThread();
    // The sum is computed in long, so it cannot overflow before the check. For example, at
    // bundleIndex 2147483647 the sum is 2147483648, which exceeds Integer.MAX_VALUE, so the index
    // becomes 0.
    long bundleIndex = (this.bundleIndex + 1L);

    if (bundleIndex > Integer.MAX_VALUE) {
      logger.getLog().warn().log("Bundle index overflow. appId", LogArgs.wrap(appId));
      bundleIndex = 0;
    }

    // Set unconditionally because the index always changes, either by the increment or by the
    // wrap.
    dirty = true;
    this.bundleIndex = bundleIndex;
  }

  /**
   * Reserves indexCount bundle indices and advances the delivery index by one, each wrapping
   * independently.
   */
  public final void advanceIndices(long indexCount) {
    logger.getWorker().checkOnWorkerThread();
    long bundleIndex = (this.bundleIndex + indexCount);

    // Example: bundleIndex 2147483645 plus indexCount 5 gives 2147483650, which is past the limit,
    // so the bundle index restarts at 5 - 1 = 4.
    if (bundleIndex > Integer.MAX_VALUE) {
      logger.getLog().warn().log("Bundle index overflow. appId",
          LogArgs.wrap(appId));
      bundleIndex = indexCount - 1L;
    }

    // Overflows on its own schedule: at 2147483647 the next value would be 2147483648, so it
    // becomes 0.
    long deliveryIndex = (this.deliveryIndex + 1L);

    if (deliveryIndex > Integer.MAX_VALUE) {
      logger.getLog().warn().log("Delivery index overflow. appId",
          LogArgs.wrap(appId));
      deliveryIndex = 0;
    }

    // Both fields are written only after both wraps are decided, so the two indices change
    // together.
    dirty = true;
    this.bundleIndex = bundleIndex;
    this.deliveryIndex = deliveryIndex;
  }

  public final void setPostMessagePayload(byte[] data) {
    logger.getWorker().checkOnWorkerThread();
    // This is a reference comparison, not Arrays.equals, so only a different array instance marks
    // the state dirty.
    dirty |= postMessageData != data;
    postMessageData = data;
  }

  public final void setServiceDefaultName(String s) {
    logger.getWorker().checkOnWorkerThread();

    // Treats an empty string as null, so that passing either "" or null when the name is already
    // absent leaves dirty untouched.
    if (TextUtils.isEmpty(s)) s = null;

    // Objects.equals tolerates null on either side, so clearing or first setting the name is
    // detected without a null check.
    dirty |= !Objects.equals(serviceDefaultName, s);
    serviceDefaultName = s;
  }

  public final void setEngagementSignal(int value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= engagementSignal != value;
    engagementSignal = value;
  }

  public final void setEnabled(boolean value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= enabled != value;
    enabled = value;
  }

  public final void setCallbackName(String value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(callbackName, value);
    callbackName = value;
  }

  public final void setFileName(String value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(fileName, value);
    fileName = value;
  }

  public final void setSessionName(String value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(sessionName, value);
    sessionName = value;
  }

  public final void setLaunchUrl(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= launchUrl != value;
    launchUrl = value;
  }

  public final void setExtraCallbackResult(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= extraCallbackResult != value;
    extraCallbackResult = value;
  }

  public final void setMayLaunchUrlId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= mayLaunchUrlId != value;
    mayLaunchUrlId = value;
  }

  public final void setUnminimizedId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= unminimizedId != value;
    unminimizedId = value;
  }

  public final void setReceiveFileId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= receiveFileId != value;
    receiveFileId = value;
  }

  public final void setWarmupCompletedId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= warmupCompletedId != value;
    warmupCompletedId = value;
  }

  public final void setPostMessageId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= postMessageId != value;
    postMessageId = value;
  }

  public final void setNavigationEvent(int value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= navigationEvent != value;
    navigationEvent = value;
  }

  public final void setTransactId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= transactId != value;
    transactId = value;
  }

  public final void setBinderId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= binderId != value;
    binderId = value;
  }

  public final void setEngagementCallbackId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= engagementCallbackId != value;
    engagementCallbackId = value;
  }

  public final void setRelationshipValidationResult(int value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= relationshipValidationResult != value;
    relationshipValidationResult = value;
  }

  public final void setServiceStubId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= serviceStubId != value;
    serviceStubId = value;
  }

  public final void setCallbackParcelId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= callbackParcelId != value;
    callbackParcelId = value;
  }

  public final void setServiceName(String value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(serviceName, value);
    serviceName = value;
  }

  public final void setMinimizedName(String s) {
    logger.getWorker().checkOnWorkerThread();

    // Same normalisation as for the service default name: "" is stored as null.
    if (TextUtils.isEmpty(s)) s = null;

    dirty |= !Objects.equals(minimizedName, s);
    minimizedName = s;
  }

  public final void setPostMessageChannelId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= postMessageChannelId != value;
    postMessageChannelId = value;
  }

  public final void setRelationshipName(String s) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(relationshipName, s);
    relationshipName = s;
  }

  public final void setDeliveryIndex(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= deliveryIndex != value;
    deliveryIndex = value;
  }

  public final void setCommandId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= commandId != value;
    commandId = value;
  }

  public final void setCallbackParcelIdValue(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= serviceParcelId != value;
    serviceParcelId = value;
  }

  public final void setBundleIndex(long value) {
    // Rejects a negative index through Checks.checkArgument before the thread check runs.
    Checks.checkArgument(value >= 0L);
    logger.getWorker().checkOnWorkerThread();
    dirty |= bundleIndex != value;
    bundleIndex = value;
  }

  public final void setEngagementApiAvailable(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= engagementApiAvailable != value;
    engagementApiAvailable = value;
  }

  public final void setFlagWithExtras(boolean value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= flagWithExtras != value;
    flagWithExtras = value;
  }

  public final void setWarmup(Boolean value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(warmup, value);
    warmup = value;
  }

  public final void setTypedObjectName(String s) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(typedObjectName, s);
    typedObjectName = s;
  }

  public final void setRelationships(List<String> list) {
    logger.getWorker().checkOnWorkerThread();

    // Copies the list only when it differs by equals, so later changes to the caller's list never
    // reach the stored one. A null argument stores null.
    if (!Objects.equals(relationships, list)) {
      dirty = true;
      relationships = ((list != null) ? new ArrayList<>(list) : null);
    }
  }

  public final void setLabel(String value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= label != value;
    label = value;
  }

  public final void setVisualsName(String value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(visualsName, value);
    visualsName = value;
  }

  public final void setTypedList(boolean value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= typedList != value;
    typedList = value;
  }

  public final void setExtraName(String value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= extraName != value;
    extraName = value;
  }

  public final void setServiceStubProxyId(long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= serviceStubProxyId != value;
    serviceStubProxyId = value;
  }

  public final void setMayLaunchUrlIdFlag(boolean value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= flag != value;
    flag = value;
  }

  public final void setActivityResized(Long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(activityResized, value);
    activityResized = value;
  }

  public final void setActivityLayout(Long value) {
    logger.getWorker().checkOnWorkerThread();
    dirty |= !Objects.equals(activityLayout, value);
    activityLayout = value;
  }

  // Returns the current relationship name and clears it.
  public final String takeRelationshipName() {
    logger.getWorker().checkOnWorkerThread();
    // Read before clearing, because setRelationshipName(null) overwrites the field.
    String name = relationshipName;
    // Goes through the setter, so the state becomes dirty only if a name was actually present.
    setRelationshipName(null);
    return name;
  }

  public final boolean isEnabled() {
    logger.getWorker().checkOnWorkerThread();
    return enabled;
  }

  public final boolean isFlagWithExtras() {
    logger.getWorker().checkOnWorkerThread();
    return flagWithExtras;
  }

  public final boolean isDirty() {
    logger.getWorker().checkOnWorkerThread();
    return dirty;
  }

  public final String getAppId() {
    logger.getWorker().checkOnWorkerThread();
    return appId;
  }

  public final String getCallbackName() {
    logger.getWorker().checkOnWorkerThread();
    return callbackName;
  }

  public final String getSessionName() {
    logger.getWorker().checkOnWorkerThread();
    return sessionName;
  }

  public final String getMinimizedName() {
    logger.getWorker().checkOnWorkerThread();
    return minimizedName;
  }

  public final String getLabel() {
    logger.getWorker().checkOnWorkerThread();
    return label;
  }

  /**
   * Reads the same relationshipName field that takeRelationshipName returns, but leaves it in
   * place.
   */
  public final String getPostMessageName() {
    logger.getWorker().checkOnWorkerThread();
    return relationshipName;
  }

  public final String getTypedObjectName() {
    logger.getWorker().checkOnWorkerThread();
    return typedObjectName;
  }

  /**
   * Returns the value last passed to setVisualsName.
   */
  public final String getUnminimizedName() {
    logger.getWorker().checkOnWorkerThread();
    return visualsName;
  }

  /**
   * Callers receive the stored copy itself, so changing it alters this state without marking it
   * dirty.
   */
  public final List<String> getRelationships() {
    logger.getWorker().checkOnWorkerThread();
    return relationships;
  }

  public final String getExtraName() {
    logger.getWorker().checkOnWorkerThread();
    return extraName;
  }

  public final String getFileName() {
    logger.getWorker().checkOnWorkerThread();
    return fileName;
  }

  public final String getServiceName() {
    logger.getWorker().checkOnWorkerThread();
    return serviceName;
  }

  public final boolean isTypedList() {
    logger.getWorker().checkOnWorkerThread();
    return typedList;
  }

  public final boolean isFlag() {
    logger.getWorker().checkOnWorkerThread();
    return flag;
  }

  /**
   * Validates the host and the appId before assigning them. All other fields start at Java
   * defaults: zero counters, null names and dirty false.
   */
  AppSessionState(ServiceHost host, String appId) {
    Checks.checkNotNull(host);
    Checks.checkNotEmpty(appId);
    logger = host;
    this.appId = appId;
    // The thread check comes last because it needs the host, which is only known to be non-null
    // after the first check.
    host.getWorker().checkOnWorkerThread();
  }
}
