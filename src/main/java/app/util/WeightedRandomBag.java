/*
 * Collects items with integer weights and draws one at random, in proportion to its weight,
 * through RandomUtils.weightedIndex; the companion offers a uniform pick from an array.
 */
package app.util;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeightedRandomBag {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int MAX_ITEMS = 8;
    /**
     * items and weights are parallel lists: the weight at an index belongs to the item at that
     * index, and both are appended together.
     */
    private final List items = new ArrayList();
    private final List weights = new ArrayList();



    public static final Object pickRandom(Object[] elements) {
        return Companion.pickOne(elements);
    }

    public final void add(Object item) {
        this.add(item, 1);
    }

    public final void add(Object item, int weight) {
        // A weight of zero is allowed and means the item is never drawn; adding the same item
        // twice gives it the sum of both weights.
        if (weight < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            this.items.add(item);
            this.weights.add(weight);
        }
    }

    public final Object pickWeighted() {
        // An empty bag yields null, but a bag whose weights are all zero throws
        // IllegalArgumentException from weightedIndex.
        if (items.isEmpty()) {
            return null;
        }
        int index = RandomUtils.weightedIndex(CollectionsKt.toIntArray((Collection) this.weights));
        return items.get(index);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Object pickOne(Object[] elements) {
            Intrinsics.checkNotNullParameter(elements, "elements");
            if (elements.length == 0) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                // Uniform choice over every index from 0 to length - 1.
                return elements[RandomUtils.randomInRange(0, elements.length - 1)];
            }
        }
    }
}
