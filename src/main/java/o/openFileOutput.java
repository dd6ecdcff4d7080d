/*
 * A node that detaches itself from the state of the openFileInput job held in extraCallback.
 * onActivityResized() loops, reading the job's state through STATE_UPDATER. A sendMessageAtTime
 * state has its ICustomTabsCallback(job) run before the state is read again. If the state is this
 * node, it is compare-and-set to deleteFile.onActivityResized(). Any other openFileOutput state
 * ends the call. A getClassLoader state with a non-null getDataDir() triggers onActivityLayout().
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class openFileOutput extends abortBroadcast
    implements refresh, getClassLoader
{

    public openFileInput extraCallback;

    public openFileOutput()
    {
    }

    @Override
    public final getDataDir getDataDir()
    {
        return null;
    }

    @Override
    public final void onActivityResized()
    {
        // The job field is read once, so the loop works on one job even if the field changes
        // meanwhile.
        openFileInput job = extraCallback;
        if(job == null)
        {
            createExceptionWithGenericMessage.onActivityLayout("");
            job = null;
        }
        while(true)
        {
            AtomicReferenceFieldUpdater updater = openFileInput.STATE_UPDATER;
            while(true)
            {
                Object state = updater.get(job);
                // A sendMessageAtTime state is processed via ICustomTabsCallback(job) and the
                // inner loop rereads the state until some other kind appears.
                if(!(state instanceof sendMessageAtTime))
                {
                    if(state instanceof openFileOutput)
                    {
                        if(state == this)
                        {
                            AtomicReferenceFieldUpdater stateUpdater = openFileInput.STATE_UPDATER;
                            openTypedAssetFile emptyState = deleteFile.onActivityResized();
                            // Retries the CAS while the state is still this node. If another
                            // thread changed the state first, break falls back to the outer loop
                            // to reread and reclassify it.
                            do
                            {
                                if(stateUpdater.compareAndSet(job, state, emptyState))
                                    return;
                            } while(stateUpdater.get(job) == state);
                            break;
                        }
                    } else
                    if((state instanceof getClassLoader) && ((getClassLoader)state).getDataDir() != null)
                    {
                        onActivityLayout();
                    }
                    return;
                }
                ((sendMessageAtTime)state).ICustomTabsCallback(job);
            }
        }
    }

    @Override
    public String toString()
    {
        // Produces a@b[job@c], using getWritePermission.onActivityLayout and extraCallback on this
        // node and on its job.
        StringBuilder builder = (new StringBuilder()).append(getWritePermission.onActivityLayout(this)).append('@').append(getWritePermission.extraCallback(this)).append("[job@");
        openFileInput job = extraCallback;
        if(job == null)
        {
            createExceptionWithGenericMessage.onActivityLayout("");
            job = null;
        }
        return builder.append(getWritePermission.extraCallback(job)).append(']').toString();
    }

    @Override
    public final boolean extraCallback()
    {
        return true;
    }
}
