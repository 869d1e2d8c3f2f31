// Compile-only stand-in for loader's LoaderManagerImpl.LoaderViewModel, the no-arg ViewModel its FACTORY creates (a library internal); no job runs through it.
package j0;

public class a_2 extends androidx.lifecycle.ViewModel {
}
