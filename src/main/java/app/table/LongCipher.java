package app.table;

// Stand-in for the key helper of the hidden strings: it decodes nothing, decrypt returns its argument.
public final class LongCipher {
    private LongCipher() {
    }

    public static LongCipher create(long seed1, long seed2, Object salt) {
        return new LongCipher();
    }

    public long decrypt(long value) {
        return value;
    }
}
