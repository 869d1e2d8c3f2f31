// Compile-only stand-in for androidx.media's ResultReceiver (a library internal); no job runs through it.
package os;

public class ItemLoader {
}
