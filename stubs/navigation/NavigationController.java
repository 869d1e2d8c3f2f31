// Compile-only stand-in for androidx.navigation's NavController as NavigationUI's own listener holds it (a library internal); no job runs through it.
package navigation;

public class NavigationController {
}
