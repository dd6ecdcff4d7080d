/*
 * Sends registration requests to the Google Play services package and matches the replies that
 * arrive later to them by request id. sendRegistration stores a task source in pendingRequests
 * under a fresh id and tags the outgoing intent with that id. It sends the intent through a
 * learned Messenger, or else by broadcast or service start, and arms a 30-second timeout.
 * handleResponse reads a reply intent, remembers any reply channel it carries, and extracts the
 * request id from the registration id or error string. It then calls completeRequest, which
 * removes the source and sets its result.
 */
package rpc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationClient {
    /**
     * Runs each callback on the thread that triggers it, so task listeners fire inline as the task
     * completes.
     */
    public static final Executor directExecutor = Runnable::run;
    // Matches "|ID|<request id>|<payload>", the payload optionally prefixed with ':'
    static final Pattern REQUEST_ID_PATTERN = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");
    /**
     * Created lazily once per process under the class lock and attached to every request as the
     * "app" extra.
     */
    private static PendingIntent appIntent;
    /**
     * Static, so ids are distinct across all instances; guarded by the class lock in
     * nextRequestId.
     */
    private static int requestCounter = 0;
    public final Context context;
    /**
     * Maps request id strings to their ResultTaskSource; every access synchronizes on this map
     * itself.
     */
    final RequestArrayMap pendingRequests = new RequestArrayMap<>();
    public final GmsMetadata transport;
    /**
     * Reply channels learned from incoming intents; sendRegistration prefers messenger over
     * defaultService and falls back to intents when both are null.
     */
    ServiceMessenger defaultService;
    Messenger messenger;
    private final Messenger replyMessenger;
    private final ScheduledExecutorService scheduler;
    public RegistrationClient(Context context) {
        this.context = context;
        this.transport = new GmsMetadata(context);
        this.replyMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));
        // A single worker thread that may die after 60 idle seconds, so pending timeouts keep no
        // thread alive between requests.
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
        scheduler.setKeepAliveTime(60, TimeUnit.SECONDS);
        scheduler.allowCoreThreadTimeOut(true);
        this.scheduler = scheduler;
    }

    static void handleResponse(RegistrationClient client, Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            intent.setExtrasClassLoader(new MessengerClassLoader());
            // Any reply may carry the sender's channel; storing it lets later sendRegistration
            // calls use Messenger.send instead of a broadcast or service start.
            if (intent.hasExtra("google.messenger")) {
                Parcelable replyTo = intent.getParcelableExtra("google.messenger");
                if (replyTo instanceof ServiceMessenger) {
                    client.defaultService = (ServiceMessenger) replyTo;
                }
                if (replyTo instanceof Messenger) {
                    client.messenger = (Messenger) replyTo;
                }
            }
            Intent response = (Intent) message.obj;
            // Only registration replies are processed; any other action is ignored.
            if (!Objects.equals(response.getAction(), "com.google.android.c2dm.intent.REGISTRATION")) {
                Log.isLoggable("Rpc", 3);
                return;
            }
            // A successful reply carries its id inside registration_id, an unregistration reply
            // inside unregistered; with neither, the error extra decides.
            String payload = response.getStringExtra("registration_id");
            if (payload == null) {
                payload = response.getStringExtra("unregistered");
            }
            if (payload == null) {
                String error = response.getStringExtra("error");
                if (error == null) {
                    response.getExtras();
                    return;
                }
                // For "|ID|3|:fail", split gives ["", "ID", "3", ":fail"], so request 3 completes
                // with error "fail"; "|ID|3|" yields only three parts and an empty error.
                if (error.startsWith("|")) {
                    String[] parts = error.split("\\|");
                    if (parts.length > 2 && Objects.equals(parts[1], "ID")) {
                        String requestId = parts[2];
                        String errorMessage = parts.length > 3 ? parts[3] : "";
                        client.completeRequest(requestId, response.putExtra("error", errorMessage.startsWith(":") ? errorMessage.substring(1) : errorMessage).getExtras());
                    }
                    return;
                }
                // An error without a request id is delivered to the pending requests; keys sit at even indices
                synchronized (client.pendingRequests) {
                    // completeRequest removes each entry while the loop runs, so the walk starts
                    // at the last index and moves down.
                    for (int i = client.pendingRequests.size() - 1; i >= 0; i--) {
                        client.completeRequest((String) client.pendingRequests.array[i << 1], response.getExtras());
                    }
                }
                return;
            }
            // For "|ID|5|:tok", group 1 is "5" and group 2 is "tok"; a payload without this prefix
            // is dropped, as no request can be matched.
            Matcher matcher = REQUEST_ID_PATTERN.matcher(payload);
            if (!matcher.matches()) {
                Log.isLoggable("Rpc", 3);
                return;
            }
            String requestId = matcher.group(1);
            String registrationId = matcher.group(2);
            if (requestId != null) {
                Bundle extras = response.getExtras();
                // Replaces the extra with the payload stripped of its id prefix before handing the
                // bundle to the waiting task.
                extras.putString("registration_id", registrationId);
                client.completeRequest(requestId, extras);
            }
        }
    }

    final void completeRequest(String id, Bundle data) {
        synchronized (this.pendingRequests) {
            // Removal under the lock means a second reply for the same id finds nothing; unknown
            // ids are ignored.
            ResultTaskSource source = (ResultTaskSource) this.pendingRequests.remove(id);
            if (source != null) {
                source.task.setResult(data);
            }
        }
    }

    private static String nextRequestId() {
        String num;
        synchronized (RegistrationClient.class) {
            // Ids run 0, 1, 2, and so on, as decimal strings.
            int i = requestCounter;
            requestCounter = i + 1;
            num = Integer.toString(i);
        }
        return num;
    }

    public final ResultTask sendRegistration(Bundle data) {
        final String nextRequestId = nextRequestId();
        final ResultTaskSource taskSource = new ResultTaskSource<>();
        synchronized (this.pendingRequests) {
            // Registered before sending so that a reply arriving immediately still finds its
            // source.
            this.pendingRequests.put(nextRequestId, taskSource);
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // Version 2 uses the token request action and, on fallback, a broadcast; other versions
        // use the register action and a service start.
        if (this.transport.getGmsVersion() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }
        intent.putExtras(data);
        Context context = this.context;
        synchronized (RegistrationClient.class) {
            if (appIntent == null) {
                Intent intent2 = new Intent();
                intent2.setPackage("com.google.example.invalidpackage");

                appIntent = PendingIntent.getBroadcast(context, 0, intent2, PendingIntentFlags.BROADCAST_FLAGS);
            }
            intent.putExtra("app", appIntent);
        }
        StringBuilder stringBuilder = new StringBuilder("|ID|");
        stringBuilder.append(nextRequestId);
        stringBuilder.append("|");
        // For id 5 this is "|ID|5|", the prefix handleResponse expects back in registration_id or
        // error.
        intent.putExtra("kid", stringBuilder.toString());
        if (Log.isLoggable("Rpc", 3)) {
            intent.getExtras();
        }
        // Gives the receiver a channel back to this client's handler on the main looper.
        intent.putExtra("google.messenger", this.replyMessenger);
        boolean sent = false;
        // Tries the learned messenger first; a RemoteException or having no channel leaves sent
        // false.
        if (!(this.messenger == null && this.defaultService == null)) {
            Message obtain = Message.obtain();
            obtain.obj = intent;
            try {
                Messenger messenger = this.messenger;
                if (messenger != null) {
                    messenger.send(obtain);
                } else {
                    this.defaultService.send(obtain);
                }
                sent = true;
            } catch (RemoteException e) {
                // falls back to a broadcast or service start below
            }
        }
        if (!sent) {
            if (this.transport.getGmsVersion() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // RequestTimeout receives the source after 30 seconds unless the completion listener
        // cancels it first.
        final ScheduledFuture schedule = this.scheduler.schedule(new RequestTimeout(taskSource), 30, TimeUnit.SECONDS);
        // On any completion the id leaves pendingRequests and the timeout is cancelled without
        // interrupting a running one.
        taskSource.task.addOnCompleteListener(directExecutor, completedTask -> {
            synchronized (this.pendingRequests) {
                this.pendingRequests.remove(nextRequestId);
            }
            schedule.cancel(false);
        });
        return taskSource.task;
    }

    /**
     * When a successful result carries google.messenger, the same data is sent once more; if that
     * second reply also carries one, the result becomes null, otherwise it is the new bundle. Any
     * other task is returned unchanged.
     */
    public final ResultTask retryRequest(Bundle data, ResultTask task) {
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {

                return sendRegistration(data).continueWithTask(directExecutor, result -> {
                    if (result != null && result.containsKey("google.messenger")) {
                        ResultTaskImpl emptyTask = new ResultTaskImpl<>();
                        emptyTask.setResult((Object) null);
                        return emptyTask;
                    }
                    ResultTaskImpl resultTask = new ResultTaskImpl<>();
                    resultTask.setResult(result);
                    return resultTask;
                });
            }
        }
        return task;
    }
}
