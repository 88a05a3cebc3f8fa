/*
 * Takes text typed by the user and, when it is not empty, passes it to ConvTextActivity through
 * that class's static content field before starting it.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityInputTextBinding;

import stark.common.basic.event.EventStatProxy;

public class InputTextActivity extends BaseAc<ActivityInputTextBinding> {
    public static void handleClick(InputTextActivity activity, View view) {
        activity.onBackPressed();
    }


    @Override
    public int onCreate() {
        return R.layout.activity_input_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.convert.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.convert:
                String data=mDataBinding.editText.getText().toString();
                // Empty input only shows a toast; content keeps its earlier value and no screen is
                // started.
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showShort(getString(R.string.text_empty_tip));
                    return;
                }
                // This must happen before startActivity, since ConvTextActivity reads content in
                // initData to build its PDF.
                ConvTextActivity.content = data;
                startActivity(ConvTextActivity.class);
                break;
        }
    }
}
