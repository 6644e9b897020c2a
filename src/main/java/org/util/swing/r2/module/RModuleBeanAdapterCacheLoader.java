/*
 * Guava cache loader that wraps each RModule in a JGoodies BeanAdapter; passing true makes the
 * adapter observe the bean's property changes so its value models follow them.
 */
package org.util.swing.r2.module;

import com.google.common.cache.CacheLoader;
import com.jgoodies.binding.beans.BeanAdapter;

import org.util.r2.module.RModule;

public class RModuleBeanAdapterCacheLoader extends CacheLoader<RModule, BeanAdapter<RModule>> {

  @Override
  public BeanAdapter<RModule> load(RModule rModule) throws Exception {
    return new BeanAdapter<RModule>(rModule, true);
  }
}
