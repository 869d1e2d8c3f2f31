// Compile-only stand-in for androidx.core's CancellationSignal.OnCancelListener (a library internal); no job runs through it.
package callbacks;

public interface Action {
    void perform();
}
