/*
 * Static entry points that wrap collections as CollectionIterator variants and run a
 * CollectionCopier over target collections; the private constructor keeps the class from being
 * instantiated.
 */
package app.table;

import java.util.Collection;

import app.table.hierarchy.Graphics;

class CollectionBridges {
    private CollectionBridges() {
    }

    /**
     * Builds a fresh copier on every call from the graphics, scope, level and unique flag, then
     * copies the targets using the given iterator.
     */
    static void run(Graphics graphics, Collection targets, byte scope, int level, boolean unique, CollectionIterator iterator) {
        new CollectionCopier(graphics, scope, level, unique).copy(targets, iterator);
    }

    static CollectionIterator wrapCollection(Collection source) {
        return new SingletonCollection(source);
    }

    static CollectionIterator wrapPair(Collection source, Collection secondary, int mode) {
        return new PairCollection(source, secondary, mode);
    }

    static CollectionIterator wrapJoined(Collection first, Collection second) {
        return new JoinedCollection(first, second);
    }
}
