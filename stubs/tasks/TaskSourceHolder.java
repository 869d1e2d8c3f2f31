// Compile-only stand-in for play-services-tasks' failure completion listener (a library internal); no job runs through it.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.Executor;

public class TaskSourceHolder {
    public TaskSourceHolder(Executor executor, OnFailureListener handler) {
    }
}
