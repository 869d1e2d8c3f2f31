// Compile-only stand-in for play-services-base's Api.Client (a library internal); no job runs through it.
package apiclient;

import java.util.Set;

import com.google.android.gms.common.internal.IAccountAccessor;

public class ConnectionBroker {
    public boolean isConnected() {
        return false;
    }

    public void connect(IAccountAccessor accessor, Set scopes) {
    }

    public Set getScopes() {
        return null;
    }

    public void reportError(String message) {
    }

    public void disconnect() {
    }
}
