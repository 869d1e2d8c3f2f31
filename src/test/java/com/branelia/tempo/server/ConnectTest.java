/*
 * Logs in to the saved test server with password or token authentication and pings it through the
 * system client. It also checks how the ping call's timeout follows the local address and the
 * network_ping_timeout_base preference.
 */
package com.branelia.tempo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.network.SubsonicSession;
import app.util.TypedHolder;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.SubsonicResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in to the saved server and pinging it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @Test
    public void loginPingsTheSavedServer() throws IOException {
        assertEquals("ok", ping(SubsonicServer.login(true)).getStatus());
    }

    @Test
    public void tokenLoginSendsATokenAndSaltMadeFromThePasswordOrTheSavedOnes() throws IOException {
        // The server checks that t is md5(password + s).
        SubsonicSession session = SubsonicServer.login(false);
        // Without a p parameter, the ping can succeed only on the t and s values.
        assertFalse(session.getParams().containsKey("p"));
        assertEquals("ok", ping(session).getStatus());

        // With the password removed and the session's token and salt stored, a client built from
        // the saved preferences still has to ping successfully.
        App.getPreferences().edit().remove("password").putString("token", session.getParams().get("t"))
                .putString("salt", session.getParams().get("s")).commit();
        assertEquals("ok", ping(App.getSubsonicClient(true)).getStatus());
    }

    @Test
    public void pingTimeoutIsTheBaseOnTheLocalAddressAndDoubledUpToTenSecondsElsewhere() {
        SubsonicServer.login(true);
        TypedHolder system = App.getSubsonicClient(false).getSystemClient();
        // With the default base the timeout is 2 seconds on the local address and 4 elsewhere. A
        // base of 0 still gives 1 second.
        assertEquals(4, timeout(system));
        App.getPreferences().edit().putString("local_address", SubsonicServer.address()).commit();
        assertEquals(2, timeout(system));
        App.getPreferences().edit().putString("network_ping_timeout_base", "0").commit();
        assertEquals(1, timeout(system));
        App.getPreferences().edit().putString("network_ping_timeout_base", "7").putString("local_address", "http://elsewhere").commit();
        // A base of 7 is doubled to 14 on a non-local address and then capped at 10.
        assertEquals(10, timeout(system));
        App.getPreferences().edit().putString("network_ping_timeout_base", "three").commit();
        assertEquals(4, timeout(system));
    }

    private static SubsonicResponse ping(SubsonicSession session) throws IOException {
        return ((ApiResponse) session.getSystemClient().createPingCall().execute().body()).getSubsonicResponse();
    }

    private static long timeout(TypedHolder system) {
        // Reads the call's timeout in nanoseconds and truncates it to whole seconds.
        return TimeUnit.NANOSECONDS.toSeconds(system.createPingCall().timeout().timeoutNanos());
    }
}
