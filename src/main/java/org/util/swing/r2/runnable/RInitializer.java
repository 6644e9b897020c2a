/*
 * Startup task that obtains an R instance and registers it as the singleton bean "R". On an
 * RException it logs the error and registers the exception as "rException". It then shows an error
 * dialog whose content comes from a visitor over the exception type. Any other exception is logged
 * and shown in a generic exception dialog.
 */
package org.util.swing.r2.runnable;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.r2.R;
import org.util.r2.exception.RException;
import org.util.r2.getter.RGetter;
import org.util.r2.getter.RGetterUtils;
import org.util.spring.BeanProvider;
import org.util.swing.dialog.JOptionPaneException;
import org.util.swing.r2.getter.windows.exception.RWindowsComponentGetterExceptionVisitor;

public class RInitializer implements Runnable {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(RInitializer.class);

	@Override
	public void run() {
		try {
			final RGetter rGetter = RGetterUtils.getRGetter();
			final R r = rGetter.getR();
			BeanProvider.registerSingleton("R", r);
		} catch (RException rException) {
			LOGGER.error("", rException);
			// The failure is kept as a bean, so later code can look up the exception object.
			BeanProvider.registerSingleton("rException", rException);
			final RWindowsComponentGetterExceptionVisitor rWindowsComponentGetterExceptionVisitor = new RWindowsComponentGetterExceptionVisitor();
			// The visitor builds a message component that depends on the concrete exception type.
			rException.accept(rWindowsComponentGetterExceptionVisitor);
			JOptionPane.showMessageDialog(null,
					rWindowsComponentGetterExceptionVisitor.getComponent(),
					null, JOptionPane.ERROR_MESSAGE);
		} catch (Exception exception) {
			LOGGER.error("", exception);
			JOptionPaneException.showExceptionDialog(null, exception);
		}
	}

}
