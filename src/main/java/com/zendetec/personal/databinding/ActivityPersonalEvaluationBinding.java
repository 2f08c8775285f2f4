/*
 * Gives typed access to the activity_personal_evaluation layout, which has a save control, an
 * included title bar and an editable content field. inflate builds the tree and passes it to bind.
 * bind looks up bt_save, head_layout and tv_content in that order and builds the binding only when
 * all three are present. Otherwise it throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityPersonalEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final TitlebarBinding headLayout;

  /**
   * Despite the tv prefix, this field is an EditText, so its text can be edited and read back, not
   * only displayed.
   */
  @NonNull
  public final EditText tvContent;

  private ActivityPersonalEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btSave, @NonNull TitlebarBinding headLayout,
      @NonNull EditText tvContent) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.headLayout = headLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, and attaching is
    // done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_save;
      TextView btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Created before tv_content is checked, so if tv_content is missing, this nested binding is
      // simply dropped when the exception is thrown.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.tv_content;
      // The view with this ID must be an EditText or one of its subclasses, to match the field
      // type.
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityPersonalEvaluationBinding((LinearLayout) rootView, btSave,
          binding_headLayout, tvContent);
    }
    // For example, if bt_save is missing, id is still R.id.bt_save and the message ends with its
    // id/bt_save entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
