// Compile-only stand-in for play-services-base's RemoteCall (a library internal); no job runs through it.
package Z3;

public interface k_2 {
    void C(Object client, Object taskSource);
}
