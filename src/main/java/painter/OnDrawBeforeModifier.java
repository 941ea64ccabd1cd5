/*
 * Draw node that passes the scope to onDraw and never calls drawContent itself, so the wrapped
 * content appears only if the callback draws it.
 */
package painter;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class OnDrawBeforeModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 onDraw;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        onDraw.invoke(contentDrawScope);
    }

    @Override
    public final void onMeasureResultChanged() {

    }
}
