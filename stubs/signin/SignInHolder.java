// Compile-only stand-in for play-services-base's GoogleApiManager.zabs (a library internal); no job runs through it.
package signin;

import connection.ConnectionOutcome;

public class SignInHolder {
    public Object registry;
    public Object key;
    public boolean connecting;
    public Object broker;
    public Object accessor;
    public Object scopes;

    public void onFailure(ConnectionOutcome outcome) {
    }
}
