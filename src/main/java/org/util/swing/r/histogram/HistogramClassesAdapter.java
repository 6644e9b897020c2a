/*
 * Exposes a HistogramClassesModel's bean properties as JGoodies value models, such as the
 * "classes" model that the breaks panels bind to.
 */
package org.util.swing.r.histogram;

import com.jgoodies.binding.PresentationModel;

import org.util.r.histogram.HistogramClassesModel;

public class HistogramClassesAdapter extends PresentationModel<HistogramClassesModel> {

    public HistogramClassesAdapter(final HistogramClassesModel histogramClassesModel) {
        super(histogramClassesModel);
    }
}
