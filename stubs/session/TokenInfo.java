// Compile-only stand-in for media3-session's SessionToken and its SessionTokenImpl (a library internal); no job runs through it.
package session;

import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media3.session.IMediaSession;

public class TokenInfo {
    public Impl impl;

    public TokenInfo(int uid, int libraryVersion, int interfaceVersion, String packageName, IMediaSession sessionInterface, Bundle extras, MediaSession.Token platformToken) {
    }

    public interface Impl {
        MediaSession.Token getPlatformToken();

        int getUid();

        String getPackageName();
    }
}
