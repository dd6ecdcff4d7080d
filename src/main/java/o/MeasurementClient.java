/*
 * Process-wide client that turns each operation into a task object and hands it to an executor, so
 * most callers return at once. The constructor picks the log tag and origin and switches data
 * collection off when a google_app_id string exists but the Firebase Analytics class cannot be
 * found; otherwise it queues an initialize task and hooks activity lifecycle callbacks. Getters
 * that need an answer pass a ResultHolder into their task and block on it with a timeout. The
 * dataCollectionDisabled flag and the remote listener are shared between caller threads and tasks;
 * ServiceTask checks the flag before each run.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class MeasurementClient {
   /**
    * Volatile so the double-checked locking in getInstance publishes a fully built client to other
    * threads.
    */
   private static volatile MeasurementClient instance;
   protected final TimeSource timeSource;
   private final String tag;
   private final List<Pair<EventEncoder, EncoderListener>> listeners;
   private final ExecutorService executor;
   private final CallbackRegistry callbackRegistry;
   /**
    * When true, each ServiceTask skips execute and goes straight to onComplete; handleError only
    * ORs into it, so a non-fatal error leaves it unchanged.
    */
   private boolean dataCollectionDisabled;
   private String origin;
   /**
    * Volatile because registerEventListener reads it on caller threads while it is written through
    * the static setRemoteListener.
    */
   private volatile RemoteEventListener remoteListener;

   private MeasurementClient(Context context, String tag, String origin, String customAppId, Bundle parameters) {
      // The given tag is used only when origin and customAppId are both non-null and the Firebase
      // Analytics class is absent; otherwise the tag is "FA". Example: tag "X", origin "o",
      // customAppId "a" with Firebase Analytics present yields "FA".
      if (tag != null && isValidCustomAppId(origin, customAppId)) {
         this.tag = tag;
      } else {
         this.tag = "FA";
      }

      // Assigned before any task is created, because each ServiceTask reads timeSource in its
      // constructor.
      this.timeSource = TimeSourceProvider.get();
      this.executor = ExecutorFactory.get().createExecutor(new ThreadErrorHandler(this), 1);
      this.callbackRegistry = new CallbackRegistry(this);
      this.listeners = new ArrayList<>();
      // Disabled path: origin stays null, no initialize task is queued, no lifecycle callbacks are
      // registered, and any later task skips its work because of the flag.
      if (hasGoogleAppId(context) && !isFirebaseAnalyticsAvailable()) {
         this.origin = null;
         this.dataCollectionDisabled = true;
         Log.w(this.tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
      } else {
         // Without a valid custom app id the origin falls back to "fa"; the log lines only explain
         // why the given values were dropped.
         if (!isValidCustomAppId(origin, customAppId)) {
            this.origin = "fa";
            if (origin != null && customAppId != null) {
               Log.v(this.tag, "Deferring to Google Analytics for Firebase for event data collection. https://firebase.google.com/docs/analytics");
            } else if (origin == null ^ customAppId == null) {
               // Only one of the two was given.
               Log.w(this.tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
            }
         } else {
            this.origin = origin;
         }

         // The task receives the raw origin and customAppId arguments, not this.origin.
         this.runTask(new InitializeTask(this, origin, customAppId, context, parameters));
         // Lifecycle callbacks need the Application; a null application context only logs a
         // warning.
         Application application = (Application)context.getApplicationContext();
         if (application == null) {
            Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
         } else {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
         }
      }
   }

   public static MeasurementClient getInstance(Context context) {
      return getInstance(context, (String)null, (String)null, (String)null, (Bundle)null);
   }

   /**
    * Only the first call builds the client; on later calls tag, origin, customAppId and parameters
    * are ignored. The context is checked for null on every call.
    */
   public static MeasurementClient getInstance(Context context, String tag, String origin, String customAppId, Bundle parameters) {
      Validation.checkNotNull(context);
      if (instance == null) {
         synchronized (MeasurementClient.class) {
            if (instance == null) {
               instance = new MeasurementClient(context, tag, origin, customAppId, parameters);
            }
         }
      }

      return instance;
   }

   /**
    * Both a missing string and an IllegalStateException from the lookup count as no google_app_id.
    */
   private static boolean hasGoogleAppId(Context context) {
      try {
         String packageName = StringResources.getResourcePackageName(context);
         if (new StringResources(context, packageName).getString("google_app_id") != null) {
            return true;
         }
      } catch (IllegalStateException e) {
      }

      return false;
   }

   /**
    * A fatal error sets dataCollectionDisabled so queued and later tasks stop doing work; a
    * non-fatal one only logs, and with report set it also queues a logMessage task.
    */
   private void handleError(Exception exception, boolean fatal, boolean report) {
      this.dataCollectionDisabled |= fatal;
      if (fatal) {
         Log.w(this.tag, "Data collection startup failed. No data will be collected.", exception);
      } else {
         if (report) {
            this.logMessage(5, "Error with data collection. Data lost.", exception, null, null);
         }

         Log.w(this.tag, "Error with data collection. Data lost.", exception);
      }
   }

   final boolean isValidCustomAppId(String origin, String customAppId) {
      return customAppId != null && origin != null && !this.isFirebaseAnalyticsAvailable();
   }

   /**
    * The second argument false loads the class without initializing it, so this only tests
    * presence; ClassNotFoundException means absent.
    */
   private boolean isFirebaseAnalyticsAvailable() {
      boolean available = false;
      try {
         Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, this.getClass().getClassLoader());
         available = true;
      } catch (ClassNotFoundException e) {
      }

      return available;
   }

   public final void setDataCollectionEnabled(final Boolean enabled) {
      this.runTask(new SetDataCollectionEnabledTask(this, enabled));
   }

   public final void logEventWithOrigin(String origin, String name, Bundle parameters) {
      this.logInternal(origin, name, parameters, true, true, (Long)null);
   }

   public final void logEvent(String name, Bundle parameters) {
      this.logInternal((String)null, name, parameters, false, true, (Long)null);
   }

   private final void logInternal(String origin, String name, Bundle parameters, boolean fromOrigin, boolean checkValues, Long timestamp) {
      this.runTask(new LogInternalTask(this, timestamp, origin, name, parameters, fromOrigin, checkValues));
   }

   public final void logMessage(int level, String message, Object first, Object second, Object third) {
      this.runTask(new LogMessageTask(this, false, 5, message, first, (Object)null, (Object)null));
   }

   public final void setSessionTimeout(long timeout) {
      this.runTask(new SetSessionTimeoutTask(this, timeout));
   }

   /**
    * Blocks the caller up to 120000 ms (two minutes) while the task fills the holder.
    */
   public final Long getSessionId() {
      ResultHolder holder = new ResultHolder();
      this.runTask(new GetSessionIdTask(this, holder));
      return holder.awaitLong(120000L);
   }

   public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
      this.runTask(new SetCurrentScreenTask(this, activity, screenName, screenClass));
   }

   public final void setUserId(String userId) {
      this.runTask(new SetUserIdTask(this, userId));
   }

   public final void setUserProperty(String name, String value) {
      this.setUserPropertyInternal((String)null, name, value, false);
   }

   public final void setUserPropertyInternal(String origin, String name, Object value, boolean setOnCurrentThread) {
      this.runTask(new SetUserPropertyTask(this, origin, name, value, setOnCurrentThread));
   }

   public final void setConditionalUserProperty(Bundle properties) {
      this.runTask(new SetConditionalPropertyTask(this, properties));
   }

   public final void setConditionalUserPropertyAs(Bundle properties) {
      this.runTask(new SetDefaultParamsTask(this, properties));
   }

   public final void clearConditionalUserProperty(String name, String origin, Bundle parameters) {
      this.runTask(new ClearConditionalPropertyTask(this, name, origin, parameters));
   }

   public final List<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
      ResultHolder holder = new ResultHolder();
      this.runTask(new GetConditionalUserPropertiesTask(this, origin, namePrefix, holder));
      // ResultHolder.getValue pulls a List out of the bundle; a null result becomes an empty list,
      // so callers never receive null.
      List received = (List)ResultHolder.getValue(holder.awaitBundle(5000L), List.class);
      List properties = received;
      if (received == null) {
         properties = Collections.emptyList();
      }

      return properties;
   }

   public final Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
      ResultHolder holder = new ResultHolder();
      this.runTask(new GetUserPropertiesTask(this, origin, namePrefix, includeInternal, holder));
      // Waits up to 5000 ms; a null or empty bundle yields an immutable empty map, while a filled
      // one yields a new HashMap sized to the bundle.
      Bundle result = holder.awaitBundle(5000L);
      if (result != null && result.size() != 0) {
         Map<String, Object> properties = new HashMap<>(result.size());

         // Only Double, Long and String values are handed out.
         for (String key : result.keySet()) {
            Object value = result.get(key);
            if (value instanceof Double || value instanceof Long || value instanceof String) {
               properties.put(key, value);
            }
         }

         return properties;
      } else {
         return Collections.emptyMap();
      }
   }

   public final String getAppInstanceId() {
      ResultHolder holder = new ResultHolder();
      this.runTask(new GetAppInstanceIdTask(this, holder));
      // Waits up to 120000 ms for the id string.
      return holder.awaitString(120000L);
   }

   public final int getMaxUserProperties(String origin) {
      ResultHolder holder = new ResultHolder();
      this.runTask(new GetMaxUserPropertiesTask(this, origin, holder));
      // Waits up to 10000 ms for the answer.
      Integer maxProperties = (Integer)ResultHolder.getValue(holder.awaitBundle(10000L), Integer.class);
      // Falls back to 25 when no answer arrives in time.
      return maxProperties == null ? 25 : maxProperties;
   }

   /**
    * Loads the measurement dynamite module and wraps the instantiated service binder as a
    * RemoteEventListener. A LoadingException is handled as fatal, which switches data collection
    * off, and null is returned.
    */
   protected final RemoteEventListener loadDynamiteService(Context context, boolean flag) {
      try {
         return RemoteEventListenerStub.asInterface(DynamiteModule.load(context, DynamiteModule.extraCallback, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
      } catch (DynamiteModule.LoadingException e) {
         this.handleError(e, true, false);
         return null;
      }
   }

   public final void setMeasurementEnabled(boolean enabled) {
      this.runTask(new SetMeasurementEnabledTask(this, enabled));
   }

   public final void resetData() {
      this.runTask(new ResetDataTask(this));
   }

   public final void setConsent(Bundle consent) {
      this.runTask(new SetConsentTask(this, consent));
   }

   public final void registerEventListener(EventEncoder encoder) {
      Validation.checkNotNull(encoder);
      EncoderListener listener;
      // The duplicate check and the insertion happen under one lock on listeners, so two threads
      // registering the same encoder add it once; matching uses encoder.equals, not identity.
      synchronized (this.listeners) {
         for (int i = 0; i < this.listeners.size(); i++) {
            if (encoder.equals(this.listeners.get(i).first)) {
               Log.w(this.tag, "OnEventListener already registered.");
               return;
            }
         }

         listener = new EncoderListener(encoder);
         this.listeners.add(new Pair<>(encoder, listener));
      }

      // With a remote listener already present, registration is tried on the calling thread and
      // returns on success; any of the listed failures falls through to queueing the same listener
      // as a task.
      if (this.remoteListener != null) {
         try {
            this.remoteListener.registerListener(listener);
            return;
         } catch (BadParcelableException | NullPointerException | NetworkOnMainThreadException | RemoteException | IllegalArgumentException | UnsupportedOperationException | SecurityException | IllegalStateException e) {
            Log.w(this.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      // Reached when no remote listener exists yet or the direct attempt failed.
      this.runTask(new RegisterEventListenerTask(this, listener));
   }

   public final CallbackRegistry getCallbackRegistry() {
      return this.callbackRegistry;
   }

   /**
    * Each queued operation passes through here, so its work runs on the executor rather than on
    * the caller's thread.
    */
   private final void runTask(ServiceTask task) {
      this.executor.execute(task);
   }

   /**
    * Static accessors expose private state to other classes in the package.
    */
   static boolean isDataCollectionDisabled(MeasurementClient client) {
      return client.dataCollectionDisabled;
   }

   static String getTag(MeasurementClient client) {
      return client.tag;
   }

   static void setRemoteListener(MeasurementClient client, RemoteEventListener remoteListener) {
      client.remoteListener = remoteListener;
   }

   static RemoteEventListener getRemoteListener(MeasurementClient client) {
      return client.remoteListener;
   }

   /**
    * Forwards each activity lifecycle callback as a task, so lifecycle handling runs on the
    * executor.
    */
   final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
      @Override
      public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
         MeasurementClient.this.runTask(new OnActivityCreatedTask(this, savedInstanceState, activity));
      }

      @Override
      public final void onActivityStarted(Activity activity) {
         MeasurementClient.this.runTask(new OnActivityStartedTask(this, activity));
      }

      @Override
      public final void onActivityResumed(Activity activity) {
         MeasurementClient.this.runTask(new OnActivityResumedTask(this, activity));
      }

      @Override
      public final void onActivityPaused(Activity activity) {
         MeasurementClient.this.runTask(new OnActivityPausedTask(this, activity));
      }

      @Override
      public final void onActivityStopped(Activity activity) {
         MeasurementClient.this.runTask(new OnActivityStoppedTask(this, activity));
      }

      @Override
      public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
         // Unlike the other callbacks this one waits, up to 50 ms, because outState must be filled
         // before the callback returns; a null result leaves outState untouched.
         ResultHolder holder = new ResultHolder();
         MeasurementClient.this.runTask(new OnActivitySaveInstanceStateTask(this, activity, holder));
         Bundle state = holder.awaitBundle(50L);
         if (state != null) {
            outState.putAll(state);
         }

      }

      @Override
      public final void onActivityDestroyed(Activity activity) {
         MeasurementClient.this.runTask(new OnActivityDestroyedTask(this, activity));
      }
   }

   /**
    * Adapts an EventEncoder to EventListenerStub; getId uses the encoder's identity hash, so two
    * equal but distinct encoders get different ids.
    */
   static final class EncoderListener extends EventListenerStub {
      private final EventEncoder encoder;

      EncoderListener(EventEncoder encoder) {
         this.encoder = encoder;
      }

      @Override
      public final void onEvent(String origin, String name, Bundle parameters, long timestamp) {
         this.encoder.onEvent(origin, name, parameters, timestamp);
      }

      @Override
      public final int getId() {
         return System.identityHashCode(this.encoder);
      }
   }

   /**
    * Base for queued work; start and end times are captured when the task is constructed, not when
    * it runs.
    */
   abstract class ServiceTask implements Runnable {
      private final boolean reportError;
      final long startTime;
      final long endTime;

      /**
       * By default non-fatal errors are also reported through logMessage.
       */
      ServiceTask() {
         this(true);
      }

      ServiceTask(boolean reportError) {
         this.startTime = MeasurementClient.this.timeSource.getStartTime();
         this.endTime = MeasurementClient.this.timeSource.getEndTime();
         this.reportError = reportError;
      }

      @Override
      public void run() {
         // With collection disabled execute is skipped, but subclasses still get their onComplete
         // hook.
         if (MeasurementClient.this.dataCollectionDisabled) {
            this.onComplete();
         } else {
            try {
               this.execute();
            } catch (Exception e) {
               MeasurementClient.this.handleError(e, false, this.reportError);
               this.onComplete();
            }

         }
      }

      abstract void execute() throws RemoteException;

      protected void onComplete() {
      }
   }
}
