// Compile-only stand-in for play-services-basement's GmsClient service connection (a library internal); no job runs through it.
package app.binding;

import android.content.ServiceConnection;

public interface ServiceBindCallback extends ServiceConnection {
}
