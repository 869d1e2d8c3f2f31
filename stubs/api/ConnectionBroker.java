// Compile-only stand-in for play-services-base's Api.Client (a library internal); no job runs through it.
package api;

public interface ConnectionBroker {
}
