// Compile-only stand-in for Guava's ImmutableList.Builder (a library internal); no job runs through it.
package collect;

public class FrozenListBuilder {
    public FrozenListBuilder add(Object element) {
        return this;
    }

    /**
     * Null here; Guava never returns null.
     */
    public FrozenListImpl build() {
        return null;
    }
}
