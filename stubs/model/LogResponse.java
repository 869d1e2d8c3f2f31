// Compile-only stand-in for transport-backend-cct's LogResponse (a library internal); no job runs through it.
package model;

import java.io.IOException;
import java.io.Reader;

public class LogResponse {
    public long value;

    /**
     * Always null in this stub; the library's parser builds a response from the reader.
     */
    public static LogResponse parse(Reader reader) throws IOException {
        return null;
    }
}
