/*
 * Adapter over one RPackage for an installation progress view. It provides a value model bound to
 * the package's installing property and a fixed label text built from the package name.
 */
package org.util.swing.r2.packages;

import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import org.util.i18n.UtilLocale;
import org.util.r2.packages.RPackage;

public class DefaultRPackageInstallingAdapter implements RPackageInstallingAdapter {

  private final BeanAdapter<RPackage> rPackageAdapter;
  private final ValueHolder packageNameInstallingModel;

  public DefaultRPackageInstallingAdapter(RPackage rPackage) {
    super();

    // Passing true makes the adapter observe the package's property changes, so the installing
    // model updates live.
    this.rPackageAdapter = new BeanAdapter<RPackage>(rPackage, true);
    // The text is formatted only once, here, so a later change to the package name is not
    // reflected.
    this.packageNameInstallingModel = new ValueHolder(
        String.format(
            UtilLocale.getUtilString("InstallingRPackage.pattern"),
            rPackage.getName()
          )
      );
  }

  @Override
  public ValueModel isInstallingModel() {
    return rPackageAdapter.getValueModel("installing");
  }

  @Override
  public void release() {
    // Releases only the bean adapter; the name holder holds no listener on the package.
    rPackageAdapter.release();
  }

  @Override
  public ValueHolder getPackageNameInstallingModel() {
    return packageNameInstallingModel;
  }
}
