/*
 * Builds org.json payloads from a SystemInformation and a FormModel for three requests: a campaign
 * post, a campaign patch and a passive feedback submission. All three share pagesToJson, which
 * flattens form pages into one object of field id to answer. The campaign builders send only the
 * page at the model's current index and wrap it in a CampaignPayload, whose toJson result is
 * returned, or null if toJson throws. The passive builder puts every page plus device metadata
 * into one flat object and wraps it in a PassiveFeedbackRequest with the parsed form version and
 * the given end time.
 */
package o;

import com.usabilla.sdk.ubform.sdk.form.model.FormModel;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates the Json payload for sending campaigns.
 */
public final class FormPayloadBuilder
{
  /**
   * Key names for the payloads; buildCampaignPatchPayload is static and uses none of them. The
   * post and passive payloads name some of the same data differently: network state goes under
   * network_connection in one and reachability in the other, and the locale under language in one
   * and lang in the other.
   */
  private final String appIdKey = "app_id";
  private final String versionKey = "version";
  private final String dataKey = "data";
  /**
   * Upper-case spelling, used only by the passive payload; the campaign post uses sdk_version
   * instead.
   */
  private final String sdkVersionUpperKey = "SDK_version";
  private final String timestampKey = "timestamp";
  private final String deviceKey = "device";
  private final String systemKey = "system";
  private final String osVersionKey = "os_version";
  private final String batteryKey = "battery";
  private final String langKey = "lang";

  private final String reachabilityKey = "reachability";

  private final String orientationKey = "orientation";
  private final String freeMemoryKey = "free_memory";
  private final String totalMemoryKey = "total_memory";
  private final String freeSpaceKey = "free_space";
  private final String totalSpaceKey = "total_space";

  private final String rootedKey = "rooted";

  private final String screenSizeKey = "screensize";
  private final String appVersionKey = "app_version";
  private final String appNameKey = "app_name";
  private final String customVariablesKey = "custom_variables";
  private final String defaultFormKey = "defaultForm";

  private final String sdkVersionKey = "sdk_version";
  private final String languageKey = "language";
  private final String screenKey = "screen";
  private final String networkConnectionKey = "network_connection";

  public final JSONObject buildCampaignPostPayload(
      final SystemInformation systemInformation,
      final FormModel formModel)
  {
    JSONObject jsonPayload = new JSONObject();

    createExceptionWithGenericMessage.ICustomTabsCallback(systemInformation, "");
    createExceptionWithGenericMessage.ICustomTabsCallback(formModel, "");

    try
    {
      jsonPayload.put(appVersionKey, systemInformation.appVersion);
      jsonPayload.put(appNameKey, systemInformation.appName);
      jsonPayload.put(batteryKey, systemInformation.battery);
      jsonPayload.put(deviceKey, systemInformation.device);
      // The language comes from the JVM default locale at call time, not from systemInformation.
      jsonPayload.put(languageKey, Locale.getDefault().getLanguage());
      jsonPayload.put(networkConnectionKey, systemInformation.networkConnection);
      jsonPayload.put(orientationKey, systemInformation.orientation);
      jsonPayload.put(osVersionKey, systemInformation.osVersion);
      jsonPayload.put(screenKey, systemInformation.screenSize);
      jsonPayload.put(sdkVersionKey, systemInformation.sdkVersion);
      jsonPayload.put(systemKey, systemInformation.system);
      // The timestamp is the moment the payload is built, not a time carried by the inputs.
      jsonPayload.put(timestampKey, TimestampFormatter.format(
          System.currentTimeMillis()));

      // The app id, not a form version, is the first CampaignPayload argument.
      String version = systemInformation.appId;
      // A non-numeric version such as "1.2" makes parseInt throw NumberFormatException, which
      // neither JSONException handler catches, so it reaches the caller.
      int versionNumber = Integer.parseInt(formModel.getVersion());
      // Only the current page is sent. An out-of-range index throws from get, and the one-element
      // list makes pagesToJson loop once.
      List<FormPage> currentPage = Collections.singletonList(
          formModel.getPages().get(formModel.getCurrentPageIndex()));
      JSONObject data = pagesToJson(currentPage);
      JSONObject customVariables = new JSONObject(
          BundleMapConverter.toMap(formModel.getCustomVariables()));
      CampaignPayload campaignPayload = new CampaignPayload(
          version, versionNumber, data, jsonPayload, false, customVariables);

      try
      {
        // On success the metadata object is replaced by the wrapped payload, which holds it as an
        // argument.
        jsonPayload = campaignPayload.toJson();
      }
      catch (final JSONException e)
      {
        SdkLogger.Companion logger = SdkLogger.Companion;
        createExceptionWithGenericMessage.ICustomTabsCallback(createExceptionWithGenericMessage.onActivityLayout(
            "Create campaign post payload exception ", (Object) e.getMessage()), "");
        SdkLogger.logError();
        // Without this the caller would receive the bare metadata object, which looks like a valid
        // result.
        jsonPayload = null;
      }
    }
    catch (final JSONException e)
    {
      // Failures while filling the metadata are passed on without being declared.
      throw sneakyThrow(e);
    }
    return jsonPayload;
  }

