/*
 * Static relay that passes a segmentation outcome on to an ApiCallback without changing it.
 */
package stark.common.apis;

import callback.ApiCallback;
import stark.common.apis.base.HmSegRet;

/** Human segmentation of the maker's server. */
public class HumanApi {

    /** Hands a segmentation answer on to the caller's callback, if any. */
    public static void deliverResult(HumanApi api, boolean success, String msg, HmSegRet ret, ApiCallback callback) {
        // With a null callback the result is dropped silently.
        if (callback != null) {
            callback.onResult(success, msg, ret);
        }
    }
}
