// Compile-only stand-in for transport-backend-cct's CctTransportBackend (a library internal); no job runs through it.
package app.transport;

import encoding.DataEncoder;

public class TransportBackend {
    public int readTimeoutMs;
    public DataEncoder encoder;
}
