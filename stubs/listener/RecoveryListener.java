// Compile-only stand-in for AppCompat's CascadingMenuPopup hover listener, holding its popup (a library internal); no job runs through it.
package listener;

public class RecoveryListener {
    public Object popup;
}
