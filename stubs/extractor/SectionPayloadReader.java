// Compile-only stand-in for media3's SectionPayloadReader (a library internal); no job runs through it.
package extractor;

public interface SectionPayloadReader {
    void b(base.TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void c(base.ParsableByteArray data);
}
