/*
 * Builds a dialog with a title, an optional text message or custom content view, and up to two
 * buttons. The Builder keeps every setting until create() is called. create() then inflates the
 * layout, fills the title and message, replaces the content area if a view was set, and wires both
 * buttons through setButton. Each wired button calls its listener, if one was given, and always
 * dismisses the dialog. Calling setters on the Builder after create() has no effect on a dialog
 * that was already built.
 */
package com.zendetec.personal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetec.personal.R;

/**
 * 标题、内容（文字或自定义视图）加返回、确认两个按钮的对话框，由 Builder 创建
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Every setter returns the same Builder so calls can be chained, and every field stays null
     * until it is set.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private View contentView;
        private String backButtonText;
        private String confirmButtonText;
        private DialogInterface.OnClickListener backButtonClickListener;
        private DialogInterface.OnClickListener confirmButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 自定义内容视图，显示在文字内容的位置
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * 文字为 null 时不显示该按钮；listener 可为 null，点击后对话框都会关闭
         */
        public Builder setBackButton(String backButtonText, DialogInterface.OnClickListener listener) {
            this.backButtonText = backButtonText;
            this.backButtonClickListener = listener;
            return this;
        }

        public Builder setConfirmButton(String confirmButtonText, DialogInterface.OnClickListener listener) {
            this.confirmButtonText = confirmButtonText;
            this.confirmButtonClickListener = listener;
            return this;
        }

        public MyDialog create() {
            // R.style.dialog is used as the window theme, so the frame and background come from
            // that style and not from the inflated layout.
            final MyDialog dialog = new MyDialog(context, R.style.dialog);
            // The layout is inflated with no parent because dialog.setContentView attaches it
            // afterwards.
            View layout = LayoutInflater.from(context).inflate(R.layout.my_dialog, null);
            TextView dialogTitle = layout.findViewById(R.id.dialog_title);
            TextView dialogMessage = layout.findViewById(R.id.dialog_message);
            LinearLayout dialogContent = layout.findViewById(R.id.dialog_content);
            // The title is always set, and a null title shows an empty text view instead of hiding
            // it.
            dialogTitle.setText(title);
            if (message != null) {
                dialogMessage.setText(message);
            } else {
                // GONE rather than INVISIBLE, so a dialog with no message takes no empty space.
                dialogMessage.setVisibility(View.GONE);
            }
            // 自定义视图替换内容区原有的视图
            if (contentView != null) {
                // When a custom view is set, everything in the content area is removed first,
                // which includes the message view. The custom view therefore replaces the message
                // even when a message was also set.
                dialogContent.removeAllViews();
                dialogContent.addView(contentView);
            }
            // The back button reports DialogInterface.BUTTON_NEGATIVE and the confirm button
            // reports BUTTON_POSITIVE, so one listener can serve both buttons by checking which.
            setButton(dialog, layout.findViewById(R.id.dialog_back), backButtonText,
                    backButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            setButton(dialog, layout.findViewById(R.id.dialog_confirm), confirmButtonText,
                    confirmButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            // The content view is attached only after the buttons are wired, so the dialog is
            // complete before the caller can show it.
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Hides the button when text is null and returns early, so a hidden button never gets a
         * click handler. Otherwise it sets the text and a click handler that forwards the dialog
         * and which to the listener.
         */
        private void setButton(final MyDialog dialog, Button button, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Dismiss runs after the listener returns, so the listener can still read the
                    // dialog's views before it closes.
                    dialog.dismiss();
                }
            });
        }
    }
}
