package com.jetbrains.codec.protocol.nodes;

import java.io.IOException;
import java.util.Arrays;

// The concrete node: its own part is a byte payload.
public final class PackedNode extends EncodedNode {
    private final byte[] data;

    public PackedNode(byte[] data) {
        this.data = data.clone();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    int size() {
        return data.length;
    }

    @Override
    void emit(StreamWriter nr, short numa, int nd, char nc, boolean e) throws IOException {
        nr.write(data);
    }

    @Override
    boolean matches(int u, byte sr, int sr2, EncodedNode nd) {
        return nd instanceof PackedNode && Arrays.equals(data, ((PackedNode) nd).data);
    }
}
