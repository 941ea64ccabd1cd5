package painter;

import modifier.ModifierElement;

import node.ContentDrawScope;

/**
 * A modifier element whose onDraw receives the content draw scope to paint into.
 */
public interface DrawCallback extends ModifierElement {
    void onDraw(ContentDrawScope drawScope);
}
