package app.main.core.vip;

import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Type token describing a list of VipGoodsGroup
public final class VipGoodsGroupListType extends TypeToken<List<? extends VipGoodsGroup>> {}
