/*
 * Encodes nodes onto an output stream by packing the arguments into a 64-bit value, XOR-masking it
 * and splitting it into 16-, 16- and 32-bit parts that a StreamWriter receives along with the node
 * itself. equals and sameAs derive a 32/8/24-bit triple from the static KEY in the same way and
 * pass it to the subclass's matches. BaseCodec.mode() decides whether reference identity
 * short-circuits those checks.
 */
package com.jetbrains.codec.protocol.nodes;

import app.table.LongCipher;

import java.io.IOException;
import java.io.OutputStream;

public abstract class EncodedNode extends BaseCodec {
    private static int[] sharedTable;
    private static final long KEY = LongCipher
        .create(-3980739641939002334L, -277287572301347303L, null)
        .decrypt(254894373023304L);

    EncodedNode() {
    }

    static {
        // Sets the shared table to a two-element array only when nothing has set it yet;
        // setSharedTable can later replace it.
        if (getSharedTable() == null) {
            setSharedTable(new int[2]);
        }
    }

    @Override
    public void writeNode(OutputStream out, int kind, int index) throws IOException {
        // The index is zero-extended into the low 32 bits, so a negative index cannot overwrite
        // the kind held in the high 32 bits.
        long combined = ((long) kind << 32) | ((long) index << 32) >>> 32;
        long mixed = combined ^ 0x0002D3BB19C7324L;
        StreamWriter.open(out).emit(
            (char) (mixed >>> 48),
            (char) ((mixed << 16) >>> 48),
            (int) ((mixed << 32) >>> 32),
            this
        );
    }

    @Override
    public void writeNamedNode(long packed, OutputStream out, byte type, String name) throws IOException {
        // Shifting packed left by 8 drops its top byte, and the type is taken as unsigned into the
        // low 8 bits, so type -1 contributes 0xFF.
        long kt = (packed << 8) | ((long) type << 56) >>> 56;
        {
            long masked = kt ^ 0x00001E7CC4D7050DL;
            char p1 = (char) (masked >>> 48);
            char p2 = (char) ((masked << 16) >>> 48);
            int p3 = (int) ((masked << 32) >>> 32);
            // The same kt is masked a second time with another constant; these parts go to open
            // together with the name, while the first set goes to emit.
            long masked2 = kt ^ 0x00003C9AE0552F54L;
            char s1 = (char) (masked2 >>> 48);
            char s2 = (char) ((masked2 << 16) >>> 48);
            int s3 = (int) ((masked2 << 32) >>> 32);
            StreamWriter.open(out, s1, s2, name, s3).emit(p1, p2, p3, this);
        }
    }

    @Override
    public final EncodedNode resolve(long upper, int lower) {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        long base = KEY ^ 0xB5FEE34D43CL;
        long bits = base ^ 0x1FBEAFE53E3FL;
        long upper = bits >>> 32;
        int lower = (int) ((bits << 32) >>> 32);
        {
            long mask = base ^ 0x69C9AADFC16AL;
            int high32 = (int) (mask >>> 32);
            // high32 gets bits 32-63, mid8 gets bits 24-31 and low24 gets bits 0-23.
            int mid8 = (int) ((mask << 32) >>> 56);
            int low24 = (int) ((mask << 40) >>> 40);
            int mode = BaseCodec.mode();
            // With mode 0 the check is made against this node itself
            Object target = this;
            // Outside mode 0, identical references are equal at once, and the PackedNode check
            // moves to obj.
            if (mode != 0) {
                if (this == obj) {
                    return true;
                }
                target = obj;
            }
            boolean isPacked = target instanceof PackedNode;
            // Mode 0 never calls matches: the result is only whether this node is a PackedNode,
            // whatever obj is.
            if (mode == 0 || !isPacked) {
                return isPacked;
            }
            // obj is resolved with the upper and lower 32-bit halves of bits before the subclass
            // compares it.
            return matches(high32, (byte) mid8, low24, ((PackedNode) obj).resolve(upper, lower));
        }
    }

    EncodedNode self() {
        return this;
    }

    @Override
    public abstract int hashCode();

    abstract int size() throws IOException;

    abstract void emit(StreamWriter writer, short high16, int low32, char mid16, boolean named) throws IOException;

    abstract boolean matches(int high32, byte mid8, int low24, EncodedNode other);

    public static void setSharedTable(int[] sharedTable) {
        EncodedNode.sharedTable = sharedTable;
    }

    public final boolean sameAs(short high16, int mid32, EncodedNode node, int low16) {
        {
            long l2 = KEY;
            long masked = high16;
            masked <<= 48;
            long masked2 = mid32;
            masked2 <<= 32;
            masked2 >>>= 16;
            // Example: high16=1, mid32=2 and low16=3 XOR in 0x0001000000020003.
            l2 ^= masked | masked2;
            // low16 is zero-extended into bits 0-15, so its sign cannot spill into the higher
            // fields.
            l2 ^= ((long) low16 << 48) >>> 48;
            l2 ^= 0x000060737A2DD852L;
            int high32 = (int) (l2 >>> 32);
            int mid8 = (int) ((l2 << 32) >>> 56);
            int low24 = (int) ((l2 << 40) >>> 40);
            int mode = BaseCodec.mode();
            // A same-reference node counts as matching only outside mode 0; in every other case
            // the subclass's matches decides.
            return (mode != 0 && this == node) || matches(high32, (byte) mid8, low24, node);
        }
    }

    public static int[] getSharedTable() {
        return sharedTable;
    }

    EncodedNode identity() {
        return this;
    }
}
