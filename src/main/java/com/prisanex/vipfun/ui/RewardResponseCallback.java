/*
 * Applies a successful reward to the local list without reloading: it marks the item as rewarded,
 * increments its reward count and redraws only that cell. Failures show a service-error toast.
 */
package com.prisanex.vipfun.ui;

import com.kymjs.rxvolley.client.HttpCallback;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.Logger;
import com.prisanex.vipfun.util.ToastUtil;

class RewardResponseCallback extends HttpCallback {

    final RewardRequestListener owner;

    RewardResponseCallback(RewardRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int status, String message) {
        super.onFailure(status, message);
        ToastUtil.showToast(R.string.service_error);
    }

    @Override
    public void onSuccess(String body) {
        super.onSuccess(body);
        Logger.logInfo("t:" + body);
        if (JsonResponseUtil.isSuccess(body)) {
            owner.activity.items.get(owner.position).isReward = "1";
            // The count is stored as a string, so it is parsed, incremented and turned back into
            // text; for example, "7" becomes "8".
            owner.activity.items.get(owner.position).totalPeopleReward =
                    "" + (1 + Integer.parseInt(owner.activity.items.get(owner.position).totalPeopleReward));
            owner.activity.adapter.notifyItemChanged(owner.position);
        }
    }
}
