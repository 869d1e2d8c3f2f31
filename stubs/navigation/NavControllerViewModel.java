// Compile-only stand-in for navigation's NavControllerViewModel, the no-arg ViewModel its FACTORY creates (a library internal); no job runs through it.
package navigation;

public class NavControllerViewModel extends androidx.lifecycle.ViewModel {
}
