package app.label.place;

final class Flags {
    // must stay 0: any other value stops every loop after one element
    static final int trace = 0;

    private Flags() {
    }
}
