// Compile-only stand-in for androidx.activity's ActivityResultContract.SynchronousResult (a library internal); no job runs through it.
package results;

public class ActivityResultData {
}
