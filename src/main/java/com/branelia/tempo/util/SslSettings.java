package com.branelia.tempo.util;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** The TLS settings for a client certificate; both stay null until one is configured (nothing configures one yet). */
public final class SslSettings {
    /** Socket factory presenting the client certificate, or null for OkHttp's default TLS. */
    public static SSLSocketFactory sslSocketFactory;

    /** Trust manager that goes with sslSocketFactory; set whenever the factory is. */
    public static X509TrustManager trustManager;

    /**
     * This class is not instantiable. Both settings are static and shared by every reader.
     */
    private SslSettings() {
    }
}
