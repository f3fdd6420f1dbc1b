/*
 * Each enum constant names a base measurement unit and pairs a fixed symbol with a randomly chosen
 * SI prefix. Each bestPrefix call builds a fresh weighted bag of candidate prefixes, draws one,
 * and falls back to NONE if the draw yields null. No state is shared between calls, so repeated
 * calls can return different prefixes. The candidate prefixes differ per unit; for example, only
 * LITRE and the HECTO-capable units offer HECTO.
 */
package algebra;

import app.util.WeightedRandomBag;

/**
 * Constant-specific bodies hold both the symbol and the candidate prefix set, so adding a unit
 * means overriding both abstract methods below.
 */
public enum BaseUnit {
    GRAM {
        private final String symbol = "g";

        @Override public SiPrefix bestPrefix() {
            // A new bag per call keeps draws independent, and no bag is kept between calls.
            final WeightedRandomBag rb = new WeightedRandomBag();
            rb.add(SiPrefix.MICRO, 10);
            rb.add(SiPrefix.MILLI, 20);
            rb.add(SiPrefix.NONE, 20);
            rb.add(SiPrefix.DECA, 20);
            rb.add(SiPrefix.KILO, 20);
            // pickWeighted returns an untyped value, so the cast relies on only SiPrefix constants
            // being added above.
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            // This guarantees callers never receive null: an empty or failed draw becomes NONE.
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    },
    METER {
        private final String symbol = "m";

        @Override public SiPrefix bestPrefix() {
            final WeightedRandomBag rb = new WeightedRandomBag();
            // METER offers the widest range, from NANO up to KILO, with seven candidates whose
            // weights total 120.
            rb.add(SiPrefix.NANO, 10);
            rb.add(SiPrefix.MICRO, 10);
            rb.add(SiPrefix.MILLI, 20);
            rb.add(SiPrefix.CENTI, 20);
            rb.add(SiPrefix.DECI, 20);
            rb.add(SiPrefix.NONE, 20);
            rb.add(SiPrefix.KILO, 20);
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    },
    LITRE {
        private final String symbol = "l";

        @Override public SiPrefix bestPrefix() {
            final WeightedRandomBag rb = new WeightedRandomBag();
            // LITRE favours MILLI and NONE (20 each) over CENTI and HECTO (8 each), out of a total
            // weight of 56.
            rb.add(SiPrefix.MILLI, 20);
            rb.add(SiPrefix.CENTI, 8);
            rb.add(SiPrefix.NONE, 20);
            rb.add(SiPrefix.HECTO, 8);
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    },
    PASCAL {
        private final String symbol = "Pa";

        @Override public SiPrefix bestPrefix() {
            final WeightedRandomBag rb = new WeightedRandomBag();
            // PASCAL and ARE add their two prefixes without an explicit weight, so both get
            // whatever default the bag applies.
            rb.add(SiPrefix.NONE);
            rb.add(SiPrefix.HECTO);
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    },
    ARE {
        private final String symbol = "a";

        @Override public SiPrefix bestPrefix() {
            final WeightedRandomBag rb = new WeightedRandomBag();
            rb.add(SiPrefix.NONE);
            rb.add(SiPrefix.HECTO);
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    },
    VOLT {
        private final String symbol = "V";

        @Override public SiPrefix bestPrefix() {
            final WeightedRandomBag rb = new WeightedRandomBag();
            rb.add(SiPrefix.MICRO, 10);
            rb.add(SiPrefix.MILLI, 20);
            // VOLT gives NONE the largest weight, 30 of 90, with MICRO and MEGA the smallest at 10
            // each.
            rb.add(SiPrefix.NONE, 30);
            rb.add(SiPrefix.KILO, 20);
            rb.add(SiPrefix.MEGA, 10);
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    },
    WATT {
        private final String symbol = "W";

        @Override public SiPrefix bestPrefix() {
            final WeightedRandomBag rb = new WeightedRandomBag();
            // WATT leans toward large prefixes: MILLI and GIGA get 10 each, while NONE, KILO and
            // MEGA get 20 each.
            rb.add(SiPrefix.MILLI, 10);
            rb.add(SiPrefix.NONE, 20);
            rb.add(SiPrefix.KILO, 20);
            rb.add(SiPrefix.MEGA, 20);
            rb.add(SiPrefix.GIGA, 10);
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    },
    HERTZ {
        private final String symbol = "Hz";

        @Override public SiPrefix bestPrefix() {
            final WeightedRandomBag rb = new WeightedRandomBag();
            // HERTZ is the only unit where NONE has the smallest weight, 10 of 70, so prefixed
            // forms dominate.
            rb.add(SiPrefix.NONE, 10);
            rb.add(SiPrefix.KILO, 20);
            rb.add(SiPrefix.MEGA, 20);
            rb.add(SiPrefix.GIGA, 20);
            final SiPrefix best = (SiPrefix) rb.pickWeighted();
            return best == null ? SiPrefix.NONE : best;
        }

        @Override public String symbol() {
            return symbol;
        }
    };

    /**
     * Implementations may return a different prefix on each call, so callers should store the
     * result if they need it to stay stable.
     */
    public abstract SiPrefix bestPrefix();

    /**
     * The symbol is fixed per constant and carries no prefix.
     */
    public abstract String symbol();
}
