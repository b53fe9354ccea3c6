/*
 * Moves from the splash screen to the main activity when its handler message arrives, copying
 * three flags from the splash view model into the intent as they stand at that moment.
 */
package app.listener;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivolio.aiwriter.MainActivity;
import com.mivolio.aiwriter.act.SplashAct;

public final class SplashHandlerCallback implements Handler.Callback {
    public final SplashAct activity;

    public SplashHandlerCallback(SplashAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        activity.startActivity(new Intent(activity, MainActivity.class)
                .putExtra("TAB_HOME_SHOW", activity.getViewModel().showAd)
                .putExtra("TAB_CHAT_SHOW", activity.getViewModel().showGuide)
                .putExtra("TAB_NEWS_SHOW", activity.getViewModel().jumped)
        );
        // Finishing takes the splash screen off the back stack.
        activity.finish();
        // Returning false lets the Handler's own handleMessage run afterwards too.
        return false;
    }
}
