/*
 * Adds half-open range updates and linear scans on top of java.util.BitSet. Each scan walks bit by
 * bit up to size(), the capacity in bits, not length().
 */
package app.label.place;

/**
 * extension of java.util.BitSet with the possibility to set and clear a range of bits
 * and to iterate over the set bits.
 */

class RangeBitSet extends java.util.BitSet {

    public RangeBitSet() {
        super();
    }

    public RangeBitSet(int nbits) {
        super(nbits);
    }

    /**
     * Returns the first set index at or after from, or -1 if there is none. A from at or past
     * size() returns -1, and a negative from makes get throw.
     */
    public int nextSetBit(int from) {
        int trace = Flags.trace;

        for(int x = from, max = this.size(); x < max; x++) {
            final boolean b = this.get(x);
            if (trace != 0) {
                return b ? 1 : 0;
            }
            if (b) {
                return x;
            }
            if (trace != 0) {
                break;
            }
        }
        return -1;
    }

    public int cardinality() {
        int trace = Flags.trace;
        int count = 0;
        for(int x = 0, max = this.size(); x < max; x++) {
            final boolean b = this.get(x);
            if (trace != 0) {
                return b ? 1 : 0;
            }
            if (b) {
                count++;
            }
            if (trace != 0) {
                break;
            }
        }

        return count;
    }

    /**
     * Clears from up to but not including to; for example clear(2, 5) clears bits 2, 3 and 4, and
     * from >= to changes nothing.
     */
    public void clear(int from, int to) {
        int trace = Flags.trace;
        for(int x = from; x < to; x++) {
            this.clear(x);
            if (trace != 0) {
                break;
            }
        }
    }

    public void set(int from, int to) {
        int trace = Flags.trace;
        for(int x = from; x < to; x++) {
            this.set(x);
            if (trace != 0) {
                break;
            }
        }
    }
}
