/*
 * Node that ties a child task to its parent job. When invoke or onCancel runs, the job is handed
 * to the child's parentCancelled. The Throwable argument is not inspected in either method.
 * childCancelled forwards the child's cancellation cause to the job and returns the job's answer.
 * getParent exposes the same job. The job field comes from CancellationNode. Each method calls
 * reportUninitialized when that field is still null.
 */
package o;

public final class ResultCompletionHandler extends CancellationNode implements ChildLink {
    public final ChildTask childTask;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ChildTask childTask = this.childTask;
        JobBase job = this.job;
        // If the inherited job is unset, the late-init report runs and null is then passed to
        // parentCancelled.
        if (job == null) {
            LateinitChecks.reportUninitialized("");
            job = null;
        }
        childTask.parentCancelled((CancellableParent) job);
        // The return value carries no data; the same singleton is returned on every call.
        return UserAgentPublisher.INSTANCE;
    }

    public ResultCompletionHandler(ChildTask childTask) {
        this.childTask = childTask;
    }

    @Override
    public final JobParent getParent() {
        JobBase parent = null;
        JobBase job = this.job;
        if (job == null) {
            LateinitChecks.reportUninitialized("");
        } else {
            parent = job;
        }
        // The job is cast to JobParent, so the job must implement that type as well as
        // CancellableParent.
        return (JobParent) parent;
    }

    @Override
    public final void onCancel(Throwable th) {
        ChildTask childTask = this.childTask;
        JobBase job = this.job;
        if (job == null) {
            LateinitChecks.reportUninitialized("");
            job = null;
        }
        childTask.parentCancelled((CancellableParent) job);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        JobBase job = this.job;
        if (job == null) {
            LateinitChecks.reportUninitialized("");
            job = null;
        }
        return job.childCancelled(th);
    }
}
