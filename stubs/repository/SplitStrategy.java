// Compile-only stand-in for Guava's Splitter.Strategy (a library internal); no job runs through it.
package repository;

public interface SplitStrategy {
}
