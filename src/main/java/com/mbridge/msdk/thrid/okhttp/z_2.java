/*
 * Wraps a readable byte source and its declared length as a closeable body: subclasses give the
 * length through h() and the source through k(), d() exposes that source as an InputStream, and
 * close() closes it quietly.
 */
package com.mbridge.msdk.thrid.okhttp;

import java.io.Closeable;
import java.io.InputStream;

public abstract class z_2 implements Closeable {
    public final InputStream d() {
        return k().j();
    }

    public abstract long h();

    public abstract com.mbridge.msdk.thrid.okio.BufferedSource k();

    /**
     * Copies the array into a new in-memory buffer and reports its length, so a 5-byte array gives
     * h() of 5; a null array throws before the null-source check runs, and the type argument is
     * not kept.
     */
    public static z_2 a(@javax.annotation.Nullable s_2 type, byte[] content) {
        return a(type, content.length, new com.mbridge.msdk.thrid.okio.Buffer().write(content));
    }

    /**
     * The given length is returned as is and never checked against the source.
     */
    public static z_2 a(@javax.annotation.Nullable s_2 type, final long length, final com.mbridge.msdk.thrid.okio.BufferedSource source) {
        if (source != null) {
            return new z_2() {
                @Override
                public final long h() {
                    return length;
                }

                @Override
                public final com.mbridge.msdk.thrid.okio.BufferedSource k() {
                    return source;
                }
            };
        }
        throw new NullPointerException("source == null");
    }

    @Override
    public void close() {
        com.mbridge.msdk.thrid.okhttp.internal.Util.closeQuietly(k());
    }
}
