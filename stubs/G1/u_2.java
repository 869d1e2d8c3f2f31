// Compile-only stand-in for navigation's NavControllerViewModel, the no-arg ViewModel its FACTORY creates (a library internal); no job runs through it.
package G1;

public class u_2 extends androidx.lifecycle.ViewModel {
}
