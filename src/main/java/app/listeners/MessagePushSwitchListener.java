/*
 * Stores the switch's current checked state through SPUtil each time it changes.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.mivolio.aiwriter.util.SPUtil;

public final class MessagePushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SPUtil.INSTANCE.putMessagePushState(compoundButton.isChecked());
    }
}
