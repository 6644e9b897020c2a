/*
 * Opens a modal dialog to edit the break values of a CustomizedBreaks. The breaks are copied into
 * a buffered list model, and every buffered change is validated again. The validation result
 * decides whether OK can proceed; OK commits the buffer and Cancel flushes it. The edited values
 * are written back to the bean only when the dialog returns the OK index. The validation result
 * model is a field, so every dialog opened from one action instance shares it.
 */
package org.util.swing.r.histogram.breaks;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.common.collect.ArrayListModel;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.util.i18n.UtilLocale;
import org.util.r.histogram.breaks.CustomBreaksValidator;
import org.util.r.histogram.breaks.CustomizedBreaks;
import org.util.swing.SwingUtilities;
import org.util.swing.dialog.JOptionPaneAction;
import org.util.swing.dialog.JOptionPaneOption;
import org.util.swing.event.RequestFocusListener;
import org.util.swing.jgoodies.action.TriggerableAction;
import org.util.swing.jgoodies.binding.ListPresentationModel;
import org.util.swing.jgoodies.validation.ValidatableAction;
import org.util.swing.r.histogram.JPanelEditCustomBreaks;

public class CustomizedBreaksEditAction extends AbstractAction {

	private final CustomizedBreaks customizedBreaks;

	/**
	 * Validates the whole buffered list each time its contents change; additions and removals do
	 * not trigger validation.
	 */
	private class BreaksListener implements ListDataListener {

		private final Iterable<String> labels;

		private CustomBreaksValidator customBreaksValidator;

		public BreaksListener(Iterable<String> labels) {
			this.labels = labels;
		}

		@Override
		public void intervalAdded(ListDataEvent listDataEvent) {
			// EMPTY (BETTER WITH ABSTRACTLISTDATALISTENER)
		}

		@Override
		public void intervalRemoved(ListDataEvent listDataEvent) {
			// EMPTY (BETTER WITH ABSTRACTLISTDATALISTENER)
		}

		@Override
		public void contentsChanged(ListDataEvent listDataEvent) {
			// the source is the list of breaks
			@SuppressWarnings("unchecked")
			final List<Double> breaks = (List<Double>) listDataEvent.getSource();
			getValidationResultModel()
					.setResult(getCustomBreaksValidator().validate(breaks));
		}

		/**
		 * Built on first use and reused for every later change event of this listener.
		 */
		private CustomBreaksValidator getCustomBreaksValidator() {
			if (customBreaksValidator == null) {
				customBreaksValidator = new CustomBreaksValidator(getLabels());
			}
			return customBreaksValidator;
		}

		private Iterable<String> getLabels() {
			return labels;
		}
	}

	private final ValidationResultModel validationResultModel =
			new DefaultValidationResultModel();

	public CustomizedBreaksEditAction(CustomizedBreaks customizedBreaks) {
		super(UtilLocale.getUtilString("Edit.text"));
		this.customizedBreaks = customizedBreaks;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// instantiates the inner jpanel
		final JPanelEditCustomBreaks jPanelEditCustomBreaks =
				new JPanelEditCustomBreaks();
		// A histogram with n classes needs n + 1 boundaries, so 4 classes give 5 editable break
		// fields.
		jPanelEditCustomBreaks.initialize(
				getCustomizedBreaks().getClasses() + 1,
				UtilLocale.getUtilString("Break.text").toLowerCase());

		// Edits go to this copy, and the bean stays unchanged unless the dialog ends with OK.
		final ArrayListModel<Double> breaks = new ArrayListModel<Double>(
				getCustomizedBreaks().getBreaks());
		final ListPresentationModel<Double> listPresentationModel =
				ListPresentationModel.create(breaks, Double.class);

		listPresentationModel
				.addBufferedListDataListener(new BreaksListener(
						jPanelEditCustomBreaks.getLabels()));

		// The OK and Cancel actions are wrapped so that OK triggers a commit of the buffered list
		// and Cancel a flush, and OK is further gated by the validation result.
		Object[] options = JOptionPaneOption.createOptions(
				ValidatableAction.createOkValidatableCancelActions(
						getValidationResultModel(),
						TriggerableAction.createCommitFlushActions(
								listPresentationModel.getTriggerChannel(),
								JOptionPaneAction.createOkCancelActions())));

		// Request focus
		((JComponent) options[TriggerableAction.FLUSHABLE]).addAncestorListener(
				new RequestFocusListener());

		jPanelEditCustomBreaks.bind(listPresentationModel);
		// Keeps the commit option's enabled state in step with the value of the buffering model.
		PropertyConnector.connectAndUpdate(
				listPresentationModel.getBufferingModel(),
				options[TriggerableAction.COMMITABLE], "enabled");
		// Returns the index of the chosen option in options, or CLOSED_OPTION when the window is
		// closed.
		final int option = JOptionPane.showOptionDialog(
				SwingUtilities.getWindowAncestor(actionEvent.getSource()),
				jPanelEditCustomBreaks,
				UtilLocale.getUtilString("Breaks.text"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, options,
				options[TriggerableAction.COMMITABLE]);

		// Index 0 counts as acceptance, and the committed copy then replaces the bean's breaks.
		if (option == JOptionPane.OK_OPTION) {
			getCustomizedBreaks().setBreaks(breaks);
		}

	}

	private CustomizedBreaks getCustomizedBreaks() {
		return customizedBreaks;
	}

	private ValidationResultModel getValidationResultModel() {
		return validationResultModel;
	}

}
