package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * A resource-server answer: success, message and the data (a list here).
 */
public interface ResultCallback extends IReqRetCallback<Object> {
}
