/*
 * Builds a DataOutputStream over the caller's stream and writes one record per emit call. The
 * order is two chars and an int, then the optional named block, then the node's size and payload.
 * The named block is fixed when the writer is opened.
 */
package com.jetbrains.codec.protocol.nodes;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Writes a node record: the parts EncodedNode computes, the name if any, then the node's own part.
// It never closes the caller's stream.
final class StreamWriter extends DataOutputStream {
    private final boolean named;
    private final char s1;
    private final char s2;
    private final String name;
    private final int s3;

    /**
     * Private so that writers come only from the two open methods, which keep named consistent
     * with the extra fields.
     */
    private StreamWriter(OutputStream out, boolean named, char s1, char s2, String name, int s3) {
        super(out);
        this.named = named;
        this.s1 = s1;
        this.s2 = s2;
        this.name = name;
        this.s3 = s3;
    }

    static StreamWriter open(OutputStream out) {
        // The unnamed form; its zero and null fields are never written because named is false.
        return new StreamWriter(out, false, (char) 0, (char) 0, null, 0);
    }

    static StreamWriter open(OutputStream out, char s1, char s2, String name, int s3) {
        return new StreamWriter(out, true, s1, s2, name, s3);
    }

    /**
     * Values are big-endian per DataOutputStream. An unnamed record with a 3-byte PackedNode is
     * 2+2+4+4+3 = 15 bytes.
     */
    void emit(char p1, char p2, int p3, EncodedNode node) throws IOException {
        writeChar(p1);
        writeChar(p2);
        writeInt(p3);
        if (named) {
            writeChar(s1);
            writeChar(s2);
            // writeUTF adds a two-byte length prefix and fails if the encoded name exceeds 65535
            // bytes.
            writeUTF(name);
            writeInt(s3);
        }
        // The size must equal what node.emit writes, or a reader will lose its place in the
        // stream.
        writeInt(node.size());
        // The arguments are reordered for the node: p1 narrowed to short goes first, then p3, then
        // p2.
        node.emit(this, (short) p1, p3, p2, named);
        // Flushes to the underlying stream without closing it.
        flush();
    }
}
