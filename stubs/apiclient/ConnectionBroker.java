// Compile-only stand-in for play-services-base's Api.Client (a library internal); no job runs through it.
package apiclient;

import java.util.Set;

import account.AccountAccessor;

public class ConnectionBroker {
    public boolean isConnected() {
        return false;
    }

    public void connect(AccountAccessor accessor, Set scopes) {
    }

    public Set getScopes() {
        return null;
    }

    public void reportError(String message) {
    }

    public void disconnect() {
    }
}
