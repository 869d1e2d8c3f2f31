// Compile-only stand-in for Material's datepicker.CalendarItemStyle (a library internal); no job runs through it.
package styles;

import android.content.Context;

public class ClientConnection {
    public static ClientConnection create(Context context, int styleResId) {
        return null;
    }
}
