// Compile-only stand-in for datatransport's CctTransportBackend (a library internal); no job runs through it.
package decoration;

import transport.EncodedEvent;

public class DecoratingBackend {
    public EncodedEvent decorate(EncodedEvent event) {
        return event;
    }
}
