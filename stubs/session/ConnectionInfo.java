// Compile-only stand-in for media3-session's ConnectionState (a library internal); no job runs through it.
package session;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media3.session.IMediaSession;
import androidx.media3.session.SessionCommands;

import collect.FrozenList;
import androidx.media3.common.Player;

public class ConnectionInfo {
    public IMediaSession sessionInterface;
    public PendingIntent sessionActivity;
    public SessionCommands sessionCommands;
    public Player.Commands sessionPlayerCommands;
    public Player.Commands availablePlayerCommands;
    public FrozenList customLayout;
    public FrozenList buttonPreferences;
    public Bundle sessionExtras;
    public FrozenList buttons;
    public ControllerImpl.PlayerInfo playerInfo;
    public MediaSession.Token platformToken;
    public int libraryVersion;
    public int interfaceVersion;
    public Bundle tokenExtras;
}
