/*
 * Hands out, per RModule, a value model for its "enabled" property, backed by two Guava loading
 * caches. One cache holds a BeanAdapter per module, and the other holds the enabled ValueModel
 * taken from that adapter. Repeated calls for the same module return the same cached model until
 * release() clears both caches.
 */
package org.util.swing.r2.module;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueModel;

import lombok.SneakyThrows;

import org.util.r2.module.RModule;

public class DefaultRModuleEnabledAdapter implements RModuleEnabledAdapter {

  private final LoadingCache<RModule, BeanAdapter<RModule>> rModuleBeanAdapterCache = CacheBuilder.newBuilder()
    .removalListener(new RModuleBeanAdapterRemover()).build(new RModuleBeanAdapterCacheLoader());
  private final LoadingCache<RModule, ValueModel> rModuleEnabledModelCache;

  public DefaultRModuleEnabledAdapter() {
    // Built in the constructor because its loader needs the adapter cache, which the field
    // initializer has already created by this point.
    rModuleEnabledModelCache = CacheBuilder.newBuilder()
        .build(new RModuleEnabledModelCacheLoader(rModuleBeanAdapterCache));
  }

  @Override
  @SneakyThrows
  public ValueModel isRModuleEnabledModel(RModule rModule) {
    return rModuleEnabledModelCache.get(rModule);
  }

  @Override
  public void release() {
    rModuleEnabledModelCache.invalidateAll();
    // Invalidating the adapter cache triggers RModuleBeanAdapterRemover, which releases each
    // BeanAdapter.
    rModuleBeanAdapterCache.invalidateAll();
  }
}
