/*
 * A presentation model for CustomizedBreaks that also provides an edit action bound to the wrapped
 * bean.
 */
package org.util.swing.r.histogram.breaks;

import org.util.r.histogram.breaks.CustomizedBreaks;

public class CustomizedAdapter extends AbstractClassesAdapter<CustomizedBreaks> {

	private CustomizedBreaksEditAction editAction;
	
	public CustomizedAdapter(CustomizedBreaks customizedBreaks) {
		super(customizedBreaks);
	}
	
	public CustomizedBreaksEditAction getEditAction() {
		// The action is created on first request and then reused, so later calls return the same
		// instance.
		if (editAction == null) {
			editAction = new CustomizedBreaksEditAction(getBean());
		}
		return editAction;
	}

}
