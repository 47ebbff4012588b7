/*
 * A modal dialog that cannot be cancelled shows caller-supplied styled text with tappable links
 * and two buttons, and reports the user's choice through a callback. The constructor sets the
 * content layout, then binds views, fills text and wires clicks, in that order, because each step
 * uses the views found before it. Callers must call setListener before any button is tapped.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qndsbbcc.zbw.R;

public class FXAlertDialog extends Dialog {
    private Context context;
    private Button btn_ok, btn_cancel;
    private TextView tv_content, tv_title;
    private SpannableString ss;
    private boolean isAgree;
    private FXCallback fxCallback;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back presses cannot dismiss the dialog, so only the two buttons close it.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When isAgree is false, the title and both button labels are replaced; otherwise the
        // layout's own labels stay.
        if (!this.isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, click spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK reports true and cancel reports false, and each calls the callback before
                // dismissing.
                FXAlertDialog.this.fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FXAlertDialog.this.fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });
    }
}
