// Compile-only stand-in for Material's DropdownMenuEndIconDelegate (a library internal); no job runs through it.
package Z4;

public class i_2 {
    public void showHideDropdown() {
    }
}
