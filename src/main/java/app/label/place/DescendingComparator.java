/*
 * Orders candidates by weight from highest to lowest, so sorting with it puts the heaviest first;
 * equal weights compare as 0.
 */
package app.label.place;

class DescendingComparator implements java.util.Comparator {
    private final Layout owner;

    DescendingComparator(Layout owner) {
        this.owner = owner;
    }

    public int compare(Object a, Object b) {
        Candidate first = (Candidate) a;
        Candidate second = (Candidate) b;

        if (first.weight > second.weight) {
            return -1;
        }

        if (first.weight < second.weight) {
            return 1;
        }

        return 0;
    }
}
