/*
 * Passes the token and byte array to decodeJson in the same order and returns its array as is.
 */
package app.bridge;

import liveness.engine.JsonCodec;

import detect.codec.ByteProcessor;

/**
 * Implementacja ByteProcessor delegująca do JsonCodec.decodeJson.
 */
public final class ByteTransformer implements ByteProcessor {
    @Override
    public final byte[] process(String token, byte[] raw) {
        return JsonCodec.decodeJson(token, raw);
    }
}
