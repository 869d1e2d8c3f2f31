// Compile-only stand-in for the Context that androidx.activity's ActivityResultContract takes (a library internal); no job runs through it.
package activity;

public class ActivityHandle {
}
