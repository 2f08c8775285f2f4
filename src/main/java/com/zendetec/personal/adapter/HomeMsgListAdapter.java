/*
 * Backs a list of user messages, binding each MsgListBean to a reused row that shows its corner
 * text, a date cut from its add time, and content limited to two lines unless the bean is marked
 * to show all. Each row has an abandon button and a confirm button; after a yes/no dialog, either
 * one runs sureAsyncTask with flag 0 or 1 to post the choice to the server. On success the task
 * shows the server's message and asks the GetAllData callback to reload, and a confirm also opens
 * MyWorkNoteActivity for that job. The more button does no expanding itself and only reports the
 * row position through onOpenListener.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.myJob.MyWorkNoteActivity;
import com.zendetec.personal.base.BaseRequestBean;
import com.zendetec.personal.bean.MsgListBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

public class HomeMsgListAdapter extends BaseAdapter {


    /**
     * Callback for the more button; it receives the adapter position of the tapped row, not the
     * bean.
     */
    public interface onOpenListener {
        void open(int item);
    }

    /**
     * Optional; while null, taps on the more button do nothing.
     */
    private onOpenListener onOpenListener;
    public void setOnOpenListener(HomeMsgListAdapter.onOpenListener onOpenListener) {
        this.onOpenListener = onOpenListener;
    }

    private Activity activity;
    /**
     * Holds the caller's list itself, not a copy, so the caller can change it and then call
     * notifyDataSetChanged to redraw.
     */
    public ArrayList<MsgListBean> dataList;



    public HomeMsgListAdapter(Activity activity, ArrayList<MsgListBean> dataList){
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow position and shift when items are inserted
        // or removed.
        return position;
    }

    /**
     * Reuses convertView when the list offers one and keeps its child views in a ViewHolder stored
     * as the tag, so findViewById runs only on first inflation. Everything visible is then set
     * again for the current position, because a reused row still carries the previous item's
     * state.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if( convertView == null ){
            holder = new ViewHolder();
            // With a null parent the root's layout_ attributes are not applied, and the list
            // supplies default layout params instead.
            convertView = LayoutInflater.from(activity).inflate(R.layout.msglist_item, null);
            holder.name = (TextView)convertView.findViewById(R.id.tv_name);
            holder.time = (TextView)convertView.findViewById(R.id.tv_time);
            holder.content = (TextView)convertView.findViewById(R.id.tv_content);
            holder.bt_state = (TextView)convertView.findViewById(R.id.bt_state);
            holder.bt_more = (TextView) convertView.findViewById(R.id.bt_more);
            holder.bt_cancle = (TextView)convertView.findViewById(R.id.bt_cancle);
            holder.bt_sure = (TextView)convertView.findViewById(R.id.bt_sure);
            holder.tag_line = (TextView)convertView.findViewById(R.id.tag_line);
            holder.layout_buttom = (LinearLayout)convertView.findViewById(R.id.layout_buttom);
            holder.msg = convertView.findViewById(R.id.iv_msg);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        if(holder!=null) {
            // These visibilities are reset on every bind because a recycled row may have had them
            // changed.
            holder.msg.setVisibility(View.GONE);
            holder.tag_line.setVisibility(View.VISIBLE);
            // Declared final so the click and dialog callbacks below act on this row's bean; each
            // bind replaces the listeners left by the row's previous item.
            final MsgListBean bean = dataList.get(position);
            holder.time.setText(bean.getTopRightCorner());
            // Shows the first ten characters of the add time, so the value must be at least ten
            // characters long or substring throws StringIndexOutOfBoundsException.
            holder.name.setText(bean.getAddTime().substring(0, 10));
            holder.content.setText(bean.getContent());
            holder.bt_cancle.setVisibility(View.VISIBLE);
            holder.bt_sure.setVisibility(View.VISIBLE);
            holder.bt_more.setVisibility(View.VISIBLE);
            holder.bt_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("提示");
                    builder.setMessage("确定放弃吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Flag 0 marks the abandon choice; only flag 1 leads to the work-note
                            // screen after success.
                            new sureAsyncTask(activity, Configuration.SHOW_DIALOG, "", bean,0).execute();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            holder.bt_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("提示");
                    builder.setMessage("确定确认吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Flag 1 confirms, and after a successful reply onPostExecute also
                            // opens MyWorkNoteActivity.
                            new sureAsyncTask(activity, Configuration.SHOW_DIALOG, "", bean,1).execute();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });


            // isShowAll is read only here, so a change takes effect when the row is next bound;
            // 9999 lines acts as no limit.
            if (bean.isShowAll()) {
                holder.content.setMaxLines(9999);
                holder.bt_more.setText("收起");
            } else {
                holder.content.setMaxLines(2);
                holder.bt_more.setText("展开");
            }
            final ViewHolder rowHolder = holder;
            // Posted so the check runs after the TextView is laid out, because its line count is
            // only known then; rowHolder lets the runnable reach this row's views.
            holder.content.post(new Runnable() {
                @Override
                public void run() {
                    if (rowHolder.content.getLineCount() > 2) {
                        rowHolder.bt_more.setVisibility(View.VISIBLE);
                    } else {
                        rowHolder.bt_more.setVisibility(View.GONE);
                    }
                }
            });
            holder.bt_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter never flips isShowAll; the text expands or collapses only if the
                    // listener updates the bean and the list is redrawn.
                    if (HomeMsgListAdapter.this.onOpenListener != null){
                        HomeMsgListAdapter.this.onOpenListener.open(position);
                    }
                }
            });
        }
        return convertView;
    }


    /**
     * Cache of one row's child views, kept as that row's tag.
     */
    private final class ViewHolder{
        public TextView name;
        public TextView time;
        public TextView content;
        public TextView bt_state;
        public TextView bt_more;
        public TextView bt_cancle;
        public TextView bt_sure;
        public TextView tag_line;
        public LinearLayout layout_buttom;
        private ImageView msg;
    }

    /**
     * Blocking download and decode of an image, so on Android it must run off the main thread,
     * which rejects network calls. It returns null on any IOException, and
     * BitmapFactory.decodeStream also yields null when the bytes are not a decodable image.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts an abandon (IsConfirm 0) or a confirm (IsConfirm 1) for one message; the request is
     * built from the bean's user message id and message type id, and the reply drives the UI in
     * onPostExecute.
     */
    private class sureAsyncTask extends MyAsyncTask {

        MsgListBean msgListBean;
        int IsConfirm;
        public sureAsyncTask(Context context, int dialog_state, String dialog_meassage,MsgListBean msgListBean,int IsConfirm) {
            super(context, dialog_state, dialog_meassage);

            this.msgListBean = msgListBean;
            this.IsConfirm = IsConfirm;
        }


        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Runs on the background thread, so the blocking post is allowed here.
            JSONObject json = InterfaceDataUtil.sureJobRQ(activity,IsConfirm,msgListBean.getUserMsgID(),msgListBean.getMsgTypeID());
            return new OkUtil().postOkNew("https://api02.jobboard.example/User/UpdateCuserMessage/", json,false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // A non-zero state means the call itself failed; the raw result text is shown, and no
            // reload or navigation happens.
            if (result.getState() != 0) {
                Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            Gson gson = new Gson();
            // The body is parsed only on state 0, and the parsed message is shown whatever it
            // says.
            BaseRequestBean rqBean = gson.fromJson(result.getResult(), BaseRequestBean.class);
            Toast.makeText(activity, rqBean.getMsg(), Toast.LENGTH_SHORT).show();
            // Lets the host reload the list so that the handled message shows its new state.
            if(getAllData != null){
                getAllData.getAllData();
            }
            if(IsConfirm == 1){
                Intent workNoteIntent = new Intent(activity, MyWorkNoteActivity.class);
                // MyWorkNoteActivity is given the job id, requirement and user message id under
                // these extra keys.
                workNoteIntent.putExtra("jobid",msgListBean.getJobID());
                workNoteIntent.putExtra("requirementid",msgListBean.getRequirement());
                workNoteIntent.putExtra("UserMsgID",msgListBean.getUserMsgID());
                activity.startActivity(workNoteIntent);
            }

        }
    }

    /**
     * Optional reload hook called after a successful update; when null, no reload happens.
     */
    private GetAllData getAllData;
    public interface GetAllData{
        void getAllData();
    }
    public void setGetAllData(GetAllData getAllData){
        this.getAllData = getAllData;
    }


}
