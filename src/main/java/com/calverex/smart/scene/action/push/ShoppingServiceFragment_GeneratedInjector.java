package com.calverex.smart.scene.action.push;

/**
 * Hilt injection entry point for ShoppingServiceFragment.
 */
public interface ShoppingServiceFragment_GeneratedInjector {
  void injectShoppingServiceFragment(ShoppingServiceFragment data);
}
