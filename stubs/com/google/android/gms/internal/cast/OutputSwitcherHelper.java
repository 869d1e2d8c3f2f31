// Compile-only stand-in for a play-services-cast-framework internal (the output-switcher helper); no job runs through it.
package com.google.android.gms.internal.cast;

import mediaitem.CastMediaItem;

public class OutputSwitcherHelper {
    public void U1(CastMediaItem item) {
    }

    public static logging.DeviceLogger l;
    public Object g;
    public castconfig.CastSettings h;
    public SessionTransferController j;
    public boolean k;
}
