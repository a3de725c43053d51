/*
 * Declares one callback, onBackPressed, for implementers to handle a back action.
 */
package com.tordania.stream.tvrakyat.apps.widget;

public interface HasBasicToolbar {
  void onBackPressed();
}
