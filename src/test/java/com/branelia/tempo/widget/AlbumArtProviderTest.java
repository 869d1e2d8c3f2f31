package com.branelia.tempo.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;

import com.branelia.tempo.provider.AlbumArtContentProvider;
import com.branelia.tempo.server.SubsonicServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Another app reads a cover through the album-art provider (it is exported) and gets the
 * image bytes that the server serves for that cover id, for reading only; an unknown id closes
 * the pipe with the load error (DispatchRunnable kind 10).
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumArtProviderTest {
    @Test
    public void aCoverReadsAsTheServerServesItAndAnUnknownOneEndsWithTheError() throws Exception {
        SubsonicServer.login(true);
        String coverId = SubsonicServer.call("search3", "query", "Morning").getJSONObject("searchResult3")
                .getJSONArray("song").getJSONObject(0).getString("coverArt");
        byte[] served;
        // The cover is fetched straight from the server with the plain user and password
        // parameters of the Subsonic API, bypassing the provider.
        try (InputStream in = new URL(SubsonicServer.address() + "/rest/getCoverArt?u=" + SubsonicServer.USER + "&p="
                + SubsonicServer.PASSWORD + "&v=1.13.0&c=test&id=" + coverId).openStream()) {
            served = in.readAllBytes();
        }
        // Bytes 1 to 3 of a PNG file's signature read "PNG", so the server served an image rather
        // than an error response.
        assertEquals("PNG", new String(served, 1, 3, "US-ASCII"));
        // Other apps can only read the provider if it is exported.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(AlbumArtContentProvider.AUTHORITY, 0).exported);

        // The provider's bytes must equal the server's bytes exactly.
        assertArrayEquals(served, read(AlbumArtContentProvider.contentUri(coverId)));
        // Covers open for reading only.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Opening the provider for writing fails with FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> resolver.openOutputStream(AlbumArtContentProvider.contentUri(coverId)));

        // Robolectric's pipe has no status channel: the error the writer closes it with is logged
        // instead of reaching the reader, who reads no image.
        assertEquals(0, read(AlbumArtContentProvider.contentUri("no-such-cover")).length);
        assertTrue(ShadowLog.getLogsForTag("ParcelFileDescriptor").stream()
                .anyMatch(log -> log.msg.contains("Failed to load image")));
    }

    /**
     * Reads what the provider writes: Robolectric's pipe is a file that gives what was written so
     * far, so the reader waits for the writing thread to end.
     */
    private static byte[] read(Uri uri) throws IOException, InterruptedException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            // Each thread that has this name is waited on for up to 20 seconds. If the writer has
            // already ended, none is found and the read goes ahead at once.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("AlbumArtContentProvider")) {
                    thread.join(20000);
                }
            }
            // By now the file holds everything the writer wrote.
            return in.readAllBytes();
        }
    }
}
