// Compile-only stand-in for AppCompat's androidx.appcompat.view.ActionMode (a library internal); no job runs through it.
package actionmode;

public class SupportActionMode {
}
