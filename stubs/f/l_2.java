// Compile-only stand-in for the Activity type Glide's FrameWaiter.registerSelf takes (a library internal); no job runs through it.
package f;

public class l_2 {
}
