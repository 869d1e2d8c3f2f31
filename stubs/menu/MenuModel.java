// Compile-only stand-in for AppCompat's MenuBuilder (a library internal); no job runs through it.
package menu;

public class MenuModel {
    public void close(boolean allMenusAreClosing) {
    }

    public boolean performItemAction(MenuEntry item, Object presenter, int flags) {
        return false;
    }
}
