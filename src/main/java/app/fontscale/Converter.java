/*
 * Contract for converting a float in either direction between dp and sp.
 */
package app.fontscale;

public interface Converter {
    float dpToSp(float dp);
    float spToDp(float sp);
}
