// Compile-only stand-in for media3-session's MediaControllerImplBase and the PlayerInfo it holds (a library internal); no job runs through it.
package session;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;

import androidx.media3.session.IMediaSession;
import androidx.media3.session.SessionCommands;

import java.util.Set;

import collect.FrozenList;
import collect.FrozenListImpl;
import androidx.media3.common.Player;

public class ControllerImpl {
    public Set pendingUpdates;
    public PlayerInfo playerInfo;
    public PendingIntent sessionActivity;
    public FrozenListImpl mediaButtons;
    public FrozenListImpl resolvedButtons;
    public Bundle sessionExtras;
    public FrozenList buttonPreferences;
    public FrozenList customLayout;
    public SessionCommands sessionCommands;
    public Player.Commands playerCommands;
    public Player.Commands sessionPlayerCommands;
    public Player.Commands availablePlayerCommands;
    public IMediaSession sessionInterface;
    public TokenInfo token;
    public Context context;
    public MediaController platformController;
    public IBinder.DeathRecipient deathRecipient;
    public TokenInfo connectedToken;

    /**
     * Always false here; the real controller reports whether it holds a connected session.
     */
    public boolean isConnected() {
        return false;
    }

    public ControllerFacade getFacade() {
        return null;
    }

    public static FrozenListImpl buildButtons(FrozenList buttonPreferences, FrozenList customLayout, SessionCommands sessionCommands, Player.Commands playerCommands, Bundle extras) {
        return null;
    }

    public static FrozenListImpl resolveButtons(FrozenListImpl mediaButtons, FrozenList customLayout, Bundle extras, SessionCommands sessionCommands, Player.Commands playerCommands) {
        return null;
    }

    /**
     * Returns null in this stub instead of the commands present in both arguments.
     */
    public static Player.Commands intersect(Player.Commands first, Player.Commands second) {
        return null;
    }

    public static class PlayerInfo {
        public PlaybackPosition position;

        public PlayerInfo withPosition(PlaybackPosition position) {
            return null;
        }
    }
}
