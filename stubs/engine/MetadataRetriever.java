// Compile-only stand-in for media3's MetadataRetriever with its hidden members, as its close() lambda reads them (a library internal); no job runs through it.
package engine;

public class MetadataRetriever {
    public Object h;
    public engine.MetadataRetrieverInternal k;
}
