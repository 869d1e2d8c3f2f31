// Compile-only stand-in for play-services-base's GoogleApiClient.OnConnectionFailedListener (a library internal); no job runs through it.
package api;

public interface DaoFactory {
}
