package com.app.core.presenter;

/** The VIP goods service VipGoodsManager holds. */
public interface GoodsService {
}
