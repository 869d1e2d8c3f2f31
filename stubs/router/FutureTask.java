// Compile-only stand-in for mediarouter's MediaRouterParams (a library internal); no job runs through it.
package router;

public class FutureTask {
    public boolean transferToLocalEnabled;

    public FutureTask(RouterParamsBuilder builder) {
    }
}
