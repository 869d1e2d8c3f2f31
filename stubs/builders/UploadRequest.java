// Compile-only stand-in for transport-backend-cct's CctTransportBackend.HttpRequest (a library internal); no job runs through it.
package builders;

public class UploadRequest {
    public Object url;
    public Object apiKey;
    public Object body;
}
