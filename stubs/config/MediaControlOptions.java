// Compile-only stand-in for play-services-cast-framework's NotificationOptions (a library internal); no job runs through it.
package config;

import android.os.IBinder;
import android.os.Parcelable;

import java.util.List;

public class MediaControlOptions {
    public static Parcelable.Creator CREATOR;

    public MediaControlOptions(List actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28, int r29, int r30, int r31, int r32, IBinder actionsProvider, boolean flag34, boolean flag35) {
    }
}
