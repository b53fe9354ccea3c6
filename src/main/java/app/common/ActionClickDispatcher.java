package app.common;

import android.view.View;

import app.dialog.OptionDialog;
import app.dialog.PrivacyDialog;

/**
 * Click handler of the dialogs' second buttons. type picks the branch, and target must be what that
 * branch casts to: 1 OptionDialog, 3 PrivacyDialog.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Nothing checks that type matches target. A mismatched pair throws ClassCastException on the
     * first click, not here.
     */
    public ActionClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 1 or 3 makes the click do nothing.
        switch (this.type) {
            case 1:
                OptionDialog optionDialog = (OptionDialog) this.target;
                OptionDialog.DismissListener dismissListener = optionDialog.dismissListener;
                // The listener is told before the dialog closes, and only when one is set; the
                // dialog closes either way.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                optionDialog.dismiss();
                return;
            case 3:
                PrivacyDialog privacyDialog = (PrivacyDialog) this.target;
                PrivacyDialog.AgreementListener agreementListener = privacyDialog.listener;
                if (agreementListener != null) {
                    agreementListener.onDisagree();
                }
                // Disagreement is reported before dismissal. With no listener the dialog simply
                // closes.
                privacyDialog.dismiss();
                return;
        }
    }
}
