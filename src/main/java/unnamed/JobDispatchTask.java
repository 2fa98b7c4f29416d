/*
 * Drains the queued work of a JobIntentService on a background thread. Each loop dequeues one
 * JobWorkItem under the engine's lock, wraps it with the engine, calls the service's a() and then,
 * under the same lock, marks the item complete. The loop ends when no item is returned or the job
 * parameters are null. Both a normal finish and a cancel call the service's b().
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobDispatchTask extends AsyncTask {
    public final JobIntentService service;

    public JobDispatchTask(JobIntentService jobIntentService) {
        this.service = jobIntentService;
    }

    @Override
    public final Object doInBackground(Object ... params) {
        while (true) {
            JobEngine engine = this.service.c;
            JobWorkItem jobWorkItem = null;
            // The lock guards params, which may be null; a null value ends the loop just like an
            // empty queue.
            synchronized (engine.lock) {
                JobParameters jobParameters = engine.params;
                if (jobParameters != null) {
                    jobWorkItem = jobParameters.dequeueWork();
                }
            }
            ViewTransition viewTransition;
            if (jobWorkItem != null) {
                // Sets the service's class loader on the intent so its extras can be unpacked.
                jobWorkItem.getIntent().setExtrasClassLoader(engine.service.getClassLoader());
                viewTransition = new ViewTransition(14, engine, jobWorkItem);
            } else {
                viewTransition = null;
            }
            if (viewTransition == null) {
                return null;
            }
            JobIntentService jobIntentService = this.service;
            ((JobWorkItem)viewTransition.item).getIntent();
            jobIntentService.a();
            // params is read again under the lock rather than reused; if it is null by now, the
            // item is not completed.
            synchronized (((JobEngine)viewTransition.owner).lock) {
                JobParameters jobParameters = ((JobEngine)viewTransition.owner).params;
                if (jobParameters != null) {
                    jobParameters.completeWork((JobWorkItem)viewTransition.item);
                }
            }
        }
    }

    @Override
    public final void onCancelled(Object object) {
        // Cancelling ends the same way as a normal finish, through b().
        this.service.b();
    }

    @Override
    public final void onPostExecute(Object object) {
        this.service.b();
    }
}
