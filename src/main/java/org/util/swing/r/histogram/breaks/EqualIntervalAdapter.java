/*
 * Wraps an EqualIntervalBreaks bean in the shared breaks presentation model, adding no behaviour.
 */
package org.util.swing.r.histogram.breaks;

import org.util.r.histogram.breaks.EqualIntervalBreaks;

public class EqualIntervalAdapter
		extends AbstractClassesAdapter<EqualIntervalBreaks> {

	public EqualIntervalAdapter(EqualIntervalBreaks equalIntervalBreaks) {
		super(equalIntervalBreaks);
	}

}
