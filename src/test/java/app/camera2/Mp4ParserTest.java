package app.camera2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;

/** Fast start: ftyp, then moov with a trak, before any media data. */
public class Mp4ParserTest {

    private static String write(String... boxes) throws Exception {
        ByteBuffer mp4 = ByteBuffer.allocate(boxes.length * 8);
        for (int i = 0; i < boxes.length; i++) {
            // moov is a container: its length covers the boxes after it
            mp4.putInt(boxes[i].equals("moov") ? 8 * (boxes.length - i) : 8).put(boxes[i].getBytes("US-ASCII"));
        }
        File file = File.createTempFile("clip", ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), mp4.array());
        return file.getPath();
    }

    @Test
    public void indexBeforeMediaIsFastStart() throws Exception {
        assertTrue(Mp4Parser.isFastStart(write("ftyp", "moov", "trak", "mdat")));
    }

    @Test
    public void mediaBeforeIndexMissingTrackOrRepeatedBoxIsNot() throws Exception {
        assertFalse(Mp4Parser.isFastStart(write("ftyp", "mdat", "moov", "trak")));
        assertFalse(Mp4Parser.isFastStart(write("ftyp", "moov", "mdat")));
        assertFalse(Mp4Parser.isFastStart(write("ftyp", "ftyp", "moov", "trak")));
        assertFalse(Mp4Parser.isFastStart(new File("target/no-such.mp4").getPath()));
    }
}
