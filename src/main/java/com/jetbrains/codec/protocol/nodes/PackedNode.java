/*
 * Node whose own part is an opaque byte array. It reports that array's length as its size, writes
 * only the bytes when emitted, and counts as equal only to another PackedNode with the same bytes.
 */
package com.jetbrains.codec.protocol.nodes;

import java.io.IOException;
import java.util.Arrays;

// The concrete node: its own part is a byte payload.
public final class PackedNode extends EncodedNode {
    private final byte[] data;

    public PackedNode(byte[] data) {
        // Cloning keeps later changes to the caller's array from altering the node.
        this.data = data.clone();
    }

    @Override
    public int hashCode() {
        // Content-based, matching the equality rule in matches, so equal payloads hash alike.
        return Arrays.hashCode(data);
    }

    @Override
    int size() {
        return data.length;
    }

    @Override
    void emit(StreamWriter writer, short high16, int low32, char mid16, boolean named) throws IOException {
        // The header arguments are ignored; only the payload bytes follow the size that
        // StreamWriter wrote.
        writer.write(data);
    }

    @Override
    boolean matches(int high32, byte mid8, int low24, EncodedNode other) {
        // The numeric arguments play no part; only the type and the byte contents decide.
        return other instanceof PackedNode && Arrays.equals(data, ((PackedNode) other).data);
    }
}
