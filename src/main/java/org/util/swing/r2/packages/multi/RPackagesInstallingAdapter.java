/*
 * Contract for a combined installing flag, a current package-name message, and releasing
 * listeners.
 */
package org.util.swing.r2.packages.multi;

import com.jgoodies.binding.value.ValueModel;

public interface RPackagesInstallingAdapter {

	ValueModel isInstallingModel();

	void release();

	ValueModel getPackageNameInstallingModel();

}
