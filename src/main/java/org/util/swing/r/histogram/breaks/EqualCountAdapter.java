/*
 * Wraps an EqualCountBreaks bean in the shared breaks presentation model.
 */
package org.util.swing.r.histogram.breaks;

import org.util.r.histogram.breaks.EqualCountBreaks;

public class EqualCountAdapter extends AbstractClassesAdapter<EqualCountBreaks> {

	public EqualCountAdapter(EqualCountBreaks equalCountBreaks) {
		super(equalCountBreaks);
	}
	
}
