// Compile-only stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (a library internal); no job runs through it.
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public Writer writer;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
    }

    /**
     * Writes nothing; the library encodes value to the writer.
     */
    public JsonEncoderContext add(Object value) throws IOException {
        return this;
    }

    public void close() throws IOException {
    }
}
