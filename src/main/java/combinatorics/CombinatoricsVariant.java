/*
 * Lists every problem variant the factory and form can build, and derives all of its text keys
 * from the constant's name. Each constant states whether its problem takes a second number, which
 * the form uses to show or hide the second input. getKey names the variant in the picker, and the
 * two value keys label the inputs.
 */
package combinatorics;

import app.article.Variant;

public enum CombinatoricsVariant implements Variant {
  /**
   * Permutations take only a size, so the five permutation constants answer false.
   */
  PERMUTATIONS_QUEUE {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  PERMUTATIONS_RACE {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  PERMUTATIONS_SEATS_AT_TABLE {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  PERMUTATIONS_BALLS {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  PERMUTATIONS_SHIRTS {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  COMBINATIONS_EXAM {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  /**
   * Handshakes fix count at 2 and need only the number of people, hence false.
   */
  COMBINATIONS_HANDSHAKES {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  COMBINATIONS_TEAM {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  COMBINATIONS_COFFEE_BLENDS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  COMBINATIONS_PIZZA_TOPPINGS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  /**
   * The dice roll and both PIN-code variants take a single number in the factory and the form, so
   * they also answer false.
   */
  VARIATIONS_WITH_REPETITION_DICE_ROLL {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  VARIATIONS_WITH_REPETITION_SHIRTS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  VARIATIONS_WITH_REPETITION_TRAIN_CARS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  VARIATIONS_WITH_REPETITION_BALLS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  VARIATIONS_WITH_REPETITION_PIN_CODE {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  VARIATIONS_WITHOUT_REPETITION_CHAIRS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  VARIATIONS_WITHOUT_REPETITION_SHIRTS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  VARIATIONS_WITHOUT_REPETITION_BALLS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  },
  VARIATIONS_WITHOUT_REPETITION_PIN_CODE {
    @Override
    public boolean hasSecondValue() {
      return false;
    }
  },
  VARIATIONS_WITHOUT_REPETITION_POSITIONS {
    @Override
    public boolean hasSecondValue() {
      return true;
    }
  };

  /**
   * Renaming a constant changes all three keys; COMBINATIONS_TEAM gives
   * variant_combinatorics_combinations_team.
   */
  @Override
  public String getKey() {
    return "variant_combinatorics_" + this.name().toLowerCase();
  }

  /**
   * For COMBINATIONS_TEAM this yields input_combinatorics_combinations_team_first_value.
   */
  public String getFirstValueKey() {
    return "input_combinatorics_" + this.name().toLowerCase() + "_first_value";
  }

  public String getSecondValueKey() {
    return "input_combinatorics_" + this.name().toLowerCase() + "_second_value";
  }

  public abstract boolean hasSecondValue();

}
