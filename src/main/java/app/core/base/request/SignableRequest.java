package app.core.base.request;

import com.brilaria.lazyprofit.bean.EquityLogId;

import org.json.JSONArray;

import app.equity.EquityTarget;

/**
 * Requests to the VIP server that are signed with the user's id and token.
 */
public interface SignableRequest {

    EquityLogId signLogs();

    JSONArray toJsonArray();

    String signRequest(EquityTarget target, String data, Integer code, int seqNo);

    // The same requests under the names their callers use: the goods fetch coroutines and the
    // purchase check's equity log source.

    default JSONArray loadGroups() {
        return toJsonArray();
    }

    default String fetchGoods(EquityTarget target, String data, Integer code, int seqNo) {
        return signRequest(target, data, code, seqNo);
    }

    default EquityLogId getLogs() {
        return signLogs();
    }
}