  /**
   * Returns null when toJson fails; no exception reaches the caller.
   */
  public static JSONObject buildCampaignPatchPayload(
      final FormModel formModel,
      final boolean sendMail)
  {
    JSONObject jsonPayload = null;

    createExceptionWithGenericMessage.ICustomTabsCallback(formModel, "");

    Boolean sendMailMap = null;
    // A false sendMail is passed as null, not Boolean.FALSE, so the payload gets no value rather
    // than false.
    if (sendMail)
    {
      sendMailMap = true;
    }
    List<FormPage> currentPage = Collections.singletonList(
        formModel.getPages().get(formModel.getCurrentPageIndex()));
    JSONObject data = pagesToJson(currentPage);
    // The mask 43 lets the null arguments take their default values.
    CampaignPayload campaignPayload = new CampaignPayload(
        null, null, data, null, sendMailMap, null, 43, null);

    try
    {
      jsonPayload = campaignPayload.toJson();
    }
    catch (final JSONException e)
    {
      SdkLogger.Companion logger = SdkLogger.Companion;
      createExceptionWithGenericMessage.ICustomTabsCallback(createExceptionWithGenericMessage.onActivityLayout(
          "Create campaign patch payload exception ", (Object) e.getMessage()), "");
      SdkLogger.logError();
    }
    return jsonPayload;
  }

