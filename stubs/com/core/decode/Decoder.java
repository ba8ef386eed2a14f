// Stand-in for com.core.decode.Decoder, the private key decoder of the string obfuscation (not served).
// By the project's rule it decodes nothing: it hands back a copy of the data it is given.
package com.core.decode;

import java.util.Arrays;

public final class Decoder {
    private Decoder() {}

    public static byte[] decodeBytes(byte[] data, byte[] key) {
        return data == null ? null : Arrays.copyOf(data, data.length);
    }
}
