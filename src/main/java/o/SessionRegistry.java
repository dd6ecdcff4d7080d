/*
 * Builds one SessionLifecycleService in a static initializer and keeps it for buildSession. The
 * initializer sets the service's fields in order, installs a one-element list under onMinimized,
 * and builds a getLoadPriority from that list. It then gives each companion a state from B_().
 * buildSession gathers parts of the given application and maps its emitters to their results. It
 * appends entries built from the shared service's onNavigationEvent handle and a wrapped eventGDT,
 * then passes everything, with a state from a second F_() lookup, into the returned
 * onRestoreInstanceState.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds a preconfigured service and builds states with it.
 */
public final class SessionRegistry
{
  /**
   * Assigned once, at the end of the static initializer. Class initialization finishes before
   * buildSession can read it.
   */
  private static final SessionLifecycleService sessionService;

  /**
   * Builds the state for the given application, extending its callbacks with
   * an entry backed by the shared service.
   */
  public static final onRestoreInstanceState buildSession(final getApplication firstSession)
  {
    createExceptionWithGenericMessage.ICustomTabsCallback(firstSession, "");
    AutoSessionEventEncoderDataCollectionStatusEncoder.onMessageChannelReady(firstSession);
    createExceptionWithGenericMessage.ICustomTabsCallback(firstSession, "");
    AutoSessionEventEncoderProcessDetailsEncoder encoder
        = firstSession.onNavigationEvent().F_();
    createExceptionWithGenericMessage.extraCallbackWithResult(encoder, "");
    SessionFirelogPublisherImplshouldLogSession1 firelogServices
        = hintOnError.extraCallbackWithResult(firstSession.O_());
    getApplication previousSession
        = AutoSessionEventEncoderDataCollectionStatusEncoder.ICustomTabsCallback(
        firstSession);
    List<getApplication> sessionToClient
        = AutoSessionEventEncoderDataCollectionStatusEncoder.extraCallback(firstSession);
    Iterable<onPerformDirectAction> customEmitters
        = (Iterable) AutoSessionEventEncoderDataCollectionStatusEncoder.onActivityLayout(firstSession);
    createExceptionWithGenericMessage.ICustomTabsCallback(customEmitters, "");
    // Sizes the list from the collection when the emitters form one, or 10 for a plain Iterable;
    // this is only a capacity, not a limit.
    int collectionSizeOrDefault
        = (customEmitters instanceof Collection) ? ((Collection) customEmitters).size() : 10;
    Collection customExtraCallbacks = (List) new ArrayList(collectionSizeOrDefault);
    // Adds one result per emitter, in iteration order.
    for (final onPerformDirectAction emitter : customEmitters)
    {
      customExtraCallbacks.add(emitter.extraCallbackWithResult());
    }
    Collection extraCallbacks = (List) customExtraCallbacks;
    onProvideAssistContent.onActivityResized assistCompanion = onProvideAssistContent.onActivityLayout;
    onProvideAssistContent appInfo = onProvideAssistContent.ICustomTabsCallback();
    requestShowKeyboardShortcuts serviceHandle = sessionService.onNavigationEvent;
    if (serviceHandle == null)
    {
      SessionLifecycleService.ICustomTabsCallback(11);
    }
    createExceptionWithGenericMessage.extraCallbackWithResult(serviceHandle, "");
    getApplication eventGDT = AutoSessionEventEncoderDataCollectionStatusEncoder.extraCallbackWithResult(
        firstSession);
    createExceptionWithGenericMessage.ICustomTabsCallback(eventGDT, "");
    isInMultiWindowMode eventGDTExtraCallback = new isInMultiWindowMode(eventGDT);
    List listOf = Collections.singletonList((onPerformDirectAction) eventGDTExtraCallback);
    createExceptionWithGenericMessage.extraCallbackWithResult(listOf, "");
    // Combines the emitter results with the list that isChild.onActivityLayout builds from
    // appInfo, the shared handle and the single wrapped eventGDT.
    List emittedExtraCallbacks
        = r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback(extraCallbacks,
        isChild.onActivityLayout(appInfo, serviceHandle, listOf, false));
    createExceptionWithGenericMessage.ICustomTabsCallback(firstSession, "");
    // F_() is called a second time rather than reusing encoder; its onPostMessage result becomes
    // the state argument below.
    AutoSessionEventEncoderProcessDetailsEncoder secondEncoder
        = firstSession.onNavigationEvent().F_();
    createExceptionWithGenericMessage.extraCallbackWithResult(secondEncoder, "");
    onRestoreInstanceState state = secondEncoder.onPostMessage();
    createExceptionWithGenericMessage.extraCallbackWithResult(state, "");
    // Takes eight arguments, with null and false in the sixth and eighth places; the result is
    // finished by onActivityLayout with firstSession.M_().
    return AutoSessionEventEncoderDataCollectionStatusEncoder.ICustomTabsCallback(
        encoder,
        firelogServices,
        previousSession,
        sessionToClient,
        emittedExtraCallbacks,
        null,
        (getApplication) state,
        false).onActivityLayout(firstSession.M_());
  }

