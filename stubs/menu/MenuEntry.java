// Compile-only stand-in for AppCompat's MenuItemImpl (a library internal); no job runs through it.
package menu;

public class MenuEntry {
    public boolean isEnabled() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }
}
