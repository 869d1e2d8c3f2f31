// Compile-only stand-in for okio's internal.-Path (a library internal); no job runs through it.
package filepath;

public class PathFunctions {
    public static bytestring.ByteString SLASH;
    public static bytestring.ByteString BACKSLASH;
}
