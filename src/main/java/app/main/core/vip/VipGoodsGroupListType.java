package app.main.core.vip;

import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import melmeBex.nwgoiayE.MivaRex.MivaRex.oioymmD;

// Type token describing a list of VipGoodsGroup
public final class VipGoodsGroupListType extends oioymmD<List<? extends VipGoodsGroup>> {}
