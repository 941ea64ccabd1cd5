package painter;

import modifier.ModifierElement;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * A modifier element whose onDraw receives the content draw scope to paint into.
 */
public interface DrawCallback extends ModifierElement {
    void onDraw(ContentDrawScope drawScope);
}
