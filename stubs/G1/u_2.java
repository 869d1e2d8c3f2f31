// Compile-only stand-in for a no-arg ViewModel, probably loader's LoaderManagerImpl.LoaderViewModel (a library internal); no job runs through it.
package G1;

public class u_2 extends androidx.lifecycle.ViewModel {
}
