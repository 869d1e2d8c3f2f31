// Compile-only stand-in for play-services-base's GoogleApiClient.ConnectionCallbacks (a library internal); no job runs through it.
package api;

public interface ConnectionOptions {
}
