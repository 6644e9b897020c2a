/*
 * Base for adapters layered over another adapter: model lookup, value reads and release all pass
 * through to the parent unless a subclass overrides them.
 */
package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.ValueModel;

/**
 * Delegates to a parent adapter; subclasses add their own models.
 */
public abstract class AbstractPresentationAdapter<B> implements PresentationAdapter<B> {

    private final PresentationAdapter<B> parent;

    protected AbstractPresentationAdapter(final PresentationAdapter<B> parent) {
        this.parent = parent;
    }

    @Override
    public ValueModel getModel(final String propertyName) {
        return parent.getModel(propertyName);
    }

    @Override
    public Object getValue(final String propertyName) {
        return parent.getValue(propertyName);
    }

    @Override
    public void release() {
        // Releasing this layer releases its parent in turn.
        parent.release();
    }
}
