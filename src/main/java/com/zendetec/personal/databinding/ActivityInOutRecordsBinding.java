/*
 * Binds the stock in/out records layout: in and out buttons, a quantity field, a barcode field,
 * name, price and unit labels, carton and piece radio buttons, a save card, a list, and two
 * included layouts for a title bar and a search bar. bind looks up all nineteen IDs in a fixed
 * order, wrapping the two includes in their own bindings as it goes, and builds the instance only
 * when every lookup succeeds. A missing ID stops the walk at once and throws with its resource
 * name. The inflate overloads create the layout and finish through bind.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityInOutRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIn;

  @NonNull
  public final TextView btnOut;

  @NonNull
  public final EditText etNum;

  /**
   * Holds a nested binding for the included title bar, not the include's root view.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout inOutLayout;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * rbCarton and rbPiece are separate fields; this class does not group them or enforce that only
   * one is checked.
   */
  @NonNull
  public final RadioButton rbCarton;

  @NonNull
  public final RadioButton rbPiece;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Another nested binding, for the included search layout; its own views are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  /**
   * Typed as EditText, so unlike the other tv-prefixed fields it is editable.
   */
  @NonNull
  public final EditText tvBarcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as CardView despite its tv prefix; it is the view registered under tv_save.
   */
  @NonNull
  public final CardView tvSave;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitDesc;

  @NonNull
  public final LinearLayout unitLayout;

  /**
   * Parameter order matches the lookup order in bind, and every argument must be non-null.
   */
  private ActivityInOutRecordsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIn,
      @NonNull TextView btnOut, @NonNull EditText etNum, @NonNull TitlebarBinding headLayout,
      @NonNull ImageView image, @NonNull LinearLayout inOutLayout,
      @NonNull LinearLayout mainLayout, @NonNull RadioButton rbCarton,
      @NonNull RadioButton rbPiece, @NonNull RecyclerView recycleview,
      @NonNull LayoutSearchBinding searchLayout, @NonNull EditText tvBarcode,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull CardView tvSave,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitDesc, @NonNull LinearLayout unitLayout) {
    this.rootView = rootView;
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.etNum = etNum;
    this.headLayout = headLayout;
    this.image = image;
    this.inOutLayout = inOutLayout;
    this.mainLayout = mainLayout;
    this.rbCarton = rbCarton;
    this.rbPiece = rbPiece;
    this.recycleview = recycleview;
    this.searchLayout = searchLayout;
    this.tvBarcode = tvBarcode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
    this.tvUnitDesc = tvUnitDesc;
    this.unitLayout = unitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInOutRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInOutRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root itself; the attach, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_in_out_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInOutRecordsBinding bind(@NonNull View rootView) {
    int id;
    // With nineteen checks in sequence, a missing view near the end still costs all earlier
    // lookups, and only the first missing ID is ever reported.
    missingId: {
      id = R.id.btn_in;
      TextView btnIn = rootView.findViewById(id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_out;
      TextView btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Built right after its root is found, before the remaining lookups; if a later view is
      // missing, this nested binding is discarded along with the rest.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.in_out_layout;
      LinearLayout inOutLayout = rootView.findViewById(id);
      if (inOutLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rb_carton;
      RadioButton rbCarton = rootView.findViewById(id);
      if (rbCarton == null) {
        break missingId;
      }

      id = R.id.rb_piece;
      RadioButton rbPiece = rootView.findViewById(id);
      if (rbPiece == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // As with the title bar, the search include's root goes to LayoutSearchBinding.bind and only
      // the resulting binding is stored.
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.tv_barcode;
      EditText tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CardView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_desc;
      TextView tvUnitDesc = rootView.findViewById(id);
      if (tvUnitDesc == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      LinearLayout unitLayout = rootView.findViewById(id);
      if (unitLayout == null) {
        break missingId;
      }

      // Views are passed in the same order the constructor declares them; the two includes are
      // given as their nested bindings.
      return new ActivityInOutRecordsBinding((LinearLayout) rootView, btnIn, btnOut, etNum,
          binding_headLayout, image, inOutLayout, mainLayout, rbCarton, rbPiece, recycleview,
          binding_searchLayout, tvBarcode, tvName, tvPrice, tvSave, tvUnit, tvUnitDesc, unitLayout);
    }
    // For example, if unit_layout is the only missing view, eighteen lookups succeed, id ends as
    // R.id.unit_layout, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
