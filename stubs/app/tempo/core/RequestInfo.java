// Compile-only stand-in for media3-session's MediaLibraryService.LibraryParams (a library internal); no job runs through it.
package app.tempo.core;

import android.os.Bundle;

public class RequestInfo {
    public Bundle extras;
}
