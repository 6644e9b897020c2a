/*
 * Helpers that wrap RPackages in observing BeanAdapters and map those adapters to value models for
 * one named property. Both helpers use lazy Guava views rather than copied collections.
 */
package org.util.swing.r2.packages;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueModel;

import java.util.List;

import org.util.r2.packages.RPackage;

public class RPackageAdapterUtils {

  public static Iterable<BeanAdapter<RPackage>> getRPackageAdapters(List<RPackage> rPackages) {
    // Iterables.transform returns a live view: each iteration calls apply again and creates fresh
    // BeanAdapters, and later changes to the list show up in the view.
    return Iterables.transform(rPackages, toRPackageAdapter());
  }

  public static Iterable<ValueModel> getRPackageValueModels(
      Iterable<BeanAdapter<RPackage>> rPackageAdapters, String propertyName) {
    // Also lazy, so iterating twice asks each adapter again for the property's value model.
    return Iterables.transform(rPackageAdapters, toRPackageValueModel(propertyName));
  }

  private static Function<RPackage, BeanAdapter<RPackage>> toRPackageAdapter() {
    return new Function<RPackage, BeanAdapter<RPackage>>() {

      @Override
      public BeanAdapter<RPackage> apply(RPackage rPackage) {
        return new BeanAdapter<RPackage>(rPackage, true);
      }
    };
  }

  private static Function<BeanAdapter<RPackage>, ValueModel> toRPackageValueModel(final String propertyName) {
    return new Function<BeanAdapter<RPackage>, ValueModel>() {

      @Override
      public ValueModel apply(BeanAdapter<RPackage> beanAdapter) {
        return beanAdapter.getValueModel(propertyName);
      }
    };
  }
}
