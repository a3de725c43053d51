/*
 * Callback that adapters fire when a row is tapped, passing position and item.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

public interface AdapterActionListener {
    void onItemClickListener(int postion, Object object);
}
