// Compile-only stand-in for play-services-base's ApiKey (a library internal); no job runs through it.
package app.util2;

public class ConnectionKey {
}
