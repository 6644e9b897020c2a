/*
 * Tracks a list of R packages while they install: each package is wrapped in a bean adapter, and
 * their "installing" properties are OR-ed into one flag model. A shared listener on every adapter
 * writes a localized message with the name of the package that most recently started installing
 * into a separate holder. Callers must call release to detach the listener and release the
 * adapters.
 */
package org.util.swing.r2.packages.multi;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import net.sf.jga.fn.logical.LogicalFunctors;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.binding.converter.LogicalConverter;
import org.util.r2.packages.RPackage;
import org.util.swing.r2.packages.RPackageAdapterUtils;

public class DefaultRPackagesInstallingAdapter implements
		RPackagesInstallingAdapter {
	private final List<BeanAdapter<RPackage>> rPackageAdapters;

	private final LogicalConverter installingModel;

	private final ValueHolder packageNameInstallingModel = new ValueHolder();

	private final RPackageInstallingChangeListener rPackageInstallingChangeListener = new RPackageInstallingChangeListener();

	public DefaultRPackagesInstallingAdapter(List<RPackage> rPackages) {
		// The adapter list is an immutable copy, so the same adapters get listeners here and are
		// released later.
		this.rPackageAdapters = ImmutableList.copyOf(RPackageAdapterUtils
				.getRPackageAdapters(rPackages));

		// The combined flag is true while at least one package's "installing" value is true; for
		// example, flags false, true, false give true.
		installingModel = new LogicalConverter(LogicalFunctors.logicalOr(),
				RPackageAdapterUtils.getRPackageValueModels(rPackageAdapters,
						"installing"));

		// One listener instance is shared by all adapters and tells packages apart by the event
		// source.
		for (BeanAdapter<RPackage> rPackageAdapter : rPackageAdapters) {
			rPackageAdapter.addBeanPropertyChangeListener("installing",
					rPackageInstallingChangeListener);
		}
	}

	@Override
	public ValueModel isInstallingModel() {
		return installingModel;
	}

	@Override
	public void release() {
		// The combined model is released first, before the per-package adapters it reads from.
		installingModel.release();

		for (BeanAdapter<RPackage> rPackageAdapter : rPackageAdapters) {
			rPackageAdapter.removeBeanPropertyChangeListener("installing",
					rPackageInstallingChangeListener);
		}
		// Listeners are removed from every adapter before any adapter is released.
		for (BeanAdapter<RPackage> rPackageAdapter : rPackageAdapters) {
			rPackageAdapter.release();
		}
	}

	@Override
	public ValueHolder getPackageNameInstallingModel() {
		return packageNameInstallingModel;
	}

	private class RPackageInstallingChangeListener implements
			PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// Only a change to true updates the message, so the last started package's name stays
			// after installing ends.
			if (evt.getNewValue().equals(true)) {
				packageNameInstallingModel.setValue(String.format(UtilLocale
						.getUtilString("InstallingRPackage.pattern"),
						((RPackage) evt.getSource()).getName()));
			}

		}
	}

}
