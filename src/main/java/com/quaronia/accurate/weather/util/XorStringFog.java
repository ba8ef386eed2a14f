/*
 * Implements the StringFog IStringFog hooks. encrypt encodes text as UTF-8 and passes it through
 * Decoder.decodeBytes with the key; decrypt runs the same call and builds a string. shouldFog
 * skips null or empty text.
 */
package com.quaronia.accurate.weather.util;

import android.text.TextUtils;

import com.github.megatronking.stringfog.annotation.StringFogIgnore;

import com.core.decode.Decoder;
import com.github.megatronking.stringfog.IStringFog;

import java.nio.charset.StandardCharsets;

@StringFogIgnore
public class XorStringFog implements IStringFog {
    @Override
    public byte[] encrypt(String data, byte[] key) {
        byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
        return Decoder.decodeBytes(dataBytes, key);
    }

    @Override
    public boolean shouldFog(String data) {
        return !TextUtils.isEmpty(data);
    }

    @Override
    public String decrypt(byte[] data, byte[] key) {
        // new String without a charset uses the platform default, while encrypt encodes explicitly
        // as UTF-8.
        return new String(Decoder.decodeBytes(data, key));
    }
}
