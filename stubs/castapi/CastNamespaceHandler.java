// Compile-only stand-in for play-services-cast's Cast.MessageReceivedCallback as the merged Cast code holds it (a library internal); no job runs through it.
package castapi;

public interface CastNamespaceHandler {
}
