// Compile-only stand-in for firebase-encoders' DataEncoder built by JsonDataEncoderBuilder (a library internal); no job runs through it.
package encoding;

public class DataEncoder {
    public Object config;
}
