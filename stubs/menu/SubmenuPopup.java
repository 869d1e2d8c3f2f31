// Compile-only stand-in for AppCompat's CascadingMenuPopup with its hidden mShouldCloseImmediately (a library internal); no job runs through it.
package menu;

public class SubmenuPopup {
    public boolean updatingMenu;
}
