// Compile-only stand-in for play-services-cast-framework's CastMediaOptions (a library internal); no job runs through it.
package config;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationOptions;

public class MediaOptions {
    public static Parcelable.Creator CREATOR;

    /**
     * Ignores every argument; the library keeps them as its options.
     */
    public MediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePickerBinder, NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    }
}
