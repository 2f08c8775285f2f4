/*
 * Stand-in for Banner 1.4.x (com.youth.banner), which no registry serves in this version: told
 * which page was tapped, counted from 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
