/*
 * Modifier element with a single callback that receives the content draw scope.
 */
package painter;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface DrawCallback extends Modifier.Element {
    void onDraw(ContentDrawScope drawScope);
}
