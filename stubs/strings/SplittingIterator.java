// Compile-only stand-in for Guava's Splitter.SplittingIterator (a library internal); no job runs through it.
package strings;

public class SplittingIterator implements java.util.Iterator {
    public SplittingIterator(Object strategy, Object splitter, CharSequence toSplit) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
