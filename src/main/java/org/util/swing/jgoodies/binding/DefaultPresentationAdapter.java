package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.PresentationModel;

/**
 * The root adapter a caller creates over a bean.
 */
public class DefaultPresentationAdapter<B> extends PresentationModel<B> implements PresentationAdapter<B> {

    public DefaultPresentationAdapter(final B bean) {
        super(bean);
    }
}
