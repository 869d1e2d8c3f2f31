// Compile-only stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl API-31 calls (a library internal); no job runs through it.
package app.dispatch;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoHelper {
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        // Null here; the library returns a new ContentInfo.Builder.
        return null;
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
    }
}
