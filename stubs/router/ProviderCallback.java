// Compile-only stand-in for mediarouter's GlobalMediaRouter.Mr2ProviderCallback (a library internal); no job runs through it.
package router;

public class ProviderCallback {
    public ProviderCallback(GlobalRouter router) {
    }
}
