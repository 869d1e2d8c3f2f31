// Compile-only stand-in for media3's TsUtil (a library internal); no job runs through it.
package i5;

public class z_2 {
    public static long readPcrFromPacket(base.ParsableByteArray packetBuffer, int startOfPacket, int pcrPid) {
        return 0;
    }
}
