// Compile-only stand-in for androidx.core's SupportMenu (a library internal); no job runs through it.
package menus;

public class MenuModel {
}
