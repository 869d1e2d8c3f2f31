// Compile-only stand-in for media3's AtomicFile.AtomicFileOutputStream (a library internal); no job runs through it.
package playerutil;

import java.io.File;
import java.io.FileNotFoundException;

public class AtomicOutputStream {
    /**
     * Opens nothing here; media3 opens the file and throws when it cannot be created.
     */
    public AtomicOutputStream(File file) throws FileNotFoundException {
    }
}
