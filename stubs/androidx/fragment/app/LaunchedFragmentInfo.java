// Compile-only stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (a library internal); no job runs through it.
package androidx.fragment.app;

public class LaunchedFragmentInfo {
    public String mWho;
    public int mRequestCode;
}
