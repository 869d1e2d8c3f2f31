// Compile-only stand-in for media3's TsUtil (a library internal); no job runs through it.
package extractor;

public class TsUtil {
    public static long readPcrFromPacket(r0.s_2 packetBuffer, int startOfPacket, int pcrPid) {
        return 0;
    }
}
