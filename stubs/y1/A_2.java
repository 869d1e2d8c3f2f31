// Compile-only stand-in for media3's SectionPayloadReader (a library internal); no job runs through it.
package y1;

public interface A_2 {
    void b(r0.y_2 timestampAdjuster, extractor.ExtractorOutput extractorOutput, E_2 idGenerator);

    void c(r0.s_2 data);
}
