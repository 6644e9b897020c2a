/*
 * Contract for one R package's installing-state model and label text model, plus release of held
 * resources.
 */
package org.util.swing.r2.packages;

import com.jgoodies.binding.value.ValueModel;

public interface RPackageInstallingAdapter {

  ValueModel isInstallingModel();

  ValueModel getPackageNameInstallingModel();

  void release();
}
