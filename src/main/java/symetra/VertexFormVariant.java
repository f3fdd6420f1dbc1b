/*
 * Lists the three vertex-form tasks. Each key is built with Locale.ROOT, so
 * WRITE_VERTEX_COORDINATES always maps to
 * "variant_vertex_form_of_quadratic_function_write_vertex_coordinates".
 */
package symetra;

import app.article.Variant;

import java.util.Locale;

public enum VertexFormVariant implements Variant {

    WRITE_VERTEX_COORDINATES,
    FROM_STANDARD_TO_VERTEX_FORM,
    FROM_VERTEX_TO_STANDARD_FORM;

    @Override
    public String getKey() {
        return "variant_vertex_form_of_quadratic_function_" + name().toLowerCase(Locale.ROOT);
    }
}
