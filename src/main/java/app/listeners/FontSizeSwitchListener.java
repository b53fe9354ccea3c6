/*
 * Switches a seek bar between two word-count ranges and keeps the page content's min and max and
 * six tick labels in step. Checked selects 2000–5000 and unchecked selects 500–2000. In both cases
 * the six labels are evenly spaced across the range, and the progress is reset to a fixed point
 * inside it.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivolio.aiwriter.beans.ArticleContentItem;
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar;


/**
 * Holds every view and the item it changes, so a single instance is bound to one set of views.
 */
public final class FontSizeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BubbleSeekBar seekBar;
    public final ArticleContentItem.PageContent item;
    public final TextView tvNum1;
    public final TextView tvNum2;
    public final TextView tvNum3;
    public final TextView tvNum4;
    public final TextView tvNum5;
    public final TextView tvNum6;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Copies each field into a local before branching. Both branches then write the same
        // objects in the same order: range, content limits, labels, progress.
        BubbleSeekBar bubbleSeekBar = this.seekBar;
        ArticleContentItem.PageContent pageContent = this.item;
        TextView textView = this.tvNum1;
        TextView textView2 = this.tvNum2;
        TextView textView3 = this.tvNum3;
        TextView textView4 = this.tvNum4;
        TextView textView5 = this.tvNum5;
        TextView textView6 = this.tvNum6;
        if (isChecked) {
            // The range must be set before setProgress, so that 3200 already lies within the bar's
            // bounds.
            bubbleSeekBar.setRange(2000.0f, 5000.0f);
            pageContent.setNumMin(2000);
            pageContent.setNumMax(5000);
            textView.setText("2000");
            // The labels step by (5000 − 2000) / 5 = 600: 2000, 2600, 3200, 3800, 4400, 5000.
            textView2.setText("2600");
            textView3.setText("3200");
            textView4.setText("3800");
            textView5.setText("4400");
            textView6.setText("5000");
            // Progress starts on the third label, 3200.
            bubbleSeekBar.setProgress(3200.0f);
            return;
        }
        // Unchecked restores the smaller range.
        bubbleSeekBar.setRange(500.0f, 2000.0f);
        pageContent.setNumMin(500);
        pageContent.setNumMax(2000);
        textView.setText("500");
        // The labels step by (2000 − 500) / 5 = 300: 500, 800, 1100, 1400, 1700, 2000.
        textView2.setText("800");
        textView3.setText("1100");
        textView4.setText("1400");
        textView5.setText("1700");
        textView6.setText("2000");
        // Progress starts on the second label, 800.
        bubbleSeekBar.setProgress(800.0f);
    }

    public FontSizeSwitchListener(BubbleSeekBar bubbleSeekBar, ArticleContentItem.PageContent pageContent, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.seekBar = bubbleSeekBar;
        this.item = pageContent;
        this.tvNum1 = textView;
        this.tvNum2 = textView2;
        this.tvNum3 = textView3;
        this.tvNum4 = textView4;
        this.tvNum5 = textView5;
        this.tvNum6 = textView6;
    }
}
