// Compile-only stand-in for media3's HttpDataSource.InvalidResponseCodeException with its obfuscated member (i = responseCode), read by a library role (DefaultLoadErrorHandlingPolicy); no job runs through it.
package standin.androidx.media3.datasource;

public interface HttpDataSource {
    class InvalidResponseCodeException extends java.io.IOException {
        public int i;
    }
}
