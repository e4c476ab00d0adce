/*
 * Extends VipSource with a lookup by uuid and access to the barrage and comment lists.
 */
package app.data.model;

import com.brilaria.lazyprofit.bean.BarrageAndComment;

import java.util.List;

public interface BarrageSource extends VipSource {
    boolean containsBarrage(String uuid);

    List<BarrageAndComment> getBarrages();

    List<BarrageAndComment> getComments();
}
