// Compile-only stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (a library internal); no job runs through it.
package menu;

public class MenuHolder {
    public androidx.appcompat.view.menu.MenuBuilder menu;
}
