// Compile-only stand-in for Guava's Splitter.SplittingIterator (a library internal); no job runs through it.
package d5;

public class m_2 implements java.util.Iterator {
    public m_2(Object strategy, Object splitter, CharSequence toSplit) {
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
