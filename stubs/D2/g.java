// Compile-only stand-in for Glide's request.RequestOptions (a library internal); no job runs through it.
package D2;

public class g {
}
