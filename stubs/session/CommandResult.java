// Compile-only stand-in for media3's SessionResult as the legacy stubs read it (a library internal); no job runs through it.
package session;

import android.os.Bundle;

public class CommandResult {
    public Bundle extras;
    public int resultCode;

    public CommandResult(int resultCode) {
    }
}
