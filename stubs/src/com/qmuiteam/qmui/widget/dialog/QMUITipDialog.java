package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for QMUI's tip dialog (no registry serves QMUI), written from the app's calls alone:
 * a dialog with a spinner (icon type 1, loading) and a tip word.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int iconType;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setPadding(32, 32, 32, 32);
            // Other types show no icon here; QMUI draws success, fail and info icons.
            if (iconType == 1) content.addView(new ProgressBar(context));
            TextView word = new TextView(context);
            word.setText(tipWord);
            content.addView(word);
            dialog.setContentView(content);
            return dialog;
        }
    }
}
