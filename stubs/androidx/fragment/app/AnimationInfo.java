// Compile-only stand-in for androidx.fragment's DefaultSpecialEffectsController.AnimationInfo (a library internal); no job runs through it.
package androidx.fragment.app;

public class AnimationInfo {
    public void completeSpecialEffect() {
    }
}
