// Compile-only stand-in for androidx.transition's Slide.CalculateSlide (a library internal); no job runs through it.
package transition;

import android.view.View;
import android.view.ViewGroup;

public interface OffsetProvider {
    float getTranslationOffset(ViewGroup sceneRoot, View view);
}
