// Compile-only stand-in for transport-runtime's JobInfoSchedulerService with its obfuscated static f, read by a library role (app.dispatch.TaskRunnable kind 21); no job runs through it.
package standin.com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    public static int f;

    public void jobFinished(JobParameters params, boolean wantsReschedule) {
    }
}
