// Compile-only stand-in for an unidentified library load request (a library internal); no job runs through it.
package loading;

public class LoadRequest {
}
