// Compile-only stand-in for mediarouter's MediaRouterParams.Builder (a library internal); no job runs through it.
package router;

public class RouterParamsBuilder {
    public boolean transferEnabled;
    public boolean transferToLocalEnabled;
    public boolean outputSwitcherEnabled;
}
