// Compile-only stand-in for media3's DataSourceException with its obfuscated members (f = reason, g = a class-init constant), read by a library role (DefaultLoadErrorHandlingPolicy); no job runs through it.
package standin.androidx.media3.datasource;

public class DataSourceException extends java.io.IOException {
    public static int g;
    public int f;
}
