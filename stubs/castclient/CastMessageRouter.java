// Compile-only stand-in for play-services-cast's client binder callback zzbs (a library internal); no job runs through it.
package castclient;

public class CastMessageRouter {
    public CastChannelLogger logger;
}
