/*
 * Chainable wrapper around a Dialog with a title, a message and two buttons from view_alertdialog.
 * builder() must be called first: it inflates the view and creates the dialog that every setter
 * and show() use, so calling a setter before it fails on a null view. Each setter returns this so
 * the calls can be chained.
 */
package com.zendetec.personal.custom.iosDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetec.personal.R;

/**
 * 仿IOS提示框：new AlertDialog(context).builder() 后设置标题、内容和按钮，再 show()
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        // The layout's root is cast to LinearLayout so its width can be set below.
        lLayout_bg = (LinearLayout) view;
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        // 宽度为屏幕宽度的 85%
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        // FrameLayout params are used because the dialog places its content view inside a frame.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    /**
     * 点击后先回调 listener（可为 null），再关闭对话框
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // The caller's listener runs first, and the dialog is then always dismissed, even when the
        // listener is null.
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        // Works like the positive button: the listener runs, then the dialog is dismissed.
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
