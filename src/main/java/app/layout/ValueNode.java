/*
 * Modifier node that carries one mutable value as parent data. modifyParentData ignores the
 * incoming value and returns the node itself, so readers get the latest setValue through
 * ValueProvider.
 */
package app.layout;

import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class ValueNode extends Modifier.Node implements ParentDataModifierNode, ValueProvider {
    private Object value;

    @Override
    public Object modifyParentData(Density density, Object currentValue) {
        return this;
    }

    public ValueNode(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public void setValue(Object object) {
        this.value = object;
    }
}
