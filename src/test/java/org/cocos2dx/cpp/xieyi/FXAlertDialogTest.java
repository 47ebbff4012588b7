/*
 * Checks the dialog under Robolectric by writing every shown text and every listener call into one
 * shared log string. The helper builds, wires and shows a dialog, then appends the tip, content,
 * and both button labels, each ending in "|". Each test then compares the whole log, so the order
 * of show calls and the moment the log is cleared both matter.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.qndsbbcc.zbw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private String log = "";

    private FXAlertDialog show(boolean isAgree) {
        FXAlertDialog dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("terms"), isAgree);
        // Records the choice and whether the dialog is still showing, so "true true;" proves the
        // callback fires before dismissal.
        dialog.setListener(agree -> log += agree + " " + dialog.isShowing() + ";");
        dialog.show();
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            log += dialog.<TextView>findViewById(id).getText() + "|";
        }
        return dialog;
    }

    @Test
    public void consentDialogShowsLayoutWordsAndLinkedContent() {
        FXAlertDialog dialog = show(true);
        assertEquals("用户协议与隐私政策|terms|同意|不同意|", log);
        assertTrue(dialog.<TextView>findViewById(R.id.fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        // Back press must leave the consent dialog open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void reconfirmDialogShowsItsOwnWords() {
        show(false);
        assertEquals("温馨提示|terms|我再想想|取消授权|", log);
    }

    @Test
    public void eachButtonReportsItsChoiceBeforeDismissing() {
        FXAlertDialog ok = show(true), cancel = show(false);
        // Drops the labels both show calls appended, leaving only click records.
        log = "";
        ok.findViewById(R.id.fx_btn_realname_ok).performClick();
        cancel.findViewById(R.id.fx_btn_realname_next).performClick();
        assertEquals("true true;false true;", log);
        assertFalse(ok.isShowing() || cancel.isShowing());
    }
}
