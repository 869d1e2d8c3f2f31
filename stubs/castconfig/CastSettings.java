// Compile-only stand-in for Cast's CastOptions fields (a library internal); no job runs through it.
package castconfig;

public class CastSettings {
    public boolean outputSwitcherEnabled;
    public boolean transferToLocalEnabled;
    public boolean inAppOutputSwitcherEnabled;
}
