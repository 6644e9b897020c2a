/*
 * Cache loader that derives an RModule's enabled ValueModel from the shared BeanAdapter cache, so
 * each module's adapter is created once and reused.
 */
package org.util.swing.r2.module;

import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueModel;

import org.util.r2.module.RModule;

public class RModuleEnabledModelCacheLoader extends CacheLoader<RModule, ValueModel> {

  private final LoadingCache<RModule, BeanAdapter<RModule>> rModuleBeanAdapterCache;

  @Override
  public ValueModel load(RModule rModule) throws Exception {
    // get loads and caches the adapter on first use, and getValueModel("enabled") binds to that
    // adapter's enabled property.
    return rModuleBeanAdapterCache.get(rModule).getValueModel("enabled");
  }

  public RModuleEnabledModelCacheLoader(LoadingCache<RModule, BeanAdapter<RModule>> rModuleBeanAdapterCache) {
    this.rModuleBeanAdapterCache = rModuleBeanAdapterCache;
  }
}
