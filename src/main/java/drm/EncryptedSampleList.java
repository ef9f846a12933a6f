/*
 * Wraps a list of media samples so that reading one through get yields a version encrypted with
 * AES, in CTR mode for "cenc" or CBC mode for "cbc1". The key is chosen per index from the keys
 * map, and the IV and subsample layout come from the parallel sampleEntries list. Encryption is
 * lazy: get returns an EncryptedSample wrapper, and the work is redone each time asByteBuffer or
 * writeTo is called. Every wrapper uses the list's single Cipher, and each of those calls first
 * re-initializes it through initCipher, so encrypting calls share cipher state and run one after
 * another.
 */
package drm;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;

import com.googlecode.mp4parser.authoring.Sample;

import com.googlecode.mp4parser.util.RangeStartMap;
import com.googlecode.mp4parser.util.CastUtils;
import com.mp4parser.iso23001.part7.CencSampleAuxiliaryDataFormat;

/**
 * Encrypts samples on the fly.
 */
public class EncryptedSampleList extends AbstractList<Sample> {
    public final String algorithm;
    public List<Sample> samples;
    public List<CencSampleAuxiliaryDataFormat> sampleEntries;
    /**
     * Maps sample index ranges to keys; an index for which it returns null is passed through
     * unencrypted by get.
     */
    public RangeStartMap<Integer, SecretKey> keys = new RangeStartMap<Integer, SecretKey>();
    /**
     * Created once in the constructor in the mode matching algorithm, then re-initialized for
     * every sample that is encrypted.
     */
    public Cipher cipher;

    public EncryptedSampleList(SecretKey key, List<Sample> samples, List<CencSampleAuxiliaryDataFormat> sampleEntries) {
        // Single-key form: one range starting at index 0, with the cenc scheme.
        this(new RangeStartMap<Integer, SecretKey>(0, key), samples, sampleEntries, "cenc");
    }

