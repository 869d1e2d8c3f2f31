// Compile-only stand-in for media3's Format.Builder (a library internal under an obfuscated name); no job runs through it.
package o0;

import java.util.List;

public class o_2 {
    public String a;
    public String d;
    public int e;
    public String l;
    public String m;
    public List p;
    public long r;
    public int J;
}
