package quanedor.formulas;

import app.article.Variant;

public enum QuanedorTaskType implements Variant {

    CALCULATE_SUM_OF_ROOTS,
    CALCULATE_PRODUCT_OF_ROOTS,
    DETERMINE_SIGN_OF_ROOTS,
    FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_A,
    FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_B,
    FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_C;

    /**
     * The key is the constant name in lower case after a prefix, for example
     * "variant_quanedor_formulas_calculate_sum_of_roots". Renaming a constant changes its key.
     */
    @Override
    public String getKey() {
        return "variant_quanedor_formulas_" + name().toLowerCase();
    }
}
