/*
 * Exposes the binary path and version string of an R instance as two JGoodies converters, for
 * binding into Swing components. Both converters read from one shared value model. RAction calls
 * release in a finally block once the dialog closes.
 */
package org.util.swing.r2;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import org.util.r2.R;
import org.util.r2.RBinaryPathConverter;
import org.util.r2.property.RProperty;
import org.util.r2.property.RPropertyConverter;

/**
 * Default {@link RAdapter} for R. 
 */
public class DefaultRAdapter implements RAdapter {

	/**
	 * The binary path model.
	 */
	private final AbstractConverter binaryPathModel;
	/**
	 * The version model.
	 */
	private final AbstractConverter versionModel;

	/**
	 * Wraps a fixed R in a ValueHolder, so both converters read the same value.
	 */
	public DefaultRAdapter(R r) {
		this(new ValueHolder(r));
	}

	public DefaultRAdapter(ValueModel rModel) {
		this.binaryPathModel = new RBinaryPathConverter(rModel);
		this.versionModel =
				new RPropertyConverter(rModel, RProperty.R_VERSION_STRING);
	}

	/**
	 * Releases both converters so they stop listening to the R model.
	 */
	@Override
	public void release() {
		binaryPathModel.release();
		versionModel.release();
	}

	@Override
	public AbstractConverter getBinaryPathModel() {
		return binaryPathModel;
	}

	@Override
	public AbstractConverter getVersionModel() {
		return versionModel;
	}

}
