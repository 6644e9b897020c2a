/*
 * Removal listener that releases the BeanAdapter of each entry the adapter cache drops or
 * invalidates, so the adapter stops listening to its RModule.
 */
package org.util.swing.r2.module;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.jgoodies.binding.beans.BeanAdapter;

import org.util.r2.module.RModule;

public class RModuleBeanAdapterRemover implements RemovalListener<RModule, BeanAdapter<RModule>> {

  @Override
  public void onRemoval(RemovalNotification<RModule, BeanAdapter<RModule>> notification) {
    notification.getValue().release();
  }
}
