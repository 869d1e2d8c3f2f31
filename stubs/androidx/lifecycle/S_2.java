// Compile-only stand-in for lifecycle's ViewModel (a library internal); no job runs through it.
package androidx.lifecycle;

public class S_2 {
}
