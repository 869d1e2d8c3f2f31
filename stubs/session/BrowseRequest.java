// Compile-only stand-in for a pending onLoadChildren request of media3's MediaLibraryServiceLegacyStub (a library internal); no job runs through it.
package session;

import android.os.Bundle;

import compat.ResultSink;

public class BrowseRequest {
    public Bundle options;
    public ResultSink sink;
    public String parentId;
    public Object caller;
}
