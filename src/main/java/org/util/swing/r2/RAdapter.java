/*
 * Contract for value models exposing an R version and binary path.
 */
package org.util.swing.r2;

import com.jgoodies.binding.value.ValueModel;

public interface RAdapter {

	ValueModel getVersionModel();

	ValueModel getBinaryPathModel();

	void release();
	
}
