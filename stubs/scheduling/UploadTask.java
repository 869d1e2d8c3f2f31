// Compile-only stand-in for transport-runtime's Uploader (a library internal); no job runs through it.
package scheduling;

public class UploadTask {
    public Object eventStore;
}
