/*
 * Holds the suspended state of IapServerLogUtil.retrofitRequestData between resumptions. The
 * public fields keep that function's working values, result carries the value it was resumed with,
 * and state holds its progress marker.
 */
package app.utils;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import app.billing.ProductInfo;

@d9.e_2(c = "snap.ai.alledor.utils.IapServerLogUtil", f = "IapServerLogUtil.kt", l = {85}, m = "retrofitRequestData")
public final class RetrofitRequestContinuation extends d9.c_2 {
    public IapServerLogUtil cachedUtil;
    public Purchase purchase;
    public ProductInfo productInfo;
    public String productId;
    public Context context;
    public String token;
    public Object result;
    public int state;
    public final IapServerLogUtil owner;

    public RetrofitRequestContinuation(IapServerLogUtil owner, d9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        // Sets the top bit of state while keeping the lower bits. It then re-enters
        // retrofitRequestData with null arguments and this object, so the saved fields and state
        // are all that call has to work from.
        this.state |= Integer.MIN_VALUE;
        return IapServerLogUtil.retrofitRequestData(this.owner, null, null, null, null, this);
    }
}
