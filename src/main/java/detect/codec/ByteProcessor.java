/*
 * Contract for a model that turns named input bytes into output bytes.
 */
package detect.codec;

public interface ByteProcessor {
    byte[] process(String name, byte[] data);
}
