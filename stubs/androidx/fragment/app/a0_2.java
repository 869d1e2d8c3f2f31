// Compile-only stand-in for androidx.fragment's SpecialEffectsController.Operation (a library internal); no job runs through it.
package androidx.fragment.app;

public class a0_2 {
    public void a() {
    }
}
