/*
 * Holds a single ConnectionRegistry in a public final field, fixed at construction.
 */
package app.util;

public final class CastSessionHolder {

    public final ConnectionRegistry delegate;

    public CastSessionHolder(ConnectionRegistry delegate) {
        this.delegate = delegate;
    }
}
