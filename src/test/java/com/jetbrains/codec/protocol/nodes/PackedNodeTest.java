/*
 * Checks the byte layout that PackedNode writes. writeNode emits a masked 64-bit key as 16-, 16-
 * and 32-bit fields, followed by the length and the bytes. writeNamedNode writes two masked
 * triples, the second holding a UTF name, followed by an int, the length and the bytes. Equality
 * compares contents.
 */
package com.jetbrains.codec.protocol.nodes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import org.junit.Test;

public class PackedNodeTest {
    @Test
    public void writesNodeAndNamedRecords() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new PackedNode(new byte[] {7, 8, 9}).writeNode(out, 1, 2);
        new PackedNode(new byte[] {5}).writeNamedNode(0x1122334455667788L, out, (byte) 0xF0, "n1");
        // DataInputStream reads big-endian values, in the order the fields are checked.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
        // (1 << 32 | 2) ^ 0x2D3BB19C7324 split 16/16/32, then the size and the node's bytes
        assertEquals(0, in.readChar());
        // 0x100000002 ^ 0x2D3BB19C7324 = 0x2D3AB19C7326, which splits into 0, 0x2D3A and
        // 0xB19C7326.
        assertEquals(0x2D3A, in.readChar());
        assertEquals(0xB19C7326, in.readInt());
        assertEquals(3, in.readInt());
        byte[] own = new byte[3];
        in.readFully(own);
        assertArrayEquals(new byte[] {7, 8, 9}, own);
        // kt = 0x22334455667788F0, masked with both constants; the name sits in the second triple
        assertEquals(0x2233, in.readChar());
        assertEquals(0x5A29, in.readChar());
        assertEquals(0xA2A08DFD, in.readInt());
        // The top 16 bits, 0x2233, pass through unchanged in both triples.
        assertEquals(0x2233, in.readChar());
        assertEquals(0x78CF, in.readChar());
        assertEquals("n1", in.readUTF());
        assertEquals(0x8622A7A4, in.readInt());
        assertEquals(1, in.readInt());
        assertEquals(5, in.read());
        // -1 shows that nothing follows the single node byte.
        assertEquals(-1, in.read());
        assertTrue(new PackedNode(new byte[] {1, 2}).equals(new PackedNode(new byte[] {1, 2})));
        // sameAs is false here, where both the bytes and the sizes differ.
        assertFalse(new PackedNode(new byte[] {1, 2}).sameAs((short) 1, 2, new PackedNode(new byte[] {3}), 3));
    }
}
