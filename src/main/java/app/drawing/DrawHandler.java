/*
 * Modifier element that draws into a ContentDrawScope through one method.
 */
package app.drawing;

import androidx.compose.ui.Modifier;

public interface DrawHandler extends Modifier.Element {
    void draw(androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope);
}
