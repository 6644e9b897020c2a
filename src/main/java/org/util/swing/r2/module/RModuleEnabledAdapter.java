/*
 * Contract for getting an RModule's enabled value model and for releasing every model handed out.
 */
package org.util.swing.r2.module;

import com.jgoodies.binding.value.ValueModel;

import org.util.r2.module.RModule;

public interface RModuleEnabledAdapter {

  ValueModel isRModuleEnabledModel(RModule rModule);

  void release();
}
