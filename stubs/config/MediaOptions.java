// Compile-only stand-in for play-services-cast-framework's CastMediaOptions (a library internal); no job runs through it.
package config;

import android.os.IBinder;
import android.os.Parcelable;

public class MediaOptions {
    public static Parcelable.Creator CREATOR;

    public MediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePickerBinder, MediaControlOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    }
}
