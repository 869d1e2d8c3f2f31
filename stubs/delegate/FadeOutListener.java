// Compile-only stand-in for AppCompat's action-mode fade-out ViewPropertyAnimatorListenerAdapter (a library internal); no job runs through it.
package delegate;

public class FadeOutListener extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    public FadeOutListener(Object owner, int kind) {
    }
}