    public EncryptedSampleList(RangeStartMap<Integer, SecretKey> keys, List<Sample> samples, List<CencSampleAuxiliaryDataFormat> sampleEntries, String algorithm) {
        this.sampleEntries = sampleEntries;
        this.keys = keys;
        this.algorithm = algorithm;
        this.samples = samples;
        try {
            // Only "cenc" and "cbc1" are accepted; any other string, including null, fails at
            // construction with a RuntimeException, and provider exceptions are wrapped the same
            // way.
            if ("cenc".equals(algorithm)) {
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
            } else if ("cbc1".equals(algorithm)) {
                cipher = Cipher.getInstance("AES/CBC/NoPadding");
            } else {
                throw new RuntimeException("Only cenc & cbc1 is supported as encryptionAlgo");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);

        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Sample get(int index) {
        Sample sample = samples.get(index);
        // sampleEntries must hold an entry at every index that has a key, since that entry
        // supplies the sample's IV and subsample layout.
        if (keys.get(index) != null) {
            // Only samples that have a key are wrapped for encryption.
            CencSampleAuxiliaryDataFormat sampleEnc = sampleEntries.get(index);

            return new EncryptedSample(sample, sampleEnc, cipher, keys.get(index));
        } else {
            return sample;
        }
    }



    /**
     * Decorator that leaves the wrapped sample untouched and produces ciphertext only when its
     * bytes are asked for; getSize is unchanged because neither mode adds padding.
     */
    public class EncryptedSample implements Sample {
        public final Sample sample;
        public final CencSampleAuxiliaryDataFormat sampleEntry;
        public final Cipher encryptCipher;
        public final SecretKey key;

        public EncryptedSample(Sample sample, CencSampleAuxiliaryDataFormat sampleEntry, Cipher encryptCipher, SecretKey key) {
            this.sample = sample;
            this.sampleEntry = sampleEntry;

            this.encryptCipher = encryptCipher;
            this.key = key;
        }

        @Override
        public ByteBuffer asByteBuffer() {
            final ByteBuffer buf = sample.asByteBuffer();
            ((Buffer) buf).rewind();
            // The output has exactly the source's length, which both modes keep because neither
            // pads.
            ByteBuffer dst = ByteBuffer.allocate(buf.limit());
            CencSampleAuxiliaryDataFormat sent = sampleEntry;
            // Must precede any update or doFinal: it resets the shared cipher to this sample's key
            // and IV, so in CTR mode the counter restarts for each sample.
            initCipher(sent.iv, key);
            try {


                // There are two modes in which we encrypt: Either with subsample info or without it.
                if (sent.pairs != null && sent.pairs.length > 0) {
                    // Pairs are walked in order: clear bytes are copied unchanged, then the
                    // encrypted run goes through update, so in CTR mode the keystream continues
                    // across runs. For example, pairs (5 clear, 16 encrypted) and (3 clear, 0
                    // encrypted) copy bytes 0-4, encrypt bytes 5-20 and copy bytes 21-23.
                    for (CencSampleAuxiliaryDataFormat.Pair entry : sent.pairs) {

                        byte[] data = new byte[entry.clear()];
                        buf.get(data);
                        dst.put(data);

                        if (entry.encrypted() > 0) {
                            byte[] enc = new byte[CastUtils.l2i(entry.encrypted())];
                            buf.get(enc);
                            dst.put(encryptCipher.update(enc));
                        }
                    }



                } else {
                    // Without subsample info the whole sample is processed.

                    byte[] data = new byte[buf.limit()];
                    buf.get(data);
                    if ("cbc1".equals(getAlgorithm())) {
                        // only whole cipher blocks are encrypted, the remainder stays clear
                        int inLength = (data.length / 16) * 16;
                        // For a 100-byte sample inLength is 96, so bytes 0-95 are encrypted in one
                        // doFinal and bytes 96-99 are appended as they were.
                        dst.put(encryptCipher.doFinal(data, 0, inLength));
                        dst.put(data, inLength, data.length - inLength);
                    } else if ("cenc".equals(getAlgorithm())) {
                        dst.put(encryptCipher.doFinal(data));
                    }
                }

                // rewind the source buffer
                ((Buffer) buf).rewind();
            } catch (IllegalBlockSizeException e) {
                throw new RuntimeException(e);
            } catch (BadPaddingException e) {
                throw new RuntimeException(e);
            }

            ((Buffer) dst).rewind();
            // Rewound so the caller reads the ciphertext from position zero.
            return dst;
        }

        @Override
        public void writeTo(WritableByteChannel os) throws IOException {
            // Writes the same bytes that asByteBuffer would build, but works on a single array
            // copy of the sample.
            final ByteBuffer buf = sample.asByteBuffer();
            ((Buffer) buf).rewind();
            CencSampleAuxiliaryDataFormat sent = sampleEntry;
            initCipher(sent.iv, key);
            try {
                if (sent.pairs != null && sent.pairs.length > 0) {
                    byte[] in = new byte[buf.limit()];
                    buf.get(in);
                    int offset = 0;
                    for (CencSampleAuxiliaryDataFormat.Pair entry : sampleEntry.pairs) {
                        offset += entry.clear();
                        if (entry.encrypted() > 0) {
                            // Encrypts in place: the output range is the input range, so clear
                            // bytes keep their values and offset advances past both parts of each
                            // pair before the whole array is written once.
                            encryptCipher.update(in, offset, CastUtils.l2i(entry.encrypted()), in, offset);
                            offset += entry.encrypted();
                        }

                    }
                    os.write(ByteBuffer.wrap(in));
                } else {
                    byte[] in = new byte[buf.limit()];
                    buf.get(in);
                    if ("cbc1".equals(getAlgorithm())) {
                        // A 33-byte sample gives inLength 32: two blocks are written encrypted,
                        // then the last byte is written clear.
                        int inLength = (in.length / 16) * 16;
                        os.write(ByteBuffer.wrap(encryptCipher.doFinal(in, 0, inLength)));
                        os.write(ByteBuffer.wrap(in, inLength, in.length - inLength));
                    } else if ("cenc".equals(getAlgorithm())) {
                        os.write(ByteBuffer.wrap(encryptCipher.doFinal(in)));
                    }
                }

                // rewind the source buffer
                ((Buffer) buf).rewind();
            } catch (IllegalBlockSizeException e) {
                throw new RuntimeException(e);
            } catch (BadPaddingException e) {
                throw new RuntimeException(e);
            } catch (ShortBufferException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public long getSize() {
            return sample.getSize();
        }
    }

    private String getAlgorithm() {
        return algorithm;
    }


    /**
     * The IV may be shorter than 16 bytes but not longer; an 8-byte IV fills bytes 0-7 and leaves
     * bytes 8-15 zero.
     */
    public void initCipher(byte[] IV, SecretKey key) {
        try {
            // pad the IV with zeros to the AES block size
            byte[] fullIv = new byte[16];
            System.arraycopy(IV, 0, fullIv, 0, IV.length);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(fullIv));
        } catch (InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int size() {
        // The size follows the source samples, not sampleEntries or keys.
        return samples.size();
    }
}
