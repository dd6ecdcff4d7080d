/*
 * Bundles the activity, context and Handler that a fragment host hands out, plus its own fragment
 * manager object, while subclasses supply getHost. Its view and resource queries return fixed
 * answers: findViewById gives null and hasActiveResources gives true. Starting an activity goes
 * through oD_ with the stored context.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;

public abstract class FragmentHost<E> extends getRotation {
    final Activity activity;
    final Context context;
    public final Handler handler;
    final getTranslateY fragmentManager = new setScaleY();
    private final int hostFlags;

    public abstract E getHost();

    public void onStop() {
    }

    FragmentHost(setTrimPathStart activity) {
        // The activity serves as both the Activity and the Context. new Handler() binds to the
        // Looper of the constructing thread, so construction needs a thread that has a Looper.
        this(activity, activity, new Handler());
    }

    private FragmentHost(Activity activity, Context context, Handler handler) {
        this.activity = activity;
        // Only the context is checked. A null context throws with "context == null" after activity
        // is stored but before the other fields are set.
        if (context != null) {
            this.context = context;
            this.handler = handler;
            this.hostFlags = 0;
            return;
        }
        throw new NullPointerException("context == null");
    }

    @Override
    public View findViewById(int id) {
        return null;
    }

    @Override
    public boolean hasActiveResources() {
        return true;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    /**
     * Only the context, intent and bundle are passed to oD_; source and requestCode go no further.
     */
    public final void startActivityInternal(setStrokeWidth source, Intent intent, int requestCode, Bundle bundle) {
        setThumbTintList.oD_(this.context, intent, bundle);
    }

    final Activity getActivity() {
        return this.activity;
    }

    final Context getContext() {
        return this.context;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public void dump(String prefix, PrintWriter printWriter, String[] args) {
    }
}
