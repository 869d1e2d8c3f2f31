// Compile-only stand-in for a fragment internal, probably FragmentManager (a library internal); no job runs through it.
package androidx.fragment.app;

public class O_2 {
}
