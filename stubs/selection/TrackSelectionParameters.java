// Compile-only stand-in for media3's TrackSelectionParameters and its Builder (a library internal); no job runs through it.
package selection;

import java.util.Map;

public class TrackSelectionParameters {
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

        public TrackSelectionParameters b() {
            return null;
        }
    }
}
