// Compile-only stand-in for media3's TrackSelectionParameters and its Builder (a library internal); no job runs through it.
package o0;

import java.util.Map;

public class k0_2 {
    public Map D;

    public Builder a() {
        return null;
    }

    public static class Builder {
        public Builder d(int trackType) {
            return this;
        }

        public Builder l(int trackType, boolean disabled) {
            return this;
        }

        public Builder g() {
            return this;
        }

        public Builder i() {
            return this;
        }

        public Builder k() {
            return this;
        }

        public k0_2 b() {
            return null;
        }
    }
}
