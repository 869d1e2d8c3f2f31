// Compile-only stand-in for Guava's ImmutableMap.Builder (a library internal); no job runs through it.
package session;

public class ButtonMapBuilder {
    public ButtonMapBuilder put(String key, androidx.media3.session.CommandButton value) {
        return this;
    }

    public Object build() {
        return null;
    }
}
