// Compile-only stand-in for Material's DropdownMenuEndIconDelegate (a library internal); no job runs through it.
package textfield;

public class DropdownMenuEndIconDelegate {
    public void showHideDropdown() {
    }
}
