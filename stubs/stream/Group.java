// Compile-only stand-in for media3-hls' HlsSampleStreamWrapper (a library internal); no job runs through it.
package stream;

import base.Converters;

public class Group {
    public Converters owner;
}
