// Compile-only stand-in for media3's NetworkTypeObserver.Receiver (a library internal); no job runs through it.
package session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.NetworkTypeMonitor;

public class ConnectivityReceiver extends BroadcastReceiver {
    public Object owner;

    public ConnectivityReceiver(NetworkTypeMonitor monitor, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
