// Compile-only stand-in for play-services-basement's SafeParcelReader (a library internal); no job runs through it.
package config;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelFieldReader {
    public static int readObjectEnd(Parcel parcel) {
        return 0;
    }

    public static String readString(Parcel parcel, int header) {
        return null;
    }

    public static ArrayList readStringList(Parcel parcel, int header) {
        return null;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return false;
    }

    public static int readInt(Parcel parcel, int header) {
        return 0;
    }

    public static long readLong(Parcel parcel, int header) {
        return 0;
    }

    public static double readDouble(Parcel parcel, int header) {
        return 0;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return null;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return null;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return null;
    }

    public static void skipField(Parcel parcel, int header) {
    }

    public static void checkEnd(Parcel parcel, int end) {
    }
}
