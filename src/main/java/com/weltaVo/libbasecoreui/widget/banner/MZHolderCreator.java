/*
 * Supplies a new holder each time MZBannerView's adapter instantiates a page.
 */
package com.weltaVo.libbasecoreui.widget.banner;

/**
 * 每一页新建一个 ViewHolder
 */
public interface MZHolderCreator<VH extends MZViewHolder<?>> {

    VH createViewHolder();
}
