// Compile-only stand-in for play-services-cast's CastClient device-controller listener (a library internal); no job runs through it.
package castapi;

public class CastMessageRouter {
    public CastClient client;
}
