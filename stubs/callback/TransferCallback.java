// Compile-only stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer as Cast's transfer listener holds it (a library internal); no job runs through it.
package callback;

public class TransferCallback {
    public void complete() {
    }
}