  public final PassiveFeedbackRequest buildPassiveFeedbackPayload(
      final SystemInformation systemInformation,
      final FormModel formModel,
      final FeedbackTiming startFeedback,
      final String endTime)
  {
    createExceptionWithGenericMessage.ICustomTabsCallback(systemInformation, "");
    createExceptionWithGenericMessage.ICustomTabsCallback(formModel, "");
    createExceptionWithGenericMessage.ICustomTabsCallback(startFeedback, "");

    // If a put throws, the handler below only logs, so the request is still built with the keys
    // added before the failure.
    JSONObject jsonPayload = new JSONObject();

    try
    {
      jsonPayload.put(appIdKey, formModel.getFormId());
      jsonPayload.put(versionKey, formModel.getVersion());
      // Unlike the campaign payloads, every page is included here, not only the current one.
      jsonPayload.put(dataKey, pagesToJson(formModel.getPages()));
      jsonPayload.put(sdkVersionUpperKey, systemInformation.sdkVersion);
      jsonPayload.put(timestampKey, TimestampFormatter.format(
          System.currentTimeMillis()));

      jsonPayload.put(deviceKey, systemInformation.device);
      jsonPayload.put(systemKey, systemInformation.system);
      jsonPayload.put(osVersionKey, systemInformation.osVersion);
      jsonPayload.put(batteryKey, systemInformation.battery);
      jsonPayload.put(langKey, Locale.getDefault().getLanguage());

      jsonPayload.put(reachabilityKey, systemInformation.networkConnection);

      jsonPayload.put(orientationKey, systemInformation.orientation);
      jsonPayload.put(freeMemoryKey, systemInformation.freeMemory);
      jsonPayload.put(totalMemoryKey, systemInformation.totalMemory);
      jsonPayload.put(freeSpaceKey, systemInformation.freeSpace);
      jsonPayload.put(totalSpaceKey, systemInformation.totalSpace);

      jsonPayload.put(rootedKey, systemInformation.rooted);

      jsonPayload.put(screenSizeKey, systemInformation.screenSize);
      jsonPayload.put(appVersionKey, systemInformation.appVersion);
      jsonPayload.put(appNameKey, systemInformation.appName);

      JSONObject customVariablesObject = new JSONObject(
          BundleMapConverter.toMap(formModel.getCustomVariables()));
      jsonPayload.put(customVariablesKey, customVariablesObject);

      // The key is present only for default forms; other forms omit it rather than sending false.
      if (formModel.isDefaultForm())
      {
        jsonPayload.put(defaultFormKey, true);
      }
      String startKey = startFeedback.payloadKey;
      // The start time is a one-entry object holding timeValue under timeKey, nested into the
      // payload through the pair below.
      JSONObject startValue = new JSONObject().put(startFeedback.timeKey,
          startFeedback.timeValue);
      GlobalLibraryVersionRegistrar<String, JSONObject> timesStartPair
          = new GlobalLibraryVersionRegistrar<>(startKey, startValue);
      jsonPayload.put(timesStartPair.extraCallbackWithResult, timesStartPair.extraCallback);
    }
    catch (final JSONException e)
    {
      SdkLogger.Companion logger = SdkLogger.Companion;
      createExceptionWithGenericMessage.ICustomTabsCallback(createExceptionWithGenericMessage.onActivityLayout(
          "Create passive feedback payload exception ", (Object) e.getMessage()), "");
      SdkLogger.logError();
    }
    // Parsed after the try, so a bad version throws NumberFormatException even if every put
    // succeeded.
    int versionNumber = Integer.parseInt(formModel.getVersion());
    // The mask 14 lets the null and false arguments take their default values.
    return new PassiveFeedbackRequest(
        versionNumber, null, null, false, jsonPayload, endTime, 14, null);
  }

  /**
   * Collects every field of every page into one object keyed by field id. An empty list gives an
   * empty object. A field id repeated on a later page overwrites the earlier answer, because put
   * replaces.
   */
  private static JSONObject pagesToJson(final List<FormPage> pages)
  {
    JSONObject jsonObject = new JSONObject();

    final int size = pages.size();
    for (int pageIndex = 0; pageIndex < size; pageIndex += 1)
    {
      List<FormField> fields = pages.get(pageIndex).fields;
      for (final FormField field : fields)
      {
        try
        {
          // JSONObject.NULL keeps unanswered fields in the output as null; putting Java null would
          // remove the key in org.json.
          Object ratingJson = JSONObject.NULL;
          if (field.hasValue())
          {
            ratingJson = field.getValue();
          }
          jsonObject.put(field.id, ratingJson);
        }
        catch (final JSONException e)
        {
          SdkLogger.Companion logger = SdkLogger.Companion;
          createExceptionWithGenericMessage.ICustomTabsCallback(createExceptionWithGenericMessage.onActivityLayout(
              "Convert FormClient To Json exception ", (Object) e.getMessage()), "");
          SdkLogger.logError();
        }
      }
    }
    return jsonObject;
  }

  /**
   * T is inferred as RuntimeException at the call site, so the unchecked, erased cast lets a
   * checked exception pass undeclared. The method never returns; the RuntimeException return type
   * lets callers write throw sneakyThrow(e) so the compiler sees that branch end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
