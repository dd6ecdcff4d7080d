/*
 * Converts analytics-style data between several forms and renders it as text. Event parameters and
 * user properties move between builder objects, Android Bundles and plain maps. An upload URL is
 * assembled from a bundler's fields, and batches and filters are dumped as indented,
 * brace-delimited text for logging. Bit lists are packed as 64-bit words, with bit n in word n /
 * 64 at position n % 64, and bitSetToLongs, clearBits and isBitSet all share that layout. Byte
 * payloads can be gzipped, gunzipped, hashed or turned back into Parcelables; the instance methods
 * reach configuration, clocks and loggers through accessors inherited from getDevice, while the
 * static helpers use only their arguments.
 */
package o;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class setDevelopmentPlatform extends getDevice {
    /**
     * Linear search that returns the position of the first entry whose onMessageChannelReady()
     * value equals str. It returns -1 when bundler is null or nothing matches. Because str is the
     * receiver of equals, a null str throws NullPointerException as soon as there is one entry to
     * compare.
     */
    static int findCallbackIndex(invokeAll.asBinder.extraCallback bundler, String str) {
        if (bundler == null) {
            return -1;
        }
        for (int i = 0; i < bundler.onPostMessage(); i++) {
            if (str.equals(bundler.asBinder(i).onMessageChannelReady())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns 0 for null or empty input without hashing. Any other string is encoded as UTF-8 and
     * passed to hashBytes, so "" and null both give 0.
     */
    final long hashString(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return hashBytes(str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Gets a digest from setDevelopmentPlatformVersion.ICustomTabsCallback(), digests the whole
     * array in one call and hands the digest bytes to
     * setDevelopmentPlatformVersion.onActivityLayout to produce the long. When no digest is
     * available, the failure is logged and 0 is returned. That is the same value hashString gives
     * for empty input, so callers cannot tell the two cases apart.
     */
    final long hashBytes(byte[] bytes) {
        setStartIconScaleType.extraCallback(bytes);
        getInterfaceDescriptor().onTransact();
        MessageDigest digest = setDevelopmentPlatformVersion.ICustomTabsCallback();
        if (digest == null) {
            onWarmupCompleted().ICustomTabsCallback().extraCallback("Failed to get MD5");
            return 0L;
        }
        return setDevelopmentPlatformVersion.onActivityLayout(digest.digest(bytes));
    }

    /**
     * Copies each parameter into a Bundle under its name, testing value kinds in a fixed order:
     * double, then float, then string, then long. Only the first kind that matches is stored. A
     * parameter with none of these set adds no key, and a repeated name overwrites the earlier
     * entry.
     */
    static Bundle paramsToBundle(List<invokeAll.onMinimized> list) {
        Bundle bundle = new Bundle();
        for (invokeAll.onMinimized minimized : list) {
            String name = minimized.onNavigationEvent();
            if (minimized.onMessageChannelReady()) {
                bundle.putDouble(name, minimized.ICustomTabsCallback());
            } else if (minimized.ICustomTabsCallbackStub()) {
                bundle.putFloat(name, minimized.onActivityLayout());
            } else if (minimized.asBinder()) {
                bundle.putString(name, minimized.onMinimized());
            } else if (minimized.onWarmupCompleted()) {
                bundle.putLong(name, minimized.onPostMessage());
            }
        }
        return bundle;
    }

    /**
     * Builds a Bundle from a map by value type. Null becomes a null string entry, Long and Double
     * keep their types, and any other non-list value is stored as its toString(). An ArrayList is
     * handled only when recurse is true: each element is cast to a Map and converted with recurse
     * false, so lists inside those elements are dropped, and a non-Map element throws
     * ClassCastException. With recurse false, an ArrayList value gets no key at all.
     */
    private final Bundle mapToBundle(Map<String, Object> map, boolean recurse) {
        Bundle bundle = new Bundle();
        for (String str : map.keySet()) {
            Object value = map.get(str);
            if (value == null) {
                bundle.putString(str, null);
            } else if (value instanceof Long) {
                bundle.putLong(str, ((Long) value).longValue());
            } else if (value instanceof Double) {
                bundle.putDouble(str, ((Double) value).doubleValue());
            } else if (value instanceof ArrayList) {
                if (recurse) {
                    ArrayList list = (ArrayList) value;
                    ArrayList arrayList = new ArrayList();
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        arrayList.add(mapToBundle((Map) item, false));
                    }
                    // The converted list is stored as a Parcelable array, so a list of two maps
                    // becomes a two-element array of Bundles under the same key.
                    bundle.putParcelableArray(str, (Parcelable[]) arrayList.toArray(new Parcelable[0]));
                }
            } else {
                bundle.putString(str, value.toString());
            }
        }
        return bundle;
    }

    /**
     * Rebuilds a Parcelable from bytes produced by Parcel marshalling. Null bytes return null
     * without obtaining a Parcel.
     */
    final <T extends Parcelable> T unmarshallParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so it must be rewound to
            // 0 first; otherwise the creator would start reading past the data.
            parcel.setDataPosition(0);
            return (T) creator.createFromParcel(parcel);
        } catch (setStartIconVisible.extraCallbackWithResult unused) {
            onWarmupCompleted().ICustomTabsCallback().extraCallback("Failed to load parcelable from buffer");
            return null;
        } finally {
            // Runs on success, on the caught failure and on any propagating exception, so the
            // obtained Parcel is always recycled.
            parcel.recycle();
        }
    }

    /**
     * Turns the queued item into a waitForAutomaticDataCollectionEnabled. Its map is converted
     * recursively into a Bundle, the "_o" entry is read from that Bundle as a string, and the name
     * is mapped through AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.extraCallback.
     */
    final waitForAutomaticDataCollectionEnabled toEventInfo(Blocking queueWithNoDeps) {
        Bundle params = mapToBundle(queueWithNoDeps.extraCallbackWithResult(), true);
        Object obj = null;
        if (params.containsKey("_o") && (obj = params.get("_o")) != null) {
            obj = obj.toString();
        }
        // When "_o" is missing or holds null, the value falls back to "app". A present value such
        // as Long 5 becomes "5" through toString.
        if (obj == null) obj = "app";
        String name = AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.extraCallback(queueWithNoDeps.onActivityResized());
        // When the mapping returns null, the raw name is kept unchanged.
        if (name == null) {
            name = queueWithNoDeps.onActivityResized();
        }
        return new waitForAutomaticDataCollectionEnabled(name, new grantDataCollectionPermission(params), (String) obj, queueWithNoDeps.onActivityLayout());
    }

    /**
     * Builds the URL for one event and wraps it with the current time and the constant 1, or
     * returns null when either gate is off. Every query parameter goes through appendQueryParam,
     * so excluded names and empty values are left out. Parameters appear in the URL in the order
     * of these calls.
     */
    final getFilename buildUploadRequest(String appId, invokeAll.asBinder.extraCallback bundler, invokeAll.onNavigationEvent.onActivityResized eventBuilder, String requestUuid) {
        if (!openSession.ICustomTabsCallback() || !onNavigationEvent().extraCallback(appId, addDelayedShutdownHook.ITrustedWebActivityCallbackStubProxy)) {
            return null;
        }
        long now = onMinimized().ICustomTabsCallback();
        // The excluded names come from a comma-separated configuration string, so "a,b" yields the
        // set {a, b}.
        String excludedList = onNavigationEvent().onActivityResized(appId, addDelayedShutdownHook.receiveFile);
        String[] excludedNames = excludedList.split(",");
        HashSet hashSet = new HashSet(excludedNames.length);
        for (String excludedName : excludedNames) {
            // A repeated name such as "a,a" throws IllegalArgumentException instead of being
            // collapsed, and a null element throws NullPointerException. The finished set is
            // wrapped as unmodifiable before use.
            if (!hashSet.add(Objects.requireNonNull(excludedName))) {
                throw new IllegalArgumentException("duplicate element: ".concat(String.valueOf(excludedName)));
            }
        }
        Set excludedParams = Collections.unmodifiableSet(hashSet);
        getEndedAt container = getContainer();
        String subdomain = container.getAppConfig().onPostMessage(appId);
        Uri.Builder builder = new Uri.Builder();
        // Scheme, host and path are each read from per-app configuration. A non-empty subdomain is
        // joined to the host with a dot, so subdomain "x" and host "h.com" give authority
        // "x.h.com".
        builder.scheme(container.onNavigationEvent().onActivityResized(appId, addDelayedShutdownHook.mayLaunchUrl));
        if (TextUtils.isEmpty(subdomain)) {
            builder.authority(container.onNavigationEvent().onActivityResized(appId, addDelayedShutdownHook.isEngagementSignalsApiAvailable));
        } else {
            builder.authority(subdomain + "." + container.onNavigationEvent().onActivityResized(appId, addDelayedShutdownHook.isEngagementSignalsApiAvailable));
        }
        builder.path(container.onNavigationEvent().onActivityResized(appId, addDelayedShutdownHook.newSession));
        appendQueryParam(builder, "gmp_app_id", bundler.newSession(), excludedParams);
        // gmp_version is a fixed string, not a value read from the bundler.
        appendQueryParam(builder, "gmp_version", "106000", excludedParams);
        String appInstanceId = bundler.mayLaunchUrl();
        // When both the flag and the per-app config check are true, the instance id is replaced by
        // "". appendQueryParam then drops the empty value, so the parameter is left out entirely.
        appendQueryParam(builder, "app_instance_id", (onNavigationEvent().extraCallback(appId, addDelayedShutdownHook.getSmallIconId) && getAppConfig().ICustomTabsCallbackStub(appId)) ? "" : appInstanceId, excludedParams);
        appendQueryParam(builder, "rdid", bundler.requestPostMessageChannelWithExtras(), excludedParams);
        appendQueryParam(builder, "bundle_id", bundler.access100(), excludedParams);
        String eventName = eventBuilder.extraCallback();
        // A non-empty mapped name replaces the raw event name; otherwise the raw name is sent.
        String publicEventName = AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.onActivityLayout(eventName);
        if (!TextUtils.isEmpty(publicEventName)) {
            eventName = publicEventName;
        }
        appendQueryParam(builder, "app_event_name", eventName, excludedParams);
        appendQueryParam(builder, "app_version", String.valueOf(bundler.onNavigationEvent()), excludedParams);
        String osVersion = bundler.newSessionWithExtras();
        // Trimming applies only when the flag and the per-app check are both true and a version is
        // present. "14.1.2" becomes "14", and "14" with no dot is sent unchanged.
        if (onNavigationEvent().extraCallback(appId, addDelayedShutdownHook.getSmallIconId) && getAppConfig().ICustomTabsCallback_Parcel(appId) && !TextUtils.isEmpty(osVersion)) {
            // keep only the major version
            int dotIndex = osVersion.indexOf(".");
            if (dotIndex != -1) {
                osVersion = osVersion.substring(0, dotIndex);
            }
        }
        appendQueryParam(builder, "os_version", osVersion, excludedParams);
        appendQueryParam(builder, "timestamp", String.valueOf(eventBuilder.extraCallbackWithResult()), excludedParams);
        // lat is added only when the bundler's flag is true; otherwise the parameter is absent,
        // not "0".
        if (bundler.onActivityLayout()) appendQueryParam(builder, "lat", "1", excludedParams);
        appendQueryParam(builder, "privacy_sandbox_version", String.valueOf(bundler.onActivityResized()), excludedParams);
        appendQueryParam(builder, "trigger_uri_source", "1", excludedParams);
        appendQueryParam(builder, "trigger_uri_timestamp", String.valueOf(now), excludedParams);
        appendQueryParam(builder, "request_uuid", requestUuid, excludedParams);
        // Event parameters are flattened to strings, checked in the order double, float, string,
        // long, so appendParams can look them up by name. Parameters whose names are not in the
        // mapping configuration never reach the URL.
        List<invokeAll.onMinimized> eventParams = eventBuilder.onRelationshipValidationResult();
        Bundle eventBundle = new Bundle();
        for (invokeAll.onMinimized param : eventParams) {
            String name = param.onNavigationEvent();
            if (param.onMessageChannelReady()) {
                eventBundle.putString(name, String.valueOf(param.ICustomTabsCallback()));
            } else if (param.ICustomTabsCallbackStub()) {
                eventBundle.putString(name, String.valueOf(param.onActivityLayout()));
            } else if (param.asBinder()) {
                eventBundle.putString(name, param.onMinimized());
            } else if (param.onWarmupCompleted()) {
                eventBundle.putString(name, String.valueOf(param.onPostMessage()));
            }
        }
        // The mapping configuration is pipe-separated, and each piece is a comma-separated mapping
        // handled by appendParams. For example, "a,b|c" maps bundle key a to query b and key c to
        // query c.
        appendParams(builder, onNavigationEvent().onActivityResized(appId, addDelayedShutdownHook.requestPostMessageChannel).split("\\|"), eventBundle, excludedParams);
        List<invokeAll.onWarmupCompleted> userProperties = bundler.extraCallback();
        Bundle propertyBundle = new Bundle();
        // User properties are checked in their own order: the double check first, then
        // onRelationshipValidationResult, then string, then long. Each value is stored as text for
        // appendParams.
        for (invokeAll.onWarmupCompleted property : userProperties) {
            String name = property.onMessageChannelReady();
            if (property.onNavigationEvent()) {
                propertyBundle.putString(name, String.valueOf(property.extraCallback()));
            } else if (property.onRelationshipValidationResult()) {
                propertyBundle.putString(name, String.valueOf(property.onActivityLayout()));
            } else if (property.ICustomTabsCallbackDefault()) {
                propertyBundle.putString(name, property.onMinimized());
            } else if (property.onUnminimized()) {
                propertyBundle.putString(name, String.valueOf(property.onActivityResized()));
            }
        }
        appendParams(builder, onNavigationEvent().onActivityResized(appId, addDelayedShutdownHook.postMessage).split("\\|"), propertyBundle, excludedParams);
        // dma is always sent as "1" or "0" unless excluded, unlike the optional fields around it.
        appendQueryParam(builder, "dma", true != bundler.extraCallbackWithResult() ? "0" : "1", excludedParams);
        if (!bundler.extraCommand().isEmpty()) {
            appendQueryParam(builder, "dma_cps", bundler.extraCommand(), excludedParams);
        }
        // Campaign fields are appended only when the global flag and the bundler's own flag are
        // both set. Each string field also needs to be non-empty and each timestamp above 0, so a
        // zero timestamp never appears.
        if (onNavigationEvent().extraCallbackWithResult(addDelayedShutdownHook.getActiveNotifications) && bundler.onRelationshipValidationResult()) {
            invokeAll.onActivityResized campaignInfo = bundler.asBinder();
            if (!campaignInfo.onPostMessage().isEmpty()) {
                appendQueryParam(builder, "dl_gclid", campaignInfo.onPostMessage(), excludedParams);
            }
            if (!campaignInfo.onRelationshipValidationResult().isEmpty()) {
                appendQueryParam(builder, "dl_gbraid", campaignInfo.onRelationshipValidationResult(), excludedParams);
            }
            if (!campaignInfo.onNavigationEvent().isEmpty()) {
                appendQueryParam(builder, "dl_gs", campaignInfo.onNavigationEvent(), excludedParams);
            }
            if (campaignInfo.onActivityResized() > 0) {
                appendQueryParam(builder, "dl_ss_ts", String.valueOf(campaignInfo.onActivityResized()), excludedParams);
            }
            if (!campaignInfo.onUnminimized().isEmpty()) {
                appendQueryParam(builder, "mr_gclid", campaignInfo.onUnminimized(), excludedParams);
            }
            if (!campaignInfo.onMinimized().isEmpty()) {
                appendQueryParam(builder, "mr_gbraid", campaignInfo.onMinimized(), excludedParams);
            }
            if (!campaignInfo.onMessageChannelReady().isEmpty()) {
                appendQueryParam(builder, "mr_gs", campaignInfo.onMessageChannelReady(), excludedParams);
            }
            if (campaignInfo.extraCallbackWithResult() > 0) {
                appendQueryParam(builder, "mr_click_ts", String.valueOf(campaignInfo.extraCallbackWithResult()), excludedParams);
            }
        }
        // The same now value written as trigger_uri_timestamp is stored alongside the URL.
        return new getFilename(builder.build().toString(), now, 1);
    }

    /**
     * Builds an event from the info's name and parameters, converting each value through
     * setParamValue. A value of an unsupported type yields a parameter carrying only its name,
     * plus a logged warning.
     */
    final invokeAll.onNavigationEvent convertParams(isAutomaticDataCollectionEnabled eventInfo) {
        invokeAll.onNavigationEvent.onActivityResized eventBuilder = invokeAll.onNavigationEvent.extraCallback().onActivityLayout(eventInfo.ICustomTabsCallback);
        for (String name : eventInfo.onRelationshipValidationResult) {
            invokeAll.onMinimized.extraCallback paramBuilder = invokeAll.onMinimized.extraCallback().extraCallbackWithResult(name);
            Object value = eventInfo.onRelationshipValidationResult.ICustomTabsCallback(name);
            setStartIconScaleType.extraCallback(value);
            setParamValue(paramBuilder, value);
            eventBuilder.onActivityLayout(paramBuilder);
        }
        // "_o" is added from the info's own string only when the flag is on, that string is
        // non-empty and no "_o" parameter already exists. An explicit "_o" parameter therefore
        // always takes precedence.
        if ((onNavigationEvent().extraCallbackWithResult(addDelayedShutdownHook.IResultReceiver_Parcel) && !TextUtils.isEmpty(eventInfo.extraCallback)) && eventInfo.onRelationshipValidationResult.ICustomTabsCallback("_o") == null) {
            eventBuilder.ICustomTabsCallback((invokeAll.onMinimized) invokeAll.onMinimized.extraCallback().extraCallbackWithResult("_o").onActivityLayout(eventInfo.extraCallback).setEngagementSignalsCallback());
        }
        return (invokeAll.onNavigationEvent) eventBuilder.setEngagementSignalsCallback();
    }

    /**
     * Returns the first parameter whose name equals str, or null. Any later parameter with the
     * same name is never returned.
     */
    static invokeAll.onMinimized findParam(invokeAll.onNavigationEvent event, String str) {
        for (invokeAll.onMinimized minimized : event.onRelationshipValidationResult()) {
            if (minimized.onNavigationEvent().equals(str)) {
                return minimized;
            }
        }
        return null;
    }

    /**
     * Uses the two-argument overload with the registry when recordException.extraCallback()
     * returns one; otherwise it uses the one-argument overload with the bytes alone. Either result
     * is cast back to the caller's builder type.
     */
    static <BuilderT extends setupListener> BuilderT withPayload(BuilderT builder, byte[] bytes) {
        recordException registry = recordException.extraCallback();
        return registry != null ? (BuilderT) builder.onActivityResized(bytes, registry) : (BuilderT) builder.ICustomTabsCallback(bytes);
    }

    /**
     * Returns the named parameter's value, testing string, then long, then double. If none is set
     * and extraCallbackWithResult() is above 0, the nested parameters are returned as a Bundle[]
     * from toBundleArray. A missing parameter and a parameter with no value both give null.
     */
    static Object getParamValue(invokeAll.onNavigationEvent event, String str) {
        invokeAll.onMinimized param = findParam(event, str);
        if (param != null) {
            if (param.asBinder()) {
                return param.onMinimized();
            }
            if (param.onWarmupCompleted()) {
                return Long.valueOf(param.onPostMessage());
            }
            if (param.onMessageChannelReady()) {
                return Double.valueOf(param.ICustomTabsCallback());
            }
            if (param.extraCallbackWithResult() > 0) {
                return toBundleArray(param.onRelationshipValidationResult());
            }
        }
        return null;
    }

    /**
     * Falls back to obj whenever getParamValue returns null, which covers both a missing parameter
     * and one without a value.
     */
    static Object getParamValueOrDefault(invokeAll.onNavigationEvent event, String str, Object obj) {
        Object paramValue = getParamValue(event, str);
        return paramValue == null ? obj : paramValue;
    }

    /**
     * Renders a batch as nested text blocks: one bundle block per non-null entry, each holding
     * user_property, audience_membership and event blocks. appendField skips nulls, so string
     * fields appear only when non-null, while numeric fields are guarded by their own presence
     * checks. A null batch yields "" rather than an empty block.
     */
    final String batchToString(invokeAll.onMessageChannelReady batch) {
        if (batch == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("\nbatch {\n");
        // This header reads the first entry's app id. It is entered only when
        // batch.ICustomTabsCallback() is above 0 and both flags hold.
        if (UploadFlags.extraCallback() && onNavigationEvent().extraCallbackWithResult(addDelayedShutdownHook.IPostMessageServiceDefault) && batch.ICustomTabsCallback() > 0) {
            getInterfaceDescriptor();
            if (setDevelopmentPlatformVersion.onActivityResized(batch.extraCallback(0).cancelAll())) {
                if (batch.onNavigationEvent()) {
                    appendField(sb, 0, "upload_subdomain", batch.extraCallback());
                }
                if (batch.onPostMessage()) {
                    appendField(sb, 0, "sgtm_join_id", batch.onActivityLayout());
                }
            }
        }
        // Null entries are skipped silently, so they produce no empty bundle block.
        for (invokeAll.asBinder bundleEntry : batch.onMessageChannelReady()) {
            if (bundleEntry != null) {
                appendIndent(sb, 1);
                sb.append("bundle {\n");
                if (bundleEntry.onSessionEnded()) {
                    appendField(sb, 1, "protocol_version", Integer.valueOf(bundleEntry.IPostMessageServiceStubProxy()));
                }
                // The stitching token needs the global flag, the per-app flag for this entry's app
                // id and the entry's own presence check all to be true.
                if (setInternalKey.onActivityLayout() && onNavigationEvent().extraCallback(bundleEntry.cancelAll(), addDelayedShutdownHook.IPostMessageService) && bundleEntry.onGreatestScrollPercentageIncreased()) {
                    appendField(sb, 1, "session_stitching_token", bundleEntry.ICustomTabsCallback_Parcel());
                }
                appendField(sb, 1, "platform", bundleEntry.asInterface());
                if (bundleEntry.access200()) {
                    appendField(sb, 1, "gmp_version", Long.valueOf(bundleEntry.getSmallIconId()));
                }
                if (bundleEntry.IEngagementSignalsCallbackStubProxy()) {
                    appendField(sb, 1, "uploading_gmp_version", Long.valueOf(bundleEntry.ITrustedWebActivityServiceDefault()));
                }
                if (bundleEntry.validateRelationship()) {
                    appendField(sb, 1, "dynamite_version", Long.valueOf(bundleEntry.ITrustedWebActivityCallback_Parcel()));
                }
                if (bundleEntry.requestPostMessageChannel()) {
                    appendField(sb, 1, "config_version", Long.valueOf(bundleEntry.ITrustedWebActivityService()));
                }
                appendField(sb, 1, "gmp_app_id", bundleEntry.ICustomTabsCallbackStub());
                appendField(sb, 1, "admob_app_id", bundleEntry.ITrustedWebActivityServiceStubProxy());
                appendField(sb, 1, "app_id", bundleEntry.cancelAll());
                appendField(sb, 1, "app_version", bundleEntry.onMessageChannelReady());
                if (bundleEntry.isEngagementSignalsApiAvailable()) {
                    appendField(sb, 1, "app_version_major", Integer.valueOf(bundleEntry.mayLaunchUrl()));
                }
                appendField(sb, 1, "firebase_instance_id", bundleEntry.onWarmupCompleted());
                if (bundleEntry.ICustomTabsServiceStub()) {
                    appendField(sb, 1, "dev_cert_hash", Long.valueOf(bundleEntry.areNotificationsEnabled()));
                }
                appendField(sb, 1, "app_store", bundleEntry.extraCallbackWithResult());
                if (bundleEntry.IPostMessageServiceDefault()) {
                    appendField(sb, 1, "upload_timestamp_millis", Long.valueOf(bundleEntry.ITrustedWebActivityServiceStub()));
                }
                if (bundleEntry.IEngagementSignalsCallbackStub()) {
                    appendField(sb, 1, "start_timestamp_millis", Long.valueOf(bundleEntry.notifyNotificationWithChannel()));
                }
                if (bundleEntry.warmup()) {
                    appendField(sb, 1, "end_timestamp_millis", Long.valueOf(bundleEntry.ITrustedWebActivityCallbackStub()));
                }
                if (bundleEntry.ICustomTabsServiceStubProxy()) {
                    appendField(sb, 1, "previous_bundle_start_timestamp_millis", Long.valueOf(bundleEntry.getActiveNotifications()));
                }
                if (bundleEntry.writeTypedList()) {
                    appendField(sb, 1, "previous_bundle_end_timestamp_millis", Long.valueOf(bundleEntry.getSmallIconBitmap()));
                }
                appendField(sb, 1, "app_instance_id", bundleEntry.onActivityResized());
                appendField(sb, 1, "resettable_device_id", bundleEntry.ICustomTabsCallbackStubProxy());
                appendField(sb, 1, "ds_id", bundleEntry.ICustomTabsCallbackDefault());
                if (bundleEntry.ICustomTabsService_Parcel()) {
                    appendField(sb, 1, "limited_ad_tracking", Boolean.valueOf(bundleEntry.access000()));
                }
                appendField(sb, 1, "os_version", bundleEntry.onUnminimized());
                appendField(sb, 1, "device_model", bundleEntry.onNavigationEvent());
                appendField(sb, 1, "user_default_language", bundleEntry.getInterfaceDescriptor());
                if (bundleEntry.IPostMessageService()) {
                    appendField(sb, 1, "time_zone_offset_minutes", Integer.valueOf(bundleEntry.IPostMessageService_Parcel()));
                }
                if (bundleEntry.postMessage()) {
                    appendField(sb, 1, "bundle_sequential_index", Integer.valueOf(bundleEntry.IEngagementSignalsCallback_Parcel()));
                }
                if (UploadFlags.extraCallback()) {
                    getInterfaceDescriptor();
                    if (setDevelopmentPlatformVersion.onActivityResized(bundleEntry.cancelAll()) && onNavigationEvent().extraCallbackWithResult(addDelayedShutdownHook.IPostMessageServiceDefault) && bundleEntry.ICustomTabsServiceDefault()) {
                        appendField(sb, 1, "delivery_index", Integer.valueOf(bundleEntry.ITrustedWebActivityCallback()));
                    }
                }
                if (bundleEntry.IEngagementSignalsCallbackDefault()) {
                    appendField(sb, 1, "service_upload", Boolean.valueOf(bundleEntry.extraCommand()));
                }
                appendField(sb, 1, "health_monitor", bundleEntry.asBinder());
                if (bundleEntry.onVerticalScrollEvent()) {
                    appendField(sb, 1, "retry_counter", Integer.valueOf(bundleEntry.onExtraCallback()));
                }
                if (bundleEntry.receiveFile()) {
                    appendField(sb, 1, "consent_signals", bundleEntry.onRelationshipValidationResult());
                }
                if (bundleEntry.IEngagementSignalsCallback()) {
                    appendField(sb, 1, "is_dma_region", Boolean.valueOf(bundleEntry.ICustomTabsService()));
                }
                if (bundleEntry.requestPostMessageChannelWithExtras()) {
                    appendField(sb, 1, "core_platform_services", bundleEntry.onMinimized());
                }
                if (bundleEntry.setEngagementSignalsCallback()) {
                    appendField(sb, 1, "consent_diagnostics", bundleEntry.onPostMessage());
                }
                if (bundleEntry.IPostMessageServiceStub()) {
                    appendField(sb, 1, "target_os_version", Long.valueOf(bundleEntry.cancelNotification()));
                }
                // ad_services_version is printed whenever the global gate and the per-app flag
                // hold. The eligibility block also needs the entry's flag and a non-null
                // eligibility object.
                if (openSession.ICustomTabsCallback() && onNavigationEvent().extraCallback(bundleEntry.cancelAll(), addDelayedShutdownHook.ITrustedWebActivityCallbackStubProxy)) {
                    appendField(sb, 1, "ad_services_version", Integer.valueOf(bundleEntry.ICustomTabsCallback()));
                    if (bundleEntry.newSessionWithExtras()) {
                        invokeAll.extraCallback eligibility = bundleEntry.ITrustedWebActivityService_Parcel();
                        if (eligibility != null) {
                            appendIndent(sb, 2);
                            sb.append("attribution_eligibility_status {\n");
                            appendField(sb, 2, "eligible", Boolean.valueOf(eligibility.onPostMessage()));
                            appendField(sb, 2, "no_access_adservices_attribution_permission", Boolean.valueOf(eligibility.onMinimized()));
                            appendField(sb, 2, "pre_r", Boolean.valueOf(eligibility.onMessageChannelReady()));
                            appendField(sb, 2, "r_extensions_too_old", Boolean.valueOf(eligibility.onNavigationEvent()));
                            appendField(sb, 2, "adservices_extension_too_old", Boolean.valueOf(eligibility.extraCallback()));
                            appendField(sb, 2, "ad_storage_not_allowed", Boolean.valueOf(eligibility.ICustomTabsCallback()));
                            appendField(sb, 2, "measurement_manager_disabled", Boolean.valueOf(eligibility.onRelationshipValidationResult()));
                            appendIndent(sb, 2);
                            sb.append("}\n");
                        }
                    }
                }
                // Once its gates hold, the campaign block is always opened and closed. Each field
                // inside has its own presence check, so an entry with no fields still prints an
                // empty ad_campaign_info block.
                if (getResourceAsStream.onActivityLayout() && onNavigationEvent().extraCallbackWithResult(addDelayedShutdownHook.INotificationSideChannelStub) && bundleEntry.newSession()) {
                    invokeAll.onActivityResized campaignInfo = bundleEntry.INotificationSideChannel();
                    appendIndent(sb, 2);
                    sb.append("ad_campaign_info {\n");
                    if (campaignInfo.asBinder()) {
                        appendField(sb, 2, "deep_link_gclid", campaignInfo.onPostMessage());
                    }
                    if (campaignInfo.ICustomTabsCallbackDefault()) {
                        appendField(sb, 2, "deep_link_gbraid", campaignInfo.onRelationshipValidationResult());
                    }
                    if (campaignInfo.ICustomTabsCallbackStub()) {
                        appendField(sb, 2, "deep_link_gad_source", campaignInfo.onNavigationEvent());
                    }
                    if (campaignInfo.onWarmupCompleted()) {
                        appendField(sb, 2, "deep_link_session_millis", Long.valueOf(campaignInfo.onActivityResized()));
                    }
                    if (campaignInfo.ICustomTabsCallbackStubProxy()) {
                        appendField(sb, 2, "market_referrer_gclid", campaignInfo.onUnminimized());
                    }
                    if (campaignInfo.getInterfaceDescriptor()) {
                        appendField(sb, 2, "market_referrer_gbraid", campaignInfo.onMinimized());
                    }
                    if (campaignInfo.asInterface()) {
                        appendField(sb, 2, "market_referrer_gad_source", campaignInfo.onMessageChannelReady());
                    }
                    if (campaignInfo.ICustomTabsCallback_Parcel()) {
                        appendField(sb, 2, "market_referrer_click_millis", Long.valueOf(campaignInfo.extraCallbackWithResult()));
                    }
                    appendIndent(sb, 2);
                    sb.append("}\n");
                }
                List<invokeAll.onWarmupCompleted> userProperties = bundleEntry.writeTypedObject();
                if (userProperties != null) {
                    for (invokeAll.onWarmupCompleted property : userProperties) {
                        if (property != null) {
                            appendIndent(sb, 2);
                            sb.append("user_property {\n");
                            // A missing numeric value becomes null and is skipped by appendField.
                            // Property names go through
                            // ICustomTabsCallbackDefault().onActivityLayout, event names through
                            // extraCallback and parameter names through onActivityResized.
                            appendField(sb, 2, "set_timestamp_millis", property.asBinder() ? Long.valueOf(property.onPostMessage()) : null);
                            appendField(sb, 2, "name", ICustomTabsCallbackDefault().onActivityLayout(property.onMessageChannelReady()));
                            appendField(sb, 2, "string_value", property.onMinimized());
                            appendField(sb, 2, "int_value", property.onUnminimized() ? Long.valueOf(property.onActivityResized()) : null);
                            appendField(sb, 2, "double_value", property.onNavigationEvent() ? property.extraCallback() : null);
                            appendIndent(sb, 2);
                            sb.append("}\n");
                        }
                    }
                }
                List<invokeAll.ICustomTabsCallback> audiences = bundleEntry.onTransact();
                bundleEntry.cancelAll();
                if (audiences != null) {
                    for (invokeAll.ICustomTabsCallback audience : audiences) {
                        if (audience != null) {
                            appendIndent(sb, 2);
                            sb.append("audience_membership {\n");
                            if (audience.onRelationshipValidationResult()) {
                                appendField(sb, 2, "audience_id", Integer.valueOf(audience.extraCallbackWithResult()));
                            }
                            if (audience.onMinimized()) {
                                appendField(sb, 2, "new_audience", Boolean.valueOf(audience.onMessageChannelReady()));
                            }
                            // current_data is always attempted and skipped only when null.
                            // previous_data also needs the audience's onNavigationEvent() flag.
                            appendStubBlock(sb, 2, "current_data", audience.extraCallback());
                            if (audience.onNavigationEvent()) {
                                appendStubBlock(sb, 2, "previous_data", audience.onActivityResized());
                            }
                            appendIndent(sb, 2);
                            sb.append("}\n");
                        }
                    }
                }
                List<invokeAll.onNavigationEvent> events = bundleEntry.readTypedObject();
                if (events != null) {
                    for (invokeAll.onNavigationEvent event : events) {
                        if (event != null) {
                            appendIndent(sb, 2);
                            sb.append("event {\n");
                            appendField(sb, 2, "name", ICustomTabsCallbackDefault().extraCallback(event.onPostMessage()));
                            if (event.ICustomTabsCallbackDefault()) {
                                appendField(sb, 2, "timestamp_millis", Long.valueOf(event.onNavigationEvent()));
                            }
                            if (event.onMessageChannelReady()) {
                                appendField(sb, 2, "previous_timestamp_millis", Long.valueOf(event.onActivityResized()));
                            }
                            if (event.onMinimized()) {
                                appendField(sb, 2, "count", Integer.valueOf(event.extraCallbackWithResult()));
                            }
                            // Parameters are printed only when event.onActivityLayout() is
                            // non-zero. appendParamList places them one level deeper than depth 2.
                            if (event.onActivityLayout() != 0) {
                                appendParamList(sb, 2, event.onRelationshipValidationResult());
                            }
                            appendIndent(sb, 2);
                            sb.append("}\n");
                        }
                    }
                }
                appendIndent(sb, 1);
                sb.append("}\n");
            }
        }
        sb.append("} // End-of-batch\n");
        return sb.toString();
    }

    /**
     * Renders one event filter; null yields the literal "null" rather than "". Only
     * presence-checked fields are printed. When extraCallback() is above 0, parameter filters are
     * listed at depth 2 under a filters header.
     */
    final String eventFilterToString(RestrictedComponentContainer.onActivityLayout filter) {
        if (filter == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("\nevent_filter {\n");
        if (filter.ICustomTabsCallbackDefault()) {
            appendField(sb, 0, "filter_id", Integer.valueOf(filter.onActivityLayout()));
        }
        appendField(sb, 0, "event_name", ICustomTabsCallbackDefault().extraCallback(filter.onPostMessage()));
        // Type words come from typeFlags. With no flags set the string is empty and filter_type is
        // left out.
        String type = typeFlags(filter.onNavigationEvent(), filter.onMessageChannelReady(), filter.onRelationshipValidationResult());
        if (!type.isEmpty()) {
            appendField(sb, 0, "filter_type", type);
        }
        if (filter.onWarmupCompleted()) {
            appendNumericFilter(sb, 1, "event_count_filter", filter.onActivityResized());
        }
        if (filter.extraCallback() > 0) {
            sb.append("  filters {\n");
            for (RestrictedComponentContainer.onActivityResized paramFilter : filter.onMinimized()) {
                appendFilter(sb, 2, paramFilter);
            }
        }
        appendIndent(sb, 1);
        sb.append("}\n}\n");
        return sb.toString();
    }

    /**
     * Appends a word for each true flag in a fixed order, each followed by a space. Dynamic plus
     * session-scoped gives "Dynamic Session-Scoped " with a trailing space; no flags give "".
     */
    private static String typeFlags(boolean dynamic, boolean sequence, boolean sessionScoped) {
        StringBuilder sb = new StringBuilder();
        if (dynamic) {
            sb.append("Dynamic ");
        }
        if (sequence) {
            sb.append("Sequence ");
        }
        if (sessionScoped) {
            sb.append("Session-Scoped ");
        }
        return sb.toString();
    }

    /**
     * Renders a property filter like eventFilterToString, but with a single filter printed at
     * depth 1 instead of a filters list.
     */
    final String propertyFilterToString(RestrictedComponentContainer.extraCallback bundler) {
        if (bundler == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("\nproperty_filter {\n");
        if (bundler.onPostMessage()) {
            appendField(sb, 0, "filter_id", Integer.valueOf(bundler.extraCallbackWithResult()));
        }
        appendField(sb, 0, "property_name", ICustomTabsCallbackDefault().onActivityLayout(bundler.ICustomTabsCallback()));
        String type = typeFlags(bundler.onRelationshipValidationResult(), bundler.onMinimized(), bundler.onMessageChannelReady());
        if (!type.isEmpty()) {
            appendField(sb, 0, "filter_type", type);
        }
        appendFilter(sb, 1, bundler.onActivityLayout());
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Clears the given bit indices in a copy of the word list, so the input list is left
     * unchanged. Negative indices, and indices whose word is past the end, are logged and skipped.
     * For a two-word list, index 130 falls in word 2 and is skipped.
     */
    final List<Long> clearBits(List<Long> list, List<Integer> list2) {
        List arrayList = new ArrayList(list);
        for (Integer num : list2) {
            int bitIndex = num.intValue();
            if (bitIndex < 0) {
                onWarmupCompleted().access100().ICustomTabsCallback("Ignoring negative bit index to be cleared", num);
            } else {
                int i = bitIndex / 64;
                if (i >= arrayList.size()) {
                    onWarmupCompleted().access100().extraCallback("Ignoring bit index greater than bitSet size", num, Integer.valueOf(arrayList.size()));
                } else {
                    long word = ((Long) arrayList.get(i)).longValue();
                    // Clears bit index % 64 of that word, so clearing bit 64 in [5, 1] turns word
                    // 1 into 0.
                    arrayList.set(i, Long.valueOf(word & (~(1L << (num.intValue() % 64)))));
                }
            }
        }
        // drop trailing words that are all zero
        int size = arrayList.size();
        // Continuing that example, [5, 0] becomes [5], and an all-zero list becomes empty. The
        // result is a subList view of the copy.
        int last = arrayList.size() - 1;
        while (last >= 0 && ((Long) arrayList.get(last)).longValue() == 0) {
            last--;
            size = last + 1;
        }
        return arrayList.subList(0, size);
    }

    /**
     * Collects non-zero integer ids from flags whose keys start with "measurement.id.". It returns
     * null when there are no flags or no ids survive. Values that fail to parse are logged and
     * skipped; zero values are skipped silently.
     */
    final List<Integer> parseExperimentIds() {
        Map<String, String> flags = addDelayedShutdownHook.extraCallback(FlagProvider.onActivityLayout());
        if (flags == null || flags.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int maxIds = addDelayedShutdownHook.ICustomTabsCallbackStubProxy.onActivityResized(null).intValue();
        for (Map.Entry<String, String> entry : flags.entrySet()) {
            if (entry.getKey().startsWith("measurement.id.")) {
                try {
                    int id = Integer.parseInt(entry.getValue());
                    if (id != 0) {
                        arrayList.add(Integer.valueOf(id));
                        // Collection stops as soon as the list reaches the configured limit. With
                        // a limit of 2, the second id is kept, a warning is logged and later keys
                        // are not examined. Which ids are kept depends on the map's iteration
                        // order.
                        if (arrayList.size() >= maxIds) {
                            onWarmupCompleted().access100().ICustomTabsCallback("Too many experiment IDs. Number of IDs", Integer.valueOf(arrayList.size()));
                            break;
                        }
                    } else {
                        continue;
                    }
                } catch (NumberFormatException e) {
                    onWarmupCompleted().access100().ICustomTabsCallback("Experiment ID NumberFormatException", e);
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return arrayList;
    }

    /**
     * Packs a BitSet into 64-bit words, rounding the word count up. length() is one past the
     * highest set bit, so bits 0 and 65 give length 66, two words, and the list [1, 2]. An empty
     * BitSet gives an empty list.
     */
    static List<Long> bitSetToLongs(BitSet bitSet) {
        int length = (bitSet.length() + 63) / 64;
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            long word = 0;
            for (int bit = 0; bit < 64; bit++) {
                int index = (i << 6) + bit;
                // Stops filling the last word at length(), since every bit beyond it is clear.
                if (index >= bitSet.length()) {
                    break;
                }
                if (bitSet.get(index)) {
                    word |= 1L << bit;
                }
            }
            arrayList.add(Long.valueOf(word));
        }
        return arrayList;
    }

    /**
     * Reverses mapToBundle: scalar values are copied as they are, and null values are dropped. A
     * Parcelable[], ArrayList or Bundle value becomes a list of maps only when recurse is true,
     * with each inner Bundle converted using recurse false. Elements that are not Bundles are
     * skipped, and a lone Bundle becomes a one-element list. With recurse false, such values get
     * no key.
     */
    final Map<String, Object> bundleToMap(Bundle bundle, boolean recurse) {
        Map<String, Object> map = new HashMap<>();
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            boolean isParcelableArray = obj instanceof Parcelable[];
            if (isParcelableArray || (obj instanceof ArrayList) || (obj instanceof Bundle)) {
                if (recurse) {
                    ArrayList arrayList = new ArrayList();
                    if (isParcelableArray) {
                        for (Parcelable parcelable : (Parcelable[]) obj) {
                            if (parcelable instanceof Bundle) {
                                arrayList.add(bundleToMap((Bundle) parcelable, false));
                            }
                        }
                    } else if (obj instanceof ArrayList) {
                        ArrayList list = (ArrayList) obj;
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            Object next = list.get(i);
                            i++;
                            if (next instanceof Bundle) {
                                arrayList.add(bundleToMap((Bundle) next, false));
                            }
                        }
                    } else if (obj instanceof Bundle) {
                        arrayList.add(bundleToMap((Bundle) obj, false));
                    }
                    map.put(str, arrayList);
                }
            } else if (obj != null) {
                map.put(str, obj);
            }
        }
        return map;
    }

    /**
     * Passes the identifier through to getDevice unchanged.
     */
    setDevelopmentPlatform(getIdentifier identifier) {
        super(identifier);
    }

    /**
     * Overrides the getDevice hook and always reports false.
     */
    @Override
    protected final boolean mayLaunchUrl() {
        return false;
    }

    /**
     * Sets a parameter on the event builder by name. An existing parameter with that name is
     * replaced at its position; otherwise the new one is appended. Only Long, String and Double
     * values are stored, and any other type gives a parameter carrying just the name. For
     * parameters [a, b], putting "b" replaces index 1 and keeps the count at 2.
     */
    static void putParam(invokeAll.onNavigationEvent.onActivityResized eventBuilder, String str, Object obj) {
        List<invokeAll.onMinimized> params = eventBuilder.onRelationshipValidationResult();
        int index = 0;
        while (true) {
            if (index >= params.size()) {
                index = -1;
                break;
            } else if (str.equals(params.get(index).onNavigationEvent())) {
                break;
            } else {
                index++;
            }
        }
        invokeAll.onMinimized.extraCallback paramBuilder = invokeAll.onMinimized.extraCallback().extraCallbackWithResult(str);
        if (obj instanceof Long) {
            paramBuilder.onActivityLayout(((Long) obj).longValue());
        } else if (obj instanceof String) {
            paramBuilder.onActivityLayout((String) obj);
        } else if (obj instanceof Double) {
            paramBuilder.extraCallback(((Double) obj).doubleValue());
        }
        if (index >= 0) {
            eventBuilder.ICustomTabsCallback(index, paramBuilder);
        } else {
            eventBuilder.onActivityLayout(paramBuilder);
        }
    }

    // each mapping is "sourceName,...,queryName"; the bundle is looked up by the first part
    private static void appendParams(Uri.Builder builder, String[] mappings, Bundle bundle, Set<String> set) {
        // A mapping with no comma uses one name for both lookup and query, so "x" reads key x and
        // writes query x. Keys missing from the bundle add nothing, and appendQueryParam still
        // applies the exclusion set.
        for (int i = 0; i < mappings.length; i++) {
            String[] parts = mappings[i].split(",");
            String paramName = parts[0];
            String queryName = parts[parts.length - 1];
            String value = bundle.getString(paramName);
            if (value != null) {
                appendQueryParam(builder, queryName, value, set);
            }
        }
    }

    /**
     * Prints a results block with up to four lists; null results print nothing. Each list is
     * printed only when its guard value is non-zero and is joined with ", ". The first flag
     * prevents a leading separator, so [1, 2] prints "results: 1, 2".
     */
    private static void appendStubBlock(StringBuilder sb, int i, String str, invokeAll.ICustomTabsCallbackStub results) {
        if (results == null) {
            return;
        }
        appendIndent(sb, 3);
        sb.append(str);
        sb.append(" {\n");
        if (results.onActivityResized() != 0) {
            appendIndent(sb, 4);
            sb.append("results: ");
            boolean first = true;
            for (Long l : results.onMessageChannelReady()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(l);
                first = false;
            }
            sb.append('\n');
        }
        if (results.onRelationshipValidationResult() != 0) {
            appendIndent(sb, 4);
            sb.append("status: ");
            boolean first = true;
            for (Long l : results.onWarmupCompleted()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(l);
                first = false;
            }
            sb.append('\n');
        }
        if (results.extraCallbackWithResult() != 0) {
            appendIndent(sb, 4);
            sb.append("dynamic_filter_timestamps: {");
            boolean first = true;
            for (invokeAll.onActivityLayout timestamp : results.onNavigationEvent()) {
                if (!first) {
                    sb.append(", ");
                }
                // A missing id or timestamp prints as "null", because StringBuilder.append of a
                // null object writes that text. An entry with id 3 and time 1000 prints "3:1000".
                sb.append(timestamp.onMessageChannelReady() ? Integer.valueOf(timestamp.onActivityResized()) : null);
                sb.append(":");
                sb.append(timestamp.extraCallback() ? Long.valueOf(timestamp.extraCallbackWithResult()) : null);
                first = false;
            }
            sb.append("}\n");
        }
        if (results.onPostMessage() != 0) {
            appendIndent(sb, 4);
            sb.append("sequence_filter_timestamps: {");
            boolean first = true;
            for (invokeAll.ICustomTabsCallbackDefault timestamps : results.onMinimized()) {
                if (!first) {
                    sb.append(", ");
                }
                // Each sequence entry prints as its id followed by its bracketed timestamp list,
                // for example "7: [100, 200]".
                sb.append(timestamps.onRelationshipValidationResult() ? Integer.valueOf(timestamps.onActivityLayout()) : null);
                sb.append(": [");
                boolean firstTimestamp = true;
                for (Long l : timestamps.onActivityResized()) {
                    long millis = l.longValue();
                    if (!firstTimestamp) {
                        sb.append(", ");
                    }
                    sb.append(millis);
                    firstTimestamp = false;
                }
                sb.append("]");
                first = false;
            }
            sb.append("}\n");
        }
        appendIndent(sb, 3);
        sb.append("}\n");
    }

    /**
     * Prints each non-null parameter one level deeper than i and recurses into nested parameters
     * when extraCallbackWithResult() is above 0. Each nesting level adds one more indent step. A
     * null list prints nothing.
     */
    private final void appendParamList(StringBuilder sb, int i, List<invokeAll.onMinimized> list) {
        if (list == null) {
            return;
        }
        int depth = i + 1;
        for (invokeAll.onMinimized minimized : list) {
            if (minimized != null) {
                appendIndent(sb, depth);
                sb.append("param {\n");
                // Fields without a value become null and are skipped by appendField, so only the
                // kinds that are present get printed.
                appendField(sb, depth, "name", minimized.ICustomTabsCallbackDefault() ? ICustomTabsCallbackDefault().onActivityResized(minimized.onNavigationEvent()) : null);
                appendField(sb, depth, "string_value", minimized.asBinder() ? minimized.onMinimized() : null);
                appendField(sb, depth, "int_value", minimized.onWarmupCompleted() ? Long.valueOf(minimized.onPostMessage()) : null);
                appendField(sb, depth, "double_value", minimized.onMessageChannelReady() ? minimized.ICustomTabsCallback() : null);
                if (minimized.extraCallbackWithResult() > 0) {
                    appendParamList(sb, depth, minimized.onRelationshipValidationResult());
                }
                appendIndent(sb, depth);
                sb.append("}\n");
            }
        }
    }

    /**
     * Prints one filter block at depth i, with optional complement, param name, string filter and
     * number filter parts. A null filter prints nothing.
     */
    private final void appendFilter(StringBuilder sb, int i, RestrictedComponentContainer.onActivityResized filter) {
        if (filter == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append("filter {\n");
        if (filter.onMinimized()) {
            appendField(sb, i, "complement", Boolean.valueOf(filter.onMessageChannelReady()));
        }
        if (filter.onNavigationEvent()) {
            appendField(sb, i, "param_name", ICustomTabsCallbackDefault().onActivityResized(filter.onActivityResized()));
        }
        if (filter.onRelationshipValidationResult()) {
            int depth = i + 1;
            RestrictedComponentContainer.onRelationshipValidationResult stringFilter = filter.onActivityLayout();
            if (stringFilter != null) {
                appendIndent(sb, depth);
                sb.append("string_filter");
                sb.append(" {\n");
                if (stringFilter.onMessageChannelReady()) {
                    appendField(sb, depth, "match_type", stringFilter.onActivityResized().name());
                }
                if (stringFilter.onPostMessage()) {
                    appendField(sb, depth, "expression", stringFilter.ICustomTabsCallback());
                }
                if (stringFilter.onMinimized()) {
                    appendField(sb, depth, "case_sensitive", Boolean.valueOf(stringFilter.onNavigationEvent()));
                }
                // The expression list is printed only when stringFilter.onActivityLayout() is
                // above 0, with each expression on its own line at depth i + 3.
                if (stringFilter.onActivityLayout() > 0) {
                    appendIndent(sb, i + 2);
                    sb.append("expression_list {\n");
                    for (String str : stringFilter.onRelationshipValidationResult()) {
                        appendIndent(sb, i + 3);
                        sb.append(str);
                        sb.append("\n");
                    }
                    sb.append("}\n");
                }
                appendIndent(sb, depth);
                sb.append("}\n");
            }
        }
        if (filter.onPostMessage()) {
            // The number filter is nested one level deeper than the filter header.
            appendNumericFilter(sb, i + 1, "number_filter", filter.extraCallbackWithResult());
        }
        appendIndent(sb, i);
        sb.append("}\n");
    }

    /**
     * Writes two spaces per level, so depth 3 writes six spaces; depth 0 or below writes nothing.
     */
    private static void appendIndent(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
    }

    /**
     * Prints a named numeric filter block with only its presence-checked parts; null prints
     * nothing. appendField places the fields at depth i + 1.
     */
    private static void appendNumericFilter(StringBuilder sb, int i, String str, RestrictedComponentContainer.extraCallbackWithResult filter) {
        if (filter == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append(str);
        sb.append(" {\n");
        if (filter.onRelationshipValidationResult()) {
            appendField(sb, i, "comparison_type", filter.ICustomTabsCallback().name());
        }
        if (filter.onPostMessage()) {
            appendField(sb, i, "match_as_float", Boolean.valueOf(filter.onMessageChannelReady()));
        }
        if (filter.onNavigationEvent()) {
            appendField(sb, i, "comparison_value", filter.extraCallback());
        }
        if (filter.ICustomTabsCallbackStub()) {
            appendField(sb, i, "min_comparison_value", filter.onMinimized());
        }
        if (filter.onWarmupCompleted()) {
            appendField(sb, i, "max_comparison_value", filter.onActivityResized());
        }
        appendIndent(sb, i);
        sb.append("}\n");
    }

    /**
     * The single gate for every URL parameter. Names in the exclusion set and null or empty values
     * are silently dropped, so passing an empty string is how a caller omits a parameter.
     */
    private static void appendQueryParam(Uri.Builder builder, String name, String value, Set<String> set) {
        if (set.contains(name) || TextUtils.isEmpty(value)) {
            return;
        }
        builder.appendQueryParameter(name, value);
    }

    /**
     * A null value prints nothing, not even the name. Fields are indented one level deeper than i,
     * so depth 1 gives four spaces before "name: value".
     */
    private static void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj == null) {
            return;
        }
        appendIndent(sb, i + 1);
        sb.append(str);
        sb.append(": ");
        sb.append(obj);
        sb.append('\n');
    }

    /**
     * Sets the parameter value by runtime type. String, Long and Double use the matching setters,
     * a Bundle[] becomes a list of nested parameters, and anything else is logged and left unset.
     */
    final void setParamValue(invokeAll.onMinimized.extraCallback bundler, Object obj) {
        setStartIconScaleType.extraCallback(obj);
        // This chain runs before the type checks, so it applies to every value, including values
        // rejected later.
        bundler.extraCallback().extraCallbackWithResult().onActivityResized().onActivityLayout();
        if (obj instanceof String) {
            bundler.onActivityLayout((String) obj);
            return;
        }
        if (obj instanceof Long) {
            bundler.onActivityLayout(((Long) obj).longValue());
            return;
        }
        if (obj instanceof Double) {
            bundler.extraCallback(((Double) obj).doubleValue());
            return;
        }
        // Each non-null Bundle becomes a nested parameter with one child per Long, String or
        // Double entry; other entry types are skipped. A Bundle whose builder reports 0 from
        // ICustomTabsCallback() adds nothing.
        if (obj instanceof Bundle[]) {
            Bundle[] bundles = (Bundle[]) obj;
            ArrayList arrayList = new ArrayList();
            for (Bundle bundle : bundles) {
                if (bundle != null) {
                    invokeAll.onMinimized.extraCallback nestedBuilder = invokeAll.onMinimized.extraCallback();
                    for (String str : bundle.keySet()) {
                        invokeAll.onMinimized.extraCallback nestedParam = invokeAll.onMinimized.extraCallback().extraCallbackWithResult(str);
                        Object nestedValue = bundle.get(str);
                        if (nestedValue instanceof Long) {
                            nestedParam.onActivityLayout(((Long) nestedValue).longValue());
                        } else if (nestedValue instanceof String) {
                            nestedParam.onActivityLayout((String) nestedValue);
                        } else if (nestedValue instanceof Double) {
                            nestedParam.extraCallback(((Double) nestedValue).doubleValue());
                        } else {
                            continue;
                        }
                        nestedBuilder.onActivityLayout(nestedParam);
                    }
                    if (nestedBuilder.ICustomTabsCallback() > 0) {
                        arrayList.add((invokeAll.onMinimized) nestedBuilder.setEngagementSignalsCallback());
                    }
                }
            }
            bundler.extraCallback(arrayList);
            return;
        }
        onWarmupCompleted().ICustomTabsCallback().ICustomTabsCallback("Ignoring invalid (type) event param value", obj);
    }

    /**
     * Uses the same type dispatch as setParamValue, but without the Bundle[] case. Unsupported
     * values are logged and leave the value unset.
     */
    final void setUserPropertyValue(invokeAll.onWarmupCompleted.extraCallbackWithResult propertyBuilder, Object obj) {
        setStartIconScaleType.extraCallback(obj);
        propertyBuilder.ICustomTabsCallback().onActivityResized().onActivityLayout();
        if (obj instanceof String) {
            propertyBuilder.ICustomTabsCallback((String) obj);
        } else if (obj instanceof Long) {
            propertyBuilder.ICustomTabsCallback(((Long) obj).longValue());
        } else if (obj instanceof Double) {
            propertyBuilder.extraCallback(((Double) obj).doubleValue());
        } else {
            onWarmupCompleted().ICustomTabsCallback().ICustomTabsCallback("Ignoring invalid (type) user attribute value", obj);
        }
    }

    /**
     * True when either of the two AppInfo fields is non-empty, and false only when both are null
     * or empty. eventInfo does not affect the result.
     */
    static boolean hasAppIdentity(waitForAutomaticDataCollectionEnabled eventInfo, AppInfo appInfo) {
        setStartIconScaleType.extraCallback(eventInfo);
        setStartIconScaleType.extraCallback(appInfo);
        return (TextUtils.isEmpty(appInfo.onNavigationEvent) && TextUtils.isEmpty(appInfo.ICustomTabsCallbackStubProxy)) ? false : true;
    }

    /**
     * Reads bit i from the packed word list; indices at or past size * 64 return false. For two
     * words, index 128 is false and index 70 tests bit 6 of word 1.
     */
    static boolean isBitSet(List<Long> list, int i) {
        if (i >= (list.size() << 6)) {
            return false;
        }
        int wordIndex = i / 64;
        return (list.get(wordIndex).longValue() & (1L << (i % 64))) != 0;
    }

    /**
     * True when timestamp is 0, when interval is not positive, or when the distance from the
     * current time exceeds interval in either direction. With now 10000, timestamp 4000 and
     * interval 5000, the gap of 6000 makes it true; a gap exactly equal to interval counts as
     * inside.
     */
    final boolean isOutsideWindow(long timestamp, long interval) {
        return timestamp == 0 || interval <= 0 || Math.abs(onMinimized().ICustomTabsCallback() - timestamp) > interval;
    }

    /**
     * Accepts an optional sign and digits with at most one dot, with a digit on at least one side.
     * "-1.5", "5." and ".5" match, while ".", "1e5" and "" do not. Strings longer than 310
     * characters, sign included, are rejected.
     */
    static boolean isNumeric(String str) {
        return str != null && str.matches("([+-])?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)") && str.length() <= 310;
    }

    final byte[] gzip(byte[] bytes) throws IOException {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipStream.write(bytes);
            // The GZIP stream must be closed before the buffer is read, so the remaining
            // compressed data and the trailer are flushed into it.
            gzipStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            onWarmupCompleted().ICustomTabsCallback().ICustomTabsCallback("Failed to gzip content", e);
            throw e;
        }
    }

    /**
     * Decompresses the whole input into memory in 1024-byte chunks. Malformed or truncated data
     * throws IOException, which is logged and rethrown.
     */
    final byte[] gunzip(byte[] bytes) throws IOException {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            GZIPInputStream gzipStream = new GZIPInputStream(byteArrayInputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = gzipStream.read(buffer);
                // read returns -1 at the end of the stream, which ends the loop.
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            gzipStream.close();
            byteArrayInputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            onWarmupCompleted().ICustomTabsCallback().ICustomTabsCallback("Failed to ungzip content", e);
            throw e;
        }
    }

    /**
     * Converts each non-null parameter's nested parameters into a Bundle, testing string, then
     * long, then double. Nested parameters with no value are skipped, and an empty Bundle is
     * dropped, so the array can be shorter than the list.
     */
    static Bundle[] toBundleArray(List<invokeAll.onMinimized> list) {
        List arrayList = new ArrayList();
        for (invokeAll.onMinimized minimized : list) {
            if (minimized != null) {
                Bundle bundle = new Bundle();
                for (invokeAll.onMinimized minimized2 : minimized.onRelationshipValidationResult()) {
                    if (minimized2.asBinder()) {
                        bundle.putString(minimized2.onNavigationEvent(), minimized2.onMinimized());
                    } else if (minimized2.onWarmupCompleted()) {
                        bundle.putLong(minimized2.onNavigationEvent(), minimized2.onPostMessage());
                    } else if (minimized2.onMessageChannelReady()) {
                        bundle.putDouble(minimized2.onNavigationEvent(), minimized2.ICustomTabsCallback());
                    }
                }
                if (!bundle.isEmpty()) {
                    arrayList.add(bundle);
                }
            }
        }
        return (Bundle[]) arrayList.toArray(new Bundle[arrayList.size()]);
    }
}
