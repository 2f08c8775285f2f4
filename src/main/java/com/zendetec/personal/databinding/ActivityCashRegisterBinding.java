/*
 * Gives typed, non-null references to all 27 views of the activity_cash_register layout under its
 * LinearLayout root: five EditTexts, several TextViews and ImageViews, two LinearLayout and
 * RecyclerView pairs, a title bar wrapped in TitlebarBinding and a CardView. Either inflate
 * overload builds the layout and hands its root to bind. bind can also take a root that is already
 * inflated. bind searches for every view in a fixed order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID, so a caller never
 * receives a partly filled instance.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityCashRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btPhotoUpload;

  @NonNull
  public final EditText etOutPerson;

  @NonNull
  public final EditText etOutToday;

  @NonNull
  public final EditText etReceivableToday;

  @NonNull
  public final EditText etReceivedToday;

  /**
   * A nested binding created from the head_layout view, not the raw view.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivNoteReceivedDiff;

  @NonNull
  public final ImageView ivNoteYesterdayDiff;

  @NonNull
  public final ImageView ivPhotoUpload;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutRegisterNo;

  @NonNull
  public final LinearLayout totalPriceEndLayout;

  /**
   * Each total-price list and the LinearLayout beside it are looked up separately, so a layout
   * that drops either one makes bind fail.
   */
  @NonNull
  public final RecyclerView totalPriceEndRecycleview;

  @NonNull
  public final LinearLayout totalPriceStartLayout;

  @NonNull
  public final RecyclerView totalPriceStartRecycleview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReceivedDiff;

  @NonNull
  public final TextView tvReceivedTotal;

  @NonNull
  public final TextView tvRecordSize;

  /**
   * Typed as CardView despite the tv prefix, so only CardView and View methods can be called on it
   * without a cast.
   */
  @NonNull
  public final CardView tvSave;

  @NonNull
  public final TextView tvTotalPriceEnd;

  @NonNull
  public final TextView tvTotalPriceStart;

  @NonNull
  public final TextView tvTotalPriceYesterday;

  @NonNull
  public final TextView tvTotalYesterdayDiff;

  /**
   * Private, so instances come only from bind, and every field of one is guaranteed non-null.
   */
  private ActivityCashRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btPhotoUpload, @NonNull EditText etOutPerson, @NonNull EditText etOutToday,
      @NonNull EditText etReceivableToday, @NonNull EditText etReceivedToday,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivNoteReceivedDiff, @NonNull ImageView ivNoteYesterdayDiff,
      @NonNull ImageView ivPhotoUpload, @NonNull LinearLayout layoutRecord,
      @NonNull LinearLayout layoutRegisterNo, @NonNull LinearLayout totalPriceEndLayout,
      @NonNull RecyclerView totalPriceEndRecycleview, @NonNull LinearLayout totalPriceStartLayout,
      @NonNull RecyclerView totalPriceStartRecycleview, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvReceivedDiff, @NonNull TextView tvReceivedTotal,
      @NonNull TextView tvRecordSize, @NonNull CardView tvSave, @NonNull TextView tvTotalPriceEnd,
      @NonNull TextView tvTotalPriceStart, @NonNull TextView tvTotalPriceYesterday,
      @NonNull TextView tvTotalYesterdayDiff) {
    this.rootView = rootView;
    this.btPhotoUpload = btPhotoUpload;
    this.etOutPerson = etOutPerson;
    this.etOutToday = etOutToday;
    this.etReceivableToday = etReceivableToday;
    this.etReceivedToday = etReceivedToday;
    this.headLayout = headLayout;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivNoteReceivedDiff = ivNoteReceivedDiff;
    this.ivNoteYesterdayDiff = ivNoteYesterdayDiff;
    this.ivPhotoUpload = ivPhotoUpload;
    this.layoutRecord = layoutRecord;
    this.layoutRegisterNo = layoutRegisterNo;
    this.totalPriceEndLayout = totalPriceEndLayout;
    this.totalPriceEndRecycleview = totalPriceEndRecycleview;
    this.totalPriceStartLayout = totalPriceStartLayout;
    this.totalPriceStartRecycleview = totalPriceStartRecycleview;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReceivedDiff = tvReceivedDiff;
    this.tvReceivedTotal = tvReceivedTotal;
    this.tvRecordSize = tvRecordSize;
    this.tvSave = tvSave;
    this.tvTotalPriceEnd = tvTotalPriceEnd;
    this.tvTotalPriceStart = tvTotalPriceStart;
    this.tvTotalPriceYesterday = tvTotalPriceYesterday;
    this.tvTotalYesterdayDiff = tvTotalYesterdayDiff;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached,
    // ready to be passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the inflated root itself rather than
    // parent, which bind needs for its LinearLayout cast. Parent is still supplied so its layout
    // params apply. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_cash_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, which searches the root and its
    // descendants. A break therefore leaves id holding the first view that was not found. For
    // example, if both iv_arrow and tv_name are absent, the error names iv_arrow because it is
    // checked earlier.
    missingId: {
      id = R.id.bt_photo_upload;
      TextView btPhotoUpload = (TextView) rootView.findViewById(id);
      if (btPhotoUpload == null) {
        break missingId;
      }

      id = R.id.et_out_person;
      EditText etOutPerson = (EditText) rootView.findViewById(id);
      if (etOutPerson == null) {
        break missingId;
      }

      id = R.id.et_out_today;
      EditText etOutToday = (EditText) rootView.findViewById(id);
      if (etOutToday == null) {
        break missingId;
      }

      // IDs are matched exactly as declared in R.id, including mixed-case ones such as
      // et_Receivable_Today and layout_registerNo, and each field name is that ID in camelCase.
      id = R.id.et_Receivable_Today;
      EditText etReceivableToday = (EditText) rootView.findViewById(id);
      if (etReceivableToday == null) {
        break missingId;
      }

      id = R.id.et_Received_Today;
      EditText etReceivedToday = (EditText) rootView.findViewById(id);
      if (etReceivedToday == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // TitlebarBinding.bind runs here, before the remaining lookups, so it has already been
      // called if a later view is missing and bind then throws.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = (ImageView) rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_note_received_diff;
      ImageView ivNoteReceivedDiff = (ImageView) rootView.findViewById(id);
      if (ivNoteReceivedDiff == null) {
        break missingId;
      }

      id = R.id.iv_note_yesterday_diff;
      ImageView ivNoteYesterdayDiff = (ImageView) rootView.findViewById(id);
      if (ivNoteYesterdayDiff == null) {
        break missingId;
      }

      id = R.id.iv_photo_upload;
      ImageView ivPhotoUpload = (ImageView) rootView.findViewById(id);
      if (ivPhotoUpload == null) {
        break missingId;
      }

      id = R.id.layout_record;
      LinearLayout layoutRecord = (LinearLayout) rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_registerNo;
      LinearLayout layoutRegisterNo = (LinearLayout) rootView.findViewById(id);
      if (layoutRegisterNo == null) {
        break missingId;
      }

      id = R.id.total_price_end_layout;
      LinearLayout totalPriceEndLayout = (LinearLayout) rootView.findViewById(id);
      if (totalPriceEndLayout == null) {
        break missingId;
      }

      id = R.id.total_price_end_recycleview;
      RecyclerView totalPriceEndRecycleview = (RecyclerView) rootView.findViewById(id);
      if (totalPriceEndRecycleview == null) {
        break missingId;
      }

      id = R.id.total_price_start_layout;
      LinearLayout totalPriceStartLayout = (LinearLayout) rootView.findViewById(id);
      if (totalPriceStartLayout == null) {
        break missingId;
      }

      id = R.id.total_price_start_recycleview;
      RecyclerView totalPriceStartRecycleview = (RecyclerView) rootView.findViewById(id);
      if (totalPriceStartRecycleview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_Received_diff;
      TextView tvReceivedDiff = (TextView) rootView.findViewById(id);
      if (tvReceivedDiff == null) {
        break missingId;
      }

      id = R.id.tv_Received_total;
      TextView tvReceivedTotal = (TextView) rootView.findViewById(id);
      if (tvReceivedTotal == null) {
        break missingId;
      }

      id = R.id.tv_record_size;
      TextView tvRecordSize = (TextView) rootView.findViewById(id);
      if (tvRecordSize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // A view with this ID that is not a CardView raises ClassCastException here, not the
      // missing-view exception.
      CardView tvSave = (CardView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total_price_end;
      TextView tvTotalPriceEnd = (TextView) rootView.findViewById(id);
      if (tvTotalPriceEnd == null) {
        break missingId;
      }

      id = R.id.tv_total_price_start;
      TextView tvTotalPriceStart = (TextView) rootView.findViewById(id);
      if (tvTotalPriceStart == null) {
        break missingId;
      }

      id = R.id.tv_total_price_yesterday;
      TextView tvTotalPriceYesterday = (TextView) rootView.findViewById(id);
      if (tvTotalPriceYesterday == null) {
        break missingId;
      }

      id = R.id.tv_total_yesterday_diff;
      TextView tvTotalYesterdayDiff = (TextView) rootView.findViewById(id);
      if (tvTotalYesterdayDiff == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Binding a different root
      // type fails only at this point, after all lookups have succeeded.
      return new ActivityCashRegisterBinding((LinearLayout) rootView, btPhotoUpload, etOutPerson,
          etOutToday, etReceivableToday, etReceivedToday, binding_headLayout, ivArrow, ivArrow2,
          ivNoteReceivedDiff, ivNoteYesterdayDiff, ivPhotoUpload, layoutRecord, layoutRegisterNo,
          totalPriceEndLayout, totalPriceEndRecycleview, totalPriceStartLayout,
          totalPriceStartRecycleview, tvName, tvNum, tvReceivedDiff, tvReceivedTotal, tvRecordSize,
          tvSave, tvTotalPriceEnd, tvTotalPriceStart, tvTotalPriceYesterday, tvTotalYesterdayDiff);
    }
    // Reached only by a break. getResourceName gives a package:id/name string, so a missing tv_num
    // produces "Missing required view with ID: " followed by that name ending in ":id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
