// Compile-only stand-in for loader's LoaderManagerImpl.LoaderViewModel, the no-arg ViewModel its FACTORY creates (a library internal); no job runs through it.
package loader;

public class LoaderViewModel extends androidx.lifecycle.ViewModel {
}
