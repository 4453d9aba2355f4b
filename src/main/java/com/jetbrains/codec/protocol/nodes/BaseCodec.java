package com.jetbrains.codec.protocol.nodes;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseCodec {
    // The codec's flag; under 0 equals would hold for any object.
    static int mode() {
        return 1;
    }

    public abstract void writeNode(OutputStream out, int kind, int index) throws IOException;

    public abstract void writeNamedNode(long packed, OutputStream out, byte type, String name) throws IOException;

    public abstract BaseCodec resolve(long upper, int lower);
}
