// Compile-only stand-in for androidx.core's ViewCompat.performReceiveContent (a library internal); no job runs through it.
package view;

import widget.TextInput;

public class Views {
    public static ContentPayload receiveContent(TextInput view, ContentPayload payload) {
        return null;
    }
}
