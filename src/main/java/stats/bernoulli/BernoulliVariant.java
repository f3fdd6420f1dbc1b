/*
 * Lists the Bernoulli exercise kinds. Each constant gives a draw weight through valueCount and
 * says through hasThirdValue whether the threshold field is shown. The key methods derive string
 * keys from the lowercased constant name.
 */
package stats.bernoulli;

import app.article.Variant;

public enum BernoulliVariant implements Variant {

    ROLL_EXACTLY_X {
        @Override
        public int valueCount() {
            return 2;
        }

        @Override
        public boolean hasThirdValue() {
            return true;
        }
    },
    ROLL_AT_LEAST_X {
        @Override
        public int valueCount() {
            return 2;
        }

        @Override
        public boolean hasThirdValue() {
            return true;
        }
    },
    TOSS_A_COIN_HEADS {
        @Override
        public int valueCount() {
            return 1;
        }

        @Override
        public boolean hasThirdValue() {
            return false;
        }
    },
    TOSS_A_COIN_TAILS {
        @Override
        public int valueCount() {
            return 1;
        }

        @Override
        public boolean hasThirdValue() {
            return false;
        }
    },
    KINDER_SURPRISE {
        @Override
        public int valueCount() {
            return 2;
        }

        @Override
        public boolean hasThirdValue() {
            return true;
        }
    },
    DECK_OF_CARDS {
        @Override
        public int valueCount() {
            return 2;
        }

        @Override
        public boolean hasThirdValue() {
            return false;
        }
    };

    /**
     * Weight used by BernoulliMeasureGenerator when drawing a variant: 1 for the coin variants and
     * 2 for the rest.
     */
    public abstract int valueCount();

    /**
     * True only for ROLL_EXACTLY_X, ROLL_AT_LEAST_X and KINDER_SURPRISE; BernoulliMeasureInputs
     * shows the third field only in those cases.
     */
    public abstract boolean hasThirdValue();

    @Override
    public String getKey() {
        // For ROLL_AT_LEAST_X this gives variant_bernoulli_measure_roll_at_least_x.
        return "variant_bernoulli_measure_" + name().toLowerCase();
    }

    /**
     * For ROLL_EXACTLY_X this gives input_bernoulli_measure_roll_exactly_x_first_value, the key
     * BernoulliMeasureInputs starts with.
     */
    public String firstValueKey() {
        return "input_bernoulli_measure_" + name().toLowerCase() +
                "_first_value";
    }

    /**
     * Looked up by BernoulliMeasureExercise.getOrder, which fills it with trials, successes and
     * threshold.
     */
    public String orderKey() {
        return "order_bernoulli_measure_" + name().toLowerCase();
    }

    public String secondValueKey() {
        return "input_bernoulli_measure_" + name().toLowerCase() +
                "_second_value";
    }

    public String thirdValueKey() {
        return "input_bernoulli_measure_" + name().toLowerCase() +
                "_third_value";
    }
}