  /**
   * Runs once, at class initialization. The order matters: the runner below reads onMinimized, so
   * that list must be set first.
   */
  static
  {
    onOptionsMenuClosed menuCompanion = onOptionsMenuClosed.ICustomTabsCallback;
    accessgetFirebaseSessionDataFlowp emitterSource = onOptionsMenuClosed.extraCallbackWithResult();
    getAccentedText emitterTarget = DataCollectionStatus.onNavigationEvent;
    FirebaseSessionsRegistrarExternalSyntheticLambda0 emitterProvider
        = (FirebaseSessionsRegistrarExternalSyntheticLambda0) new sendLifecycleEvents(emitterSource,
        emitterTarget);
    getComponentslambda3 timeProvider = getComponentslambda3.INTERFACE;
    UbColors processIdProvider = DataCollectionStatus.onPostMessage.onActivityLayout
        .onActivityResized();
    if (processIdProvider == null)
    {
      getAccentedText.onActivityLayout(9);
    }
    SessionEvent dataCollectionStatusProvider = SessionEvent.onActivityLayout_3;
    ExternalOverridabilityCondition overridableExtraCallback = getContract.extraCallbackWithResult_3;
    SessionLifecycleService sessionLifecycleService
        = new SessionLifecycleService(
        emitterProvider,
        timeProvider,
        processIdProvider,
        dataCollectionStatusProvider,
        overridableExtraCallback);
    accessgetContextp abstractContext = accessgetContextp.ABSTRACT;
    if (abstractContext == null)
    {
      SessionLifecycleService.ICustomTabsCallback(6);
    }
    sessionLifecycleService.onActivityLayout = abstractContext;

    LogEnvironment coroutineScope = getProcessNamecom_google_firebase_firebase_sessions.onWarmupCompleted;
    if (coroutineScope == null)
    {
      SessionLifecycleService.ICustomTabsCallback(9);
    }
    sessionLifecycleService.onRelationshipValidationResult = coroutineScope;
    FirebaseSessionsRegistrarExternalSyntheticLambda0 registrar
        = (FirebaseSessionsRegistrarExternalSyntheticLambda0) sessionLifecycleService;
    SessionFirelogPublisherImplshouldLogSession1.ICustomTabsCallback publisherCompanion
        = SessionFirelogPublisherImplshouldLogSession1.extraCallback;
    List listSingletonList = Collections.singletonList(
        sendSessionToClient.extraCallback(
            registrar,
            SessionFirelogPublisherImplshouldLogSession1.ICustomTabsCallback.extraCallback(),
            shouldDockBigOverlays.IN_VARIANCE,
            new UbColors("T", false),
            0,
            getContract.extraCallbackWithResult_3));
    createExceptionWithGenericMessage.extraCallbackWithResult(listSingletonList, "");
    if (listSingletonList == null)
    {
      SessionLifecycleService.ICustomTabsCallback(14);
    }
    // Keeps onMinimized from being set twice; a value already present ends initialization with
    // IllegalStateException.
    if (sessionLifecycleService.onMinimized != null)
    {
      UbColors serviceName = sessionLifecycleService.extraCallback_3;
      if (serviceName == null)
      {
        SessionLifecycleClient.onActivityResized(2);
      }
      throw new IllegalStateException(
          "Type parameters are already set for " + serviceName);
    }
    // Copies the immutable singleton into a new ArrayList, so the stored list can be changed.
    sessionLifecycleService.onMinimized = new ArrayList<>(listSingletonList);

    List<getSessionData> list = sessionLifecycleService.onMinimized;
    Collection<getApplication> collection = sessionLifecycleService.extraCallbackWithResult_4;
    ExternalOverridabilityCondition onInvocation
        = sessionLifecycleService.onActivityResized;
    // Receives the list stored just above, so it must be built after that assignment.
    getLoadPriority eventPipelineRunner = new getLoadPriority(
        sessionLifecycleService,
        list,
        collection,
        onInvocation);
    sessionLifecycleService.onNavigationEvent = eventPipelineRunner;
    // Each companion is cast to accessgetLatestByCode, and one of any other type throws
    // ClassCastException. B_() is called again for every companion.
    for (SessionDatastoreCompanion companion : SessionLifecycleService.onActivityResized())
    {
      sendMessageToServer eventInitiator = (accessgetLatestByCode) companion;
      onRestoreInstanceState state = sessionLifecycleService.B_();
      if (state == null)
      {
        sendMessageToServer.extraCallback(11);
      }
      eventInitiator.onUnminimized = state;
    }

    // Published last, so the field only ever refers to a service whose fields above are set.
    sessionService = sessionLifecycleService;
  }
}
