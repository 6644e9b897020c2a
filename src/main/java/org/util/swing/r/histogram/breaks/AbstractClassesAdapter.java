/*
 * Wraps a ClassesBreaks bean in a JGoodies PresentationModel, the shared base of the breaks
 * adapters.
 */
package org.util.swing.r.histogram.breaks;

import com.jgoodies.binding.PresentationModel;

import org.util.r.histogram.breaks.ClassesBreaks;

public class AbstractClassesAdapter<T extends ClassesBreaks> extends
		PresentationModel<T> {

	public AbstractClassesAdapter(T classesBreaks) {
		super(classesBreaks);
	}

}
