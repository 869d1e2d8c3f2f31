// Compile-only stand-in for androidx.core's ViewPropertyAnimatorCompat (a library internal); no job runs through it.
package views;

public class ViewAnimator {
    public void cancel() {
    }

    public ViewAnimator alpha(float value) {
        return null;
    }

    public ViewAnimator setListener(Object listener) {
        return null;
    }
}
