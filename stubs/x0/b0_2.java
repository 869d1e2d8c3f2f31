// Compile-only stand-in for media3's MetadataRetriever with its hidden members, as its close() lambda reads them (a library internal); no job runs through it.
package x0;

public class b0_2 {
    public Object h;
    public Z_2 k;
}
