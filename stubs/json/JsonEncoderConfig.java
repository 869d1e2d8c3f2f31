// Compile-only stand-in for firebase-encoders-json's JsonDataEncoderBuilder (a library internal); no job runs through it.
package json;

import java.util.Map;

public class JsonEncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
