// Compile-only stand-in for media3-session's LegacyParcelableUtil.convertList (a library internal); no job runs through it.
package app.util;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ParcelableUtils {
    public static ArrayList toParcelableList(List items, Parcelable.Creator creator) {
        // Null here; media3 returns the converted list.
        return null;
    }
}
