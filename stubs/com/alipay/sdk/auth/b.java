// Stand-in for a button listener of the Alipay SDK's certificate prompt (payment service not served): closes the prompt.
package com.alipay.sdk.auth;

import android.content.DialogInterface;

public class b implements DialogInterface.OnClickListener {
    public b(int which, Object owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
